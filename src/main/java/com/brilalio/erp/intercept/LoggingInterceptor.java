/*
 * Logs each request through APPLogger and, in debug builds, its response, then keeps the login
 * session cookie. How a request is logged depends on its method and body: POST or PUT form bodies
 * become JSON, other POST or PUT bodies become UTF-8 text, and other methods log only the URL and
 * method. After the call it peeks at the response body for the debug log. For login URLs it stores
 * the remember-me cookie through SharePreferenceUtil.setToken, the token that HeaderInterceptor
 * sends as the Cookie header.
 */
package com.brilalio.erp.intercept;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (ObjectUtils.isEmpty(request)) {
            return null;
        }
        // The timer starts before the request is logged, so the reported time includes serializing
        // the body for the log.
        long startNs = System.nanoTime();
        String method = request.method();
        JSONObject jsonParam = new JSONObject();
        // Only POST and PUT bodies are logged. Form fields other than the password become a JSON
        // object of name to encoded value; any other body is read as UTF-8 text.
        if ("POST".equals(method) || "PUT".equals(method)) {
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); i++) {
                        if ("password".equals(formBody.name(i))) {
                            continue;
                        }
                        try {
                            jsonParam.put(formBody.name(i), formBody.encodedValue(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 打印请求入参
                APPLogger.e("kzg", "request:" + String.format("发送请求 %s on %s  %nRequestParams:%s%nMethod:%s", request.url(), chain.connection(), jsonParam.toString(), request.method()));

            } else {
                String bodyToString;
                // writeTo copies the body bytes into this separate buffer, so the request sent
                // afterwards still has its own body. A null body logs nothing.
                Buffer buffer = new Buffer();
                if (request.body() != null) {
                    request.body().writeTo(buffer);
                    bodyToString = buffer.readUtf8();
                    // 打印请求入参
                    APPLogger.e("kzg", "request:" + String.format("发送请求 %s on %s  %nRequestParams:%s%nMethod:%s", request.url(), chain.connection(), bodyToString, request.method()));
                }
            }
        } else {
            APPLogger.e("kzg", "request:" + String.format("发送请求 %s on %s%nMethod:%s",
                    request.url(), chain.connection(), request.method()));
        }
        Response response = chain.proceed(request);
        long endNs = System.nanoTime();
        // peekBody copies at most 1 MiB and leaves the real body unread for the caller. Longer
        // bodies appear cut off in the log.
        ResponseBody body = response.peekBody(1024 * 1024);
        if (BaseConfig.ISDEBUG) {
            // Nanoseconds become milliseconds, so 12,345,678 ns is printed as 12.3ms.
            APPLogger.e("kzg", "request:" + String.format("Retrofit接收响应: %s %n返回json:【%s】 %n耗时：%.1fms",
                    response.request().url(),
                    body.string(),
                    (endNs - startNs) / 1e6d));
        }
        if (!response.headers("set-cookie").isEmpty()) {
            // Cookies are only stored for responses to the login path. Other responses that set
            // cookies leave the token as it is.
            if (request.url().toString().contains("account/u/login")) {
                List<String> sessionCookies = response.headers("set-cookie");
                if (sessionCookies != null && sessionCookies.size() > 0) {
                    for (String sessionCookie : sessionCookies) {
                        // For "remember-me=abc123; Path=/" the split on "=" gives "remember-me"
                        // and "abc123; Path". Cutting the second part at ";" gives "abc123", which
                        // is stored as "remember-me=abc123". Only the text up to the next "=" is
                        // kept.
                        String[] split = sessionCookie.split("=");
                        if ("remember-me".equals(split[0])) {
                            String[] splitcode = split[1].split(";");
                            // If one response carries several remember-me cookies, each one
                            // overwrites the last, so the final one wins.
                            new SharePreferenceUtil(MyApplication.getContext()).setToken("remember-me=" + splitcode[0]);
                        }
                    }
                }

            }
        }
        return response;
    }
}
