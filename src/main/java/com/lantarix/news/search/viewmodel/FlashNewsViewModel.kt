/*
 * Fetches the flash-news list on each loadFlashNews call and publishes it through flashNews; a
 * failed request publishes nothing, so observers keep the last list.
 */
package com.lantarix.news.search.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lantarix.news.callback.HttpCallback
import com.lantarix.news.model.News
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.viewmodel.UserAwareViewModel

class FlashNewsViewModel internal constructor(application: Application) :
    UserAwareViewModel(application) {
    val flashNews = MutableLiveData<List<News>>()

    fun loadFlashNews() {
        api.getFlashNews(object : HttpCallback<List<News>> {
            override fun onSuccess(httpResponse: HttpResponse<List<News>>) {
                flashNews.value = httpResponse.data
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
    }
}
