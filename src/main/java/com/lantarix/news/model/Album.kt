/*
 * Holds one album as Gson fills it from the JSON keys named in SerializedName, plus helpers that
 * format its display text and check that it can be shown.
 */
package com.lantarix.news.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class Album {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    var desc: String = ""

    @SerializedName("play_num")
    var playNum: Int = 0

    @SerializedName("video_count")
    var videoCount: Int = 0

    @SerializedName("create_time")
    var createTime: Long = 0

    @SerializedName("update_time")
    var updateTime: Long = 0

    @SerializedName("play_num_show")
    var playNumShow: String = ""

    @SerializedName("video_count_show")
    var videoCountShow: String = ""

    //封面
    @SerializedName("cover_url")
    var coverUrl: String = ""

    //关联新闻
    var albumNews: List<News> =  ArrayList<News>();

    fun formatVideoCountShow(): String {
        // Appends a unit to the count text the server sends, so "12" becomes "12 集".
        return "$videoCountShow 集"
    }

    fun formatPlayNam(): String {
        return playNumShow;
    }

    fun isValid(): Boolean {
        // Both id and coverUrl must be non-empty, and TextUtils.isEmpty also counts null as empty.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(coverUrl)
    }


}
