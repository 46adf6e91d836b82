/*
 * Holds the search home state: the current keyword, a keyword list, a recommended keyword list and
 * an ordered set of result tabs built once at construction. Which tabs exist depends on system
 * config switches read only in init, so later switch changes do not affect an existing instance.
 * searchKeywords is filled both by loadSearchKeywords from the api and by loadSearchHistory from
 * SearchHistory, so whichever ran last decides what observers see. Searching publishes the new
 * keyword and asks api to save the key.
 */
package com.lantarix.news.search.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lantarix.news.callback.HttpCallback
import com.lantarix.news.model.find.SearchKey
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.search.constants.SearchHistory
import com.lantarix.news.main.SystemConfigManager
import com.lantarix.news.search.ui.SearchResultAllFragment
import com.lantarix.news.search.ui.SearchResultArticleFragment
import com.lantarix.news.search.ui.SearchResultTopicFragment
import com.lantarix.news.search.ui.SearchResultVideoFragment
import com.lantarix.news.viewmodel.UserAwareViewModel
import com.lantarix.news.workstation.ui.UserListFragment
import com.midenia.framework.ui.LJBaseFragment

class SearchHomeViewModel2 internal constructor(application: Application) :
    UserAwareViewModel(application) {
    @JvmField
    var keyword = MutableLiveData("")

    @JvmField
    var searchKeywords = MutableLiveData<List<SearchKey>>()

    var recommendKeywords = MutableLiveData<List<SearchKey>>()

    var tabs: MutableList<SearchTab> = ArrayList()

    /**
     * Tab order is all, article type 0, optional article type 1, optional video, topic, author;
     * with both switches off there are four tabs, with both on six.
     */
    init {
        tabs.add(SearchTab("综合", createAllTab()))
        tabs.add(SearchTab("文章", createArticleTab(0)))
        if (SystemConfigManager.getInstance().config.newsFlashSwitch.isEnable) {
            tabs.add(SearchTab("快报", createArticleTab(1)))
        }
        if (SystemConfigManager.getInstance().config.whaleVideoSwitch.isEnable) {
            tabs.add(SearchTab("视频", createVideoTab()))
        }
        tabs.add(SearchTab("话题", createTopicTab()))
        tabs.add(SearchTab("作者", createUserTab()))
    }

    /**
     * Being inner, each tab keeps a reference to this view model alongside its title and fragment.
     */
    inner class SearchTab(var title: String, var fragment: LJBaseFragment)

    private fun createAllTab(): LJBaseFragment {
        return SearchResultAllFragment.newInstance()
    }

    private fun createArticleTab(type: Int): LJBaseFragment {
        val fragment: LJBaseFragment = SearchResultArticleFragment.newInstance(type)
        return fragment
    }

    private fun createVideoTab(): LJBaseFragment {
        return SearchResultVideoFragment.createRefreshListener()
    }

    private fun createUserTab(): LJBaseFragment {
        val fragment: LJBaseFragment = UserListFragment.newInstance(UserListFragment.PAGE_AUTHOR_SEARCH)
        return fragment
    }

    private fun createTopicTab(): LJBaseFragment {
        return SearchResultTopicFragment.create()
    }

    fun loadSearchKeywords() {
        api.getSearchKeywords(object : HttpCallback<List<SearchKey>> {
            override fun onSuccess(httpResponse: HttpResponse<List<SearchKey>>) {
                searchKeywords.value = httpResponse.data
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    fun loadRecommendKeywords() {
        api.getRecommendKeywords(object : HttpCallback<List<SearchKey>> {
            override fun onSuccess(httpResponse: HttpResponse<List<SearchKey>>) {
                recommendKeywords.value = httpResponse.data
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    /**
     * Only an empty or null string is rejected; a string of spaces passes, is published and saved.
     */
    fun searchKeyword(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        this.keyword.value = keyword
        api.saveSearchKey(SearchKey(keyword))
    }

    /**
     * No emptiness check here: a key with an empty word still sets keyword and is saved.
     */
    fun searchKey(key: SearchKey) {
        keyword.value = key.word
        api.saveSearchKey(key)
    }

    /**
     * The list is cleared for observers before the stored history is cleaned.
     */
    fun clearSearchHistory() {
        searchKeywords.value = null
        SearchHistory.clean()
    }

    /**
     * Replaces whatever loadSearchKeywords last published, since both write the same LiveData.
     */
    fun loadSearchHistory() {
        searchKeywords.value = SearchHistory.getSearchHistory()
    }
}
