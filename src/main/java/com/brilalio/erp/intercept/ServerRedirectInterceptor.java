package com.brilalio.erp.intercept;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/** When the JVM property erp.server is set, sends every request naming another host to that server. */
public class ServerRedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl target = HttpUrl.parse(System.getProperty("erp.server", ""));
        if (target != null && !(url.host().equals(target.host()) && url.port() == target.port() && url.scheme().equals(target.scheme()))) {
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }
        return chain.proceed(chain.request());
    }
}
