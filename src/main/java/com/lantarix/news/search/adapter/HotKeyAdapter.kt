/*
 * Shows search keywords from history and hot-key lists, each inflated from item_history_hot_key. A
 * tap passes the bound SearchKey to onItemClick, and ClickUtils.isFastClick drops rapid repeat
 * taps.
 */
package com.lantarix.news.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.find.SearchKey
import com.midenia.framework.util.ClickUtils

/**
 * 搜索历史、热门关键词
 *
 */
class HotKeyAdapter(context: Context, dataList: List<SearchKey>, val onItemClick: (SearchKey) -> Unit) :
    BindingAdapter<SearchKey, BindingViewHolder>(context, dataList) {

    override fun newViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_history_hot_key, parent, false
            )
        )
    }

    /**
     * A recycled holder gets a fresh listener on each bind, so a tap always reports the keyword
     * currently shown.
     */
    override fun onBindItem(holder: BindingViewHolder, data: SearchKey, position: Int) {
        holder.binding.root.setOnClickListener {
            if (ClickUtils.isFastClick(it!!)) {
                return@setOnClickListener
            }
            onItemClick.invoke(data)
        }
    }
}
