package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every API answer comes in: {"code": 0, "message": "...", "data": ...}. Code 0 is
 * success; any other code is a failure that the callbacks pass on with the message.
 */
public class HttpResponse<T> {

    public static final int CODE_SUCCESS = 0;
    /**
     * Code of a response built from the local cache when nothing was cached.
     */
    public static final int CODE_CACHE_EMPTY = -2;
    public static final String MSG_DEFAULT = "网络连接失败，请稍后重试";

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public HttpResponse() {
    }

    public HttpResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Wraps cached data. A cache that held something reads as success, an empty one as a
     * failure code, and the list is handed on either way.
     */
    public static <T> HttpResponse<T> loadCache(boolean valid, T data) {
        return new HttpResponse<>(valid ? CODE_SUCCESS : CODE_CACHE_EMPTY, null, data);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isFailed() {
        return !isSuccess();
    }

    /**
     * Success with a data part.
     */
    public boolean isDataValid() {
        return isSuccess() && data != null;
    }
}
