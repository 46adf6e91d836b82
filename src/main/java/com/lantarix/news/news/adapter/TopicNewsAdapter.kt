/*
 * Shows topic news as data-bound cards whose image box is sized once from the screen width when
 * the adapter is built. Each bind sets the card's news and image URL, fixes the image size and
 * makes a tap open the topic detail screen with the news id.
 */
package com.lantarix.news.news.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.app.news.binding.ItemTopicRvBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.News
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import com.lantarix.news.util.DensityUtils

class TopicNewsAdapter(val context: Context, list: List<News>) :
    BindingAdapter<News, BindingViewHolder>(context, list) {

    val width: Int = DensityUtils.getScreenWidth(context)
    val imageWidth: Int = (width * 0.47).toInt()
    /**
     * Height is the width divided by 0.84: a 1080 px screen gives 507 px wide and (507 /
     * 0.84).toInt() = 603 px high.
     */
    val imageHeight: Int = (imageWidth / 0.84).toInt()

    override fun newViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder {
        val binding: ItemTopicRvBinding? =
            DataBindingUtil.inflate(mLayoutInflater, R.layout.item_topic_rv, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindItem(holder: BindingViewHolder?, data: News, position: Int) {
        val binding: ItemTopicRvBinding = holder!!.binding as ItemTopicRvBinding

        binding.root.setOnClickListener { v: View ->
            TopicNewsDetailActivity.start(mContext, data.id.toLong())
        }

        binding.imageLayout.url = data.imgUrl
        binding.news = data

        // The new params carry only the computed width and height, with none of the constraints or
        // margins from the inflated layout.
        binding.imageLayout.layoutParams = ConstraintLayout.LayoutParams(imageWidth, imageHeight)
    }
}
