/*
 * Holds the related-column search result: the inherited News list, numeric paging fields, a total,
 * and a flag saying whether related columns exist.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

import java.util.Objects;

/**
 * 描述: 搜索的相关栏目
 */
public class SearchColumn extends DataList<News> {

    /**
     * Unlike RespDataList, the cursors here are stored as long values.
     */
    @SerializedName("last_id")
    private long lastId;
    @SerializedName("refresh_type")
    private int refreshType;
    @SerializedName("total")
    private int total;
    @SerializedName("last_time")
    private long lastTime;

    /**
     * 是否有相关栏目
     */
    private boolean isHas;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * isHas carries no SerializedName, so Gson matches it through its field name; setHas lets code
     * set it after parsing.
     */
    public boolean isHas() {
        return isHas;
    }

    public void setHas(boolean has) {
        isHas = has;
    }

    public long getLastId() {
        return lastId;
    }

    public void setLastId(long lastId) {
        this.lastId = lastId;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchColumn that = (SearchColumn) o;
        // Only the five fields declared here are compared, and super.equals is not called. Two
        // results with different inherited contents but equal cursors, refresh type, total and
        // flag therefore count as equal. hashCode uses the same five fields.
        return getLastId() == that.getLastId()
                && getRefreshType() == that.getRefreshType()
                && getTotal() == that.getTotal()
                && getLastTime() == that.getLastTime()
                && isHas() == that.isHas();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLastId(), getRefreshType(), getTotal(), getLastTime(), isHas());
    }
}
