/*
 * Pages through a subscription search using a cursor of lastId and lastTime kept between calls. A
 * refresh resets the cursor to zero and replaces the list. Any other call appends the new page to
 * the existing list. After each success the cursor is updated, content visibility is set and
 * initialFlag reports whether more pages remain.
 */
package com.lantarix.news.search.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lantarix.news.callback.HttpCallback
import com.lantarix.news.model.Subscription
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.model.response.RespDataList
import com.lantarix.news.util.DeviceUtils
import com.lantarix.news.viewmodel.FocusViewModel
import com.lantarix.news.viewmodel.UserAwareViewModel

/**
 * 订阅搜索列表数据的ViewModel
 */
class SubscriptionSearchViewModel internal constructor(application: Application) :
    UserAwareViewModel(application) {
    val repository = FocusViewModel(application)

    val subscriptions = MutableLiveData<MutableList<Subscription>>()
    private var lastId: Long = 0
    private var lastTime: Long = 0

    fun searchSubscriptions(keyword: String?) {
        loadSubscriptions(false, keyword)
    }

    fun loadSubscriptions(refresh: Boolean, keyword: String?) {
        // An empty or null keyword returns before the cursor is reset or a request is sent.
        if (TextUtils.isEmpty(keyword)) return
        if (refresh) {
            lastId = 0
            lastTime = 0
        }
        api.searchSubscriptions(
            if (!refresh) 1 else 0,
            keyword,
            lastId,
            lastTime,
            object : HttpCallback<RespDataList<Subscription>> {
                override fun onSuccess(httpResponse: HttpResponse<RespDataList<Subscription>>) {
                    // With no data the cursor falls back to zero, so the next non-refresh call
                    // asks from the start.
                    lastId = httpResponse.data?.lastIdLong ?: 0L
                    lastTime = httpResponse.data?.lastTimeLong ?: 0L
                    if (refresh) {
                        subscriptions.value = httpResponse.data?.list
                    } else {
                        if (DeviceUtils.isCollectionNotEmpty(httpResponse.data?.list)) {
                            httpResponse.data?.let {
                                // The page is added to the list object already held; if no list
                                // was ever set, value is null and the page is not kept.
                                val value = subscriptions.value
                                value?.addAll(it.list)
                            }
                            // Reassigning the same list is what notifies observers of the in-place
                            // append.
                            subscriptions.value = subscriptions.value
                        }
                    }
                    // For initialFlag, a page of 7 items gives true and a page of exactly 10 gives
                    // false, so a full last page needs one more, empty, request before it turns
                    // true.
                    setContentVisible(refresh)
                    // 没有数据或不足一页时即为没有更多
                    initialFlag.value =
                        DeviceUtils
                            .isCollectionEmpty(httpResponse.data?.list) || (httpResponse.data != null && httpResponse.data.list != null && httpResponse.data.list.size < 10)
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
    }
}
