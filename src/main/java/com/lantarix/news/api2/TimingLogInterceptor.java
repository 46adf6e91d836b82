/*
 * An OkHttp interceptor that logs each request's URL, connection and headers, times the round
 * trip, and then logs the response URL, body text, elapsed time and headers.
 */
package com.lantarix.news.api2;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TimingLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Elapsed time is measured with nanoTime, and dividing by 1e6 turns it into milliseconds,
        // so 2,500,000 ns prints as 2.5ms.
        long t1 = System.nanoTime();
        LogUtil.i(String.format("发送请求 %s on %s\n%s",
                request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();


        // peekBody copies at most 1 MiB, so logging leaves the real body unread for the caller;
        // longer bodies are cut off in the log.
        ResponseBody responseBody = response.peekBody(1024 * 1024);


        LogUtil.i(String.format("收到结果：「%s」 \n 返回的json: 「%s」%.1fms%n%s",
                response.request().url(), responseBody.string(), (t2 - t1) / 1e6d,
                response.headers()));
        return response;
    }
}
