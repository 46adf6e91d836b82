/*
 * Album list response: the news list from RespDataList, plus the album info under key info.
 */
package com.lantarix.news.model

import com.google.gson.annotations.SerializedName
import com.lantarix.news.model.response.RespDataList

class RespAlbumData : RespDataList<News>() {

    @SerializedName("info")
    var album: Album? = null
}
