package com.brilalio.erp.intercept;

import com.qiniu.android.http.UrlConverter;

import okhttp3.HttpUrl;

/** For the image store's upload client: when the JVM property erp.server is set, sends its requests to that server. */
public class ServerRedirectUrlConverter implements UrlConverter {
    @Override
    public String convert(String url) {
        HttpUrl u = HttpUrl.parse(url), target = HttpUrl.parse(System.getProperty("erp.server", ""));
        return u == null || target == null ? url : u.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
