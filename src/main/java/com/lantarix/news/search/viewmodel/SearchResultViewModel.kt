/*
 * Runs one combined search and publishes a SearchResult plus per-section emptiness flags. search
 * first resets searchResult to null, so observers see it empty while the request runs. On a valid
 * reply it restyles the flash-news items, sets every flag and publishes the result last, so the
 * flags are current when the result arrives. On failure only showContent is called.
 */
package com.lantarix.news.search.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lantarix.news.callback.HttpCallback
import com.lantarix.news.model.News
import com.lantarix.news.model.SearchResult
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.util.DeviceUtils
import com.lantarix.news.viewmodel.FocusViewModel
import com.lantarix.news.viewmodel.UserAwareViewModel

/**
 * 搜索结果页面，搜索结果
 */
class SearchResultViewModel internal constructor(application: Application) :
    UserAwareViewModel(application) {
    val repository = FocusViewModel(application)

    var searchResult = MutableLiveData<SearchResult>()

    /**
     * Like the other has* flags, this stores isCollectionEmpty of its section, so true means that
     * section came back empty.
     */
    var hasArticles = MutableLiveData<Boolean>()

    var hasVideos = MutableLiveData<Boolean>()

    var hasFlashNews = MutableLiveData<Boolean>()

    var hasAuthors = MutableLiveData<Boolean>()

    var hasTopics = MutableLiveData<Boolean>() //搜索到的话题数据是否为空
    var keyword = MutableLiveData("")

    /** 应用快报的显示样式  */
    private fun applyDisplayStyle(data: List<News>) {
        // Mutates each News in place, so the list passed in carries the new style without being
        // copied.
        for (news in data) {
            news.viewType = 13
            news.timeDisplayType = 1
            news.showAll = true
            news.share = null
            news.describe = ""
        }
    }

    fun search(keyword: String?) {
        searchResult.value = null
        api.searchAll(0, keyword, 0, 0, object : HttpCallback<SearchResult> {
            override fun onSuccess(httpResponse: HttpResponse<SearchResult>) {
                // Invalid replies, or replies with no data, are dropped, leaving searchResult at
                // the null set before the request.
                if (httpResponse.isDataValid && httpResponse.data != null) {
                    //应用快报的显示样式
                    val flashHots = httpResponse.data!!.flashNews
                    applyDisplayStyle(flashHots)
                    //applyDisplayStyle 已经直接改变了数据，这里再赋值一次
                    httpResponse.data!!.flashNews = flashHots
                    //更新文章、视频、作者、快报、话题是否为空
                    hasArticles.value = DeviceUtils.isCollectionEmpty(httpResponse.data!!.articles)
                    hasVideos.value = DeviceUtils.isCollectionEmpty(httpResponse.data!!.videos)
                    hasAuthors.value = DeviceUtils.isCollectionEmpty(httpResponse.data!!.authors)
                    hasFlashNews.value =
                        DeviceUtils.isCollectionEmpty(httpResponse.data!!.flashNews)
                    hasTopics.value = DeviceUtils.isCollectionEmpty(httpResponse.data!!.topicsNews)
                    searchResult.value = httpResponse.data
                }
            }

            // searchResult stays null and the flags keep their earlier values.
            override fun onFailure(code: Int, msg: String) {
                showContent()
            }
        })
    }
}
