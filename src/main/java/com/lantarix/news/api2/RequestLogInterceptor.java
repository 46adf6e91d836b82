/*
 * An OkHttp interceptor that passes each request through unchanged and, once the response arrives,
 * logs the status code as the tag and the request URL as the message.
 */
package com.lantarix.news.api2;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestLogInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        // If proceed throws an IOException, the response log is skipped and the exception reaches
        // the caller.
        Response response = chain.proceed(request);
        logResponse(request, response);
        return response;
    }

    private void logRequest(Request request) {
        final StringBuilder mReqBuff = new StringBuilder();
        String method = request.method();
        mReqBuff.append(method).append(' ');

        if (method.equals("GET") || method.equals("POST") || method.equals("PUT")) {
        }
    }

    private void logResponse(Request request, Response response) {
        int code = response.code();
        String request_url = request.url().toString();
        LogUtil.d(String.valueOf(code), request_url);
    }
}
