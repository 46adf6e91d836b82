/*
 * Lays out topic header videos as data-bound cards whose width depends on how many items the list
 * holds. The class is open to subclasses, and each bind sets both the card size and its news
 * binding.
 */
package com.lantarix.news.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.app.news.binding.ItemTopicTopRvVideoBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.News
import com.lantarix.news.util.DensityUtils

open class TopicTopVideoAdapter(context: Context) : BindingAdapter<News, BindingViewHolder>(context) {

    override fun newViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate<ItemTopicTopRvVideoBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_topic_top_rv_video,
                parent,
                false
            )
        )
    }

    override fun onBindItem(holder: BindingViewHolder?, data: News?, position: Int) {
        val binding: ItemTopicTopRvVideoBinding = holder!!.binding as ItemTopicTopRvVideoBinding
        // The size is read at bind time, so a lone video fills its parent in both directions.
        if (dataList.size == 1) {
            binding.getRoot().layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // With two or more videos, each card is 315 dp wide, converted to pixels by dip2px,
            // and fills the parent's height.
            binding.getRoot().layoutParams =
                ViewGroup.LayoutParams(DensityUtils.dip2px(mContext, 315F), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.news = data
    }
}
