package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.Objects;

/**
 * A search keyword, from the server's hot list or the local history. A key with is_show 1 stands
 * for a topic (object_id) and opens it instead of searching.
 */
public class SearchKey {
    private int id;
    @SerializedName("object_id")
    private long objectId;
    private String word;
    @SerializedName("is_show")
    private int isShow;

    public SearchKey(String word) {
        this.word = word;
    }

    public SearchKey(int id, long objectId, String word, int isShow) {
        this.id = id;
        this.objectId = objectId;
        this.word = word;
        this.isShow = isShow;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getWord() {
        return word;
    }

    public boolean isShow() {
        return DeviceUtils.isValueTrue(isShow);
    }

    /**
     * The same word is the same key, so searching a word again moves it to the front of the
     * history.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(word, ((SearchKey) o).word);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(word);
    }
}
