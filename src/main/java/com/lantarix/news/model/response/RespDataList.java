/*
 * Extends DataList with the last_id and last_time cursors. It keeps them as the strings received
 * and exposes them as longs through DeviceUtils.parseLong.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

/**
 * 带列表数据和游标更新数据返回
 */
public class RespDataList<T> extends DataList<T> {

    @SerializedName("last_id")
    private String lastId;

    @SerializedName("last_time")
    private String lastTime;

    public String getLastId() {
        return lastId;
    }

    /**
     * The long form is recomputed from the string on every call; only the string is stored.
     */
    public long getLastIdLong(){
        return DeviceUtils.parseLong(lastId);
    }

    public long getLastTimeLong() {
        return DeviceUtils.parseLong(lastTime);
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
