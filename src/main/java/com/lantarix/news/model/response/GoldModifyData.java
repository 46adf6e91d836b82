/*
 * Generic wrapper that lets Gson read the gold_modify field into whatever type T the caller's type
 * token names.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 描述: 金币实体类
 */
public class GoldModifyData<T> {

    @SerializedName("gold_modify")
    private T goldModify;

    public T getGoldModify() {
        return goldModify;
    }

    public void setGoldModify(T goldModify) {
        this.goldModify = goldModify;
    }
}
