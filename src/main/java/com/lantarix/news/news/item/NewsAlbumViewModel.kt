/*
 * Loads a news album in pages and publishes the accumulated result through albumData. A refresh
 * clears the time cursor and the list and asks for page 0, and later calls ask for page 1 with the
 * lastTime cursor from the previous response. Both success and failure call setContentVisible with
 * the refresh flag.
 */
package com.lantarix.news.news.item

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lantarix.news.callback.HttpCallback
import com.lantarix.news.model.News
import com.lantarix.news.model.RespAlbumData
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.viewmodel.UserAwareViewModel
import com.lantarix.news.util.CollectionUtils

class NewsAlbumViewModel(application: Application) : UserAwareViewModel(application) {

    val albumData: MutableLiveData<RespAlbumData> = MutableLiveData()
    var lastTime: Long = 0
    var newsList: MutableList<News> = arrayListOf()

    fun loadAlbum(id: String, isRefresh: Boolean) {
        // The lastTime cursor drives paging, so every load after a refresh sends page 1; id must
        // be numeric or toLong throws.
        val page = if (isRefresh) 0 else 1
        if (isRefresh) {
            lastTime = 0
            newsList.clear()
        }
        AlbumRequest.fetchAlbum(id.toLong(), page, lastTime, object : HttpCallback<RespAlbumData> {
            override fun onSuccess(httpResponse: HttpResponse<RespAlbumData>) {
                setContentVisible(isRefresh)
                if (httpResponse.isDataValid && httpResponse.data != null) {
                    if (isRefresh) {
                        newsList = httpResponse.data!!.list
                        // A refresh returning fewer than 20 items, e.g. 12, sets initialFlag true,
                        // while 20 leaves it false.
                        initialFlag.value = newsList.size < 20
                    } else {
                        // A load-more sets initialFlag true only when the page comes back empty.
                        initialFlag.setValue(CollectionUtils.isEmpty(httpResponse.data!!.list))
                        newsList.addAll(httpResponse.data!!.list)
                    }
                    lastTime = httpResponse.data!!.lastTime.toLong()
                    // Swapping in the accumulated list means albumData observers get every loaded
                    // item, not just this page.
                    httpResponse.data!!.list = newsList
                    albumData.setValue(httpResponse.data)
                } else {
                    // Invalid or missing data goes to onFailure with the response code, which only
                    // updates visibility.
                    onFailure(httpResponse.code, "数据错误")
                }
            }

            override fun onFailure(code: Int, errMsg: String?) {
                setContentVisible(isRefresh)
            }
        })
    }
}
