/*
 * Lists News items. Each item's viewType becomes its view type. Rows use the fixed layoutRes, or a
 * layout from NewsListFragment.toLibraryViewType when layoutRes is the default -1. Binding resets
 * the title font, and the flash-news body font, to the default typeface. It also forwards
 * non-repeated taps with their position.
 */
package com.lantarix.news.search.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.app.news.binding.FlashNewsBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.News
import com.lantarix.news.news.ui.NewsListFragment
import com.midenia.framework.util.ClickUtils

/**
 * 资讯adapter
 *
 */
class NewsAdapter(
    context: Context, val layoutRes: Int = -1,
    val onItemClick: (position: Int, news: News) -> Unit
) :
    BindingAdapter<News, BindingViewHolder>(context) {

    fun getNewsList(): List<News> {
        return dataList
    }

    override fun getItemViewType(position: Int, data: News): Int {
        return data.viewType
    }

    /**
     * -1 is the constructor default meaning no fixed layout, so the layout is derived from the
     * argument instead.
     */
    private fun resolveLayoutRes(position: Int): Int {
        return if (layoutRes == -1) {
            NewsListFragment.toLibraryViewType(position)
        } else {
            layoutRes
        }
    }

    override fun newViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                resolveLayoutRes(i), parent, false
            )
        )
    }

    override fun onBindItem(holder: BindingViewHolder, data: News, position: Int) {
        //设置字体
        val binding = holder.binding
        if (binding is FlashNewsBinding) {
            binding.mBody.typeface = Typeface.DEFAULT//设置默认字体
        }
        // The safe call skips layouts that have no tv_news_title view.
        binding.root.findViewById<TextView>(R.id.tv_news_title)?.typeface =
            Typeface.DEFAULT//设置默认字体

        // The position is the one captured at bind time and is passed along with the item to
        // onItemClick.
        binding.root.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            onItemClick.invoke(position, data)
        }
    }
}
