/*
 * Adds a shop query parameter and several headers to each outgoing OkHttp request, reading the
 * stored values from SharePreferenceUtil on every call. Requests to the shop-list endpoint skip
 * the shop id, Cookie and Authorization, while all requests get platform, tenantId, Content-Type
 * and appVersion. The rebuilt request keeps the original method and body and continues down the
 * chain.
 */
package com.brilalio.erp.intercept;

import android.content.Context;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.helper.ApkVersionUpdateHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态添加请求头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Context context = MyApplication.getContext();
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
        Request originalRequest = chain.request();
        HttpUrl httpUrl = originalRequest.url();
        HttpUrl.Builder builder = originalRequest.url().newBuilder();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // The match is a substring test on the full URL, so any URL containing this path is
        // exempt, whatever its host or query.
        if (!httpUrl.url().toString().contains("admin/common/shop/getShopList")) {
            String currentShopId = sharePreferenceUtil.getCurrentShopId();
            // setEncodedQueryParameter replaces any existing value, so with an empty stored id the
            // URL ends up with selectedCurrentShopId=0.
            builder.setEncodedQueryParameter("selectedCurrentShopId", BaseUtil.isEmpty(currentShopId) ? "0" : currentShopId);
            requestBuilder.addHeader("Cookie", sharePreferenceUtil.getToken());
            requestBuilder.addHeader("Authorization", sharePreferenceUtil.getTokenApp());
        }
        // addHeader appends, so a header that is already on the original request stays next to the
        // added one.
        requestBuilder.addHeader("platform", "android")
                .addHeader("tenantId", sharePreferenceUtil.getTenantId())
                .addHeader("Content-Type", "application/json")
                .addHeader("appVersion", ApkVersionUpdateHepler.getVersionName(MyApplication.getContext()));

        requestBuilder.method(originalRequest.method(), originalRequest.body());
        // builder.build() carries the shop parameter; for exempt URLs it rebuilds the original URL
        // unchanged.
        Request newRequest = requestBuilder.url(builder.build()).build();
        return chain.proceed(newRequest);
    }
}
