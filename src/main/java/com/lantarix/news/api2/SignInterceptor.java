/*
 * Adds signing headers to each request passing through OkHttp: ApiClient's common parameters,
 * minus four device fields for the system config path, are signed together with the URL's query
 * parameters and the stored token. The common parameters plus that sign are then sent as a JSON
 * extension header, with the token in its own header.
 */
package com.lantarix.news.api2;

import com.google.gson.Gson;
import com.lantarix.news.my.SessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp3数据请求签名拦截器
 *
 */
class SignInterceptor implements Interceptor {

    private static final String EXTENSION_KEY = "extension";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl query = chain.request().url();
        Request.Builder builder = chain.request().newBuilder();
        Map<String, Object> baseParams = getBaseParams();
        // endsWith fails when the URL carries a query string, so this matches only the
        // parameterless config call.
        if (query.toString().endsWith("api/v1/system/config")) {    //针对于系统配置接口    移除部分公共字段
            baseParams.remove("cuid");
            baseParams.remove("os_version");
            baseParams.remove("mobile_models");
            baseParams.remove("net_type");
        }

        // 签名参数: 公共参数 + 请求的 query 参数 + token
        Map<String, Object> paramMap = new HashMap<>(baseParams);
        // For a repeated name queryParameter returns the first value; a parameter without a value
        // gives null and is skipped.
        Set<String> queryNames = query.queryParameterNames();
        for (String queryName : queryNames) {
            String queryValue = query.queryParameter(queryName);
            if (queryValue != null) {
                paramMap.put(queryName, queryValue);
            }
        }

        String tokenString = SessionManager.getInstance().getToken();
        if (tokenString != null) {
            paramMap.put("token", tokenString);
        }
        // sign is added to baseParams after paramMap is signed, so neither the sign itself nor the
        // query values and token enter the header JSON.
        baseParams.put("sign", ApiClient.signParams(paramMap));
        String extension = new Gson().toJson(baseParams);
        builder.addHeader(EXTENSION_KEY, extension);
        if (tokenString != null)    //独立出token
            builder.addHeader("token", tokenString);

        return chain.proceed(builder.build());
    }

    /**
     * intercept removes entries from and adds sign to the returned map, so it must be mutable.
     */
    private Map<String, Object> getBaseParams() {
        return ApiClient.buildCommonParams();
    }
}
