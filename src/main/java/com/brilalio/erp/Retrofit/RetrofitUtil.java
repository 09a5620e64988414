/*
 * Builds and caches the Retrofit client and the four API interfaces created from it. Each
 * getInstance call reads the current base address and makes sure it ends in a slash. It rebuilds
 * everything only when that address differs from the cached one, so an environment switch takes
 * effect on the next call. A caller that keeps an old interface object keeps the old host, so
 * services should be fetched through getInstance each time.
 */
package com.brilalio.erp.Retrofit;

import com.brilalio.erp.ApiServer.AccountApiServer;
import com.brilalio.erp.ApiServer.ApiServer;
import com.brilalio.erp.ApiServer.ProductApiServer;
import com.brilalio.erp.ApiServer.WarehouseApiServer;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.intercept.HeaderInterceptor;
import com.brilalio.erp.intercept.LoggingInterceptor;
import com.brilalio.erp.intercept.ServerRedirectInterceptor;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client over the base URL (BaseConfig, or the environment stored in debug
 * builds); rebuilt when that URL changes. All four server interfaces share the one host.
 */
public class RetrofitUtil {
    private static RetrofitUtil instance;
    private final String baseUrl;
    private final ApiServer server;
    private final AccountApiServer accountApiServer;
    private final ProductApiServer productApiServer;
    private final WarehouseApiServer warehouseServer;

    private RetrofitUtil(String baseUrl) {
        this.baseUrl = baseUrl;
        // Interceptors run in the order added: redirect, then headers, then logging. The logging
        // step therefore sees the request after the first two have changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ServerRedirectInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        server = retrofit.create(ApiServer.class);
        accountApiServer = retrofit.create(AccountApiServer.class);
        productApiServer = retrofit.create(ProductApiServer.class);
        warehouseServer = retrofit.create(WarehouseApiServer.class);
    }

    public static synchronized RetrofitUtil getInstance() {
        // Until MyApplication.onCreate has stored the context, only BaseConfig's address is used.
        String url = MyApplication.getContext() == null ? BaseConfig.baseUrl
                : new SharePreferenceUtil(MyApplication.getContext()).getBaseWeb();
        // Retrofit rejects a base URL whose path lacks a trailing slash. This also stops "host"
        // and "host/" from counting as different addresses and forcing a rebuild.
        if (!url.endsWith("/")) url = url + "/";
        if (instance == null || !instance.baseUrl.equals(url)) instance = new RetrofitUtil(url);
        return instance;
    }

    public ApiServer getServer() {
        return server;
    }

    public AccountApiServer getAccountApiServer() {
        return accountApiServer;
    }

    public ProductApiServer getProductApiServer() {
        return productApiServer;
    }

    public WarehouseApiServer getWarehouseServer() {
        return warehouseServer;
    }
}
