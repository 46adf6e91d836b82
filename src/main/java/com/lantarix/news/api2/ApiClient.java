/*
 * Builds the shared Retrofit service and runs its calls, turning each HTTP reply into a success or
 * failure call on an HttpCallback. getApiService creates the Retrofit instance once, on an OkHttp
 * client with 120-second connect and read timeouts and a SignInterceptor, and caches the service
 * in static fields. subscribe runs a request on the io scheduler, delivers the result on the
 * Android main thread and routes each outcome through ErrorCallbackWrapper. buildCommonParams
 * gathers device, app and session values into a map, and signParams joins a map into a sorted
 * key=value string handed to LJ.getT.
 */
package com.lantarix.news.api2;

import android.os.Build;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.CuidManager;
import com.midenia.framework.util.NetworkUtil;
import com.midenia.nativeframework.LJ;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    private static volatile Retrofit retrofit;
    private static volatile ApiService apiService;
    public static final String KEY_MOBILE_MODELS = "mobile_models";
    public static final String KEY_NET_TYPE = "net_type";
    public static final String KEY_CUID = "cuid";
    public static final String KEY_OS_VERSION = "os_version";

    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(new SignInterceptor())
            .build();

    protected static ApiService getApiService() {
        // The whole check-and-create runs under the class lock, so at most one Retrofit instance
        // is built even when threads race.
        synchronized (ApiClient.class) {
            if (retrofit == null) {
                synchronized (ApiClient.class) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(com.lantarix.news.constant.ApiUrls.apiBaseUrl("https://gapi.newsapp.example/"))
                            .client(httpClient)
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    // The service is created in the same locked step as retrofit, so a non-null
                    // retrofit means apiService is already set.
                    apiService = retrofit.create(ApiService.class);
                }
            }
            return apiService;
        }
    }

    public static <T> void subscribe(Observable<? extends Response> o, HttpCallback<T> callback) {
        DisposableObserver<Response> observer = new DisposableObserver<Response>() {
            @Override
            public void onNext(Response response) {
                handleResponse(response);
            }

            public void handleResponse(Response<HttpResponse> response) {
                // Every outcome goes through the wrapper, so the toast and login handling happen
                // before the caller's own callback runs.
                HttpCallback<HttpResponse<T>> httpCallback = new ErrorCallbackWrapper(callback);
                // A non-2xx status is reported as a failure carrying the HTTP code and reason
                // phrase.
                if (!response.isSuccessful()) {
                    httpCallback.onFailure(response.code(), response.message());
                    return;
                }

                HttpResponse httpResponse = response.body();
                // A 2xx reply with no body is treated as a failure with code -1 and the default
                // message.
                if (httpResponse == null) {
                    httpCallback.onFailure(-1, HttpResponse.MSG_DEFAULT);
                    return;
                }

                // Even on HTTP success, the body's isFailed decides between failure, with the
                // body's own code and message, and success.
                if (httpResponse.isFailed()) {
                    httpCallback.onFailure(httpResponse.getCode(), httpResponse.getMessage());
                } else {
                    httpCallback.onSuccess(httpResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                HttpCallback<HttpResponse<T>> httpCallback = new ErrorCallbackWrapper(callback);
                // Network and parse errors lose their detail, because callers always get code -1
                // and the default message here.
                httpCallback.onFailure(-1, HttpResponse.MSG_DEFAULT);
            }

            @Override
            public void onComplete() {
            }
        };

        // The request runs on the io scheduler and the callbacks fire on the main thread, so
        // callers may touch views inside them.
        o.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static HashMap<String, Object> buildCommonParams() {
        HashMap<String, Object> params = new HashMap<>();
        String fmt = "%s-%s";
        String os = "android";
        // The model value joins manufacturer and model with a dash; for example "Acme" and "X1"
        // give "Acme-X1".
        params.put(KEY_MOBILE_MODELS, String.format(fmt, Build.MANUFACTURER, Build.MODEL));
        params.put("os", os);
        params.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
        params.put("soft_version", AppInfo.getInstance().getVersionName());
        params.put(KEY_NET_TYPE, NetworkUtil.getNetworkType().getValue());
        params.put("app", "NewsApp");
        params.put(KEY_CUID, CuidManager.getInstance().getCuid());
        params.put("channel", AppInfo.getInstance().getChannelId());
        params.put("app_key", LJ.getK());
        params.put("app_secret", LJ.getS());
        params.put("platform", os);
        return params;
    }

    public static String signParams(Map<String, Object> params) {
        Set<String> keys;
        String[] keyArray;
        StringBuilder builder = new StringBuilder();
        keys = params.keySet();
        keyArray = keys.toArray(new String[0]);
        // Sorting makes the output independent of HashMap order, so {b=2, a=1} becomes "a=1&b=2";
        // it compares the keys' original case, so uppercase keys sort first even though they are
        // written in lowercase.
        Arrays.sort(keyArray);

        for (int i = 0; i < keyArray.length; i++) {
            builder.append(keyArray[i].toLowerCase()).append("=").append(params.get(keyArray[i]));
            // The ampersand goes only between pairs, never after the last one; an empty map gives
            // an empty string.
            if (i != keyArray.length - 1) {
                builder.append("&");
            }
        }
        // The joined string is passed to LJ.getT, and its result is returned unchanged.
        return LJ.getT(builder.toString());
    }

}
