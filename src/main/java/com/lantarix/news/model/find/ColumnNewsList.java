package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.TimeFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of column articles on the discover page; last_id and last_time ask for the next one.
 */
public class ColumnNewsList {
    @SerializedName("last_id")
    private String lastId;
    @SerializedName("last_time")
    private long last_time;
    private List<Info> list;

    public String getLastId() {
        return lastId;
    }

    public long getLast_time() {
        return last_time;
    }

    public List<Info> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class Info {
        private String nid;
        private long uid;
        private String title;
        private String author;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("go_url")
        private String goUrl;
        @SerializedName("read_num")
        private long readNum;

        public String getNid() {
            return nid;
        }

        public long getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoUrl() {
            return goUrl;
        }

        public String getFormatReadNum() {
            return TimeFormat.formatLargeNumber(readNum);
        }
    }
}
