/*
 * Turns a list of news channels into top navigation tabs built from data-bound item views.
 * Channels come in through setChannels, and selectChannel marks one of them as selected and
 * redraws every row, so each bound tab shows its selected state and name.
 */
package com.lantarix.news.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.app.news.binding.TopNavBinding as ItemNewsTopNavBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.NewsChannel

class NewsChannelAdapter(context: Context?) : BindingAdapter<NewsChannel, BindingViewHolder>(context) {


    override fun newViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val viewHolder = BindingViewHolder(DataBindingUtil.inflate<ItemNewsTopNavBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_news_top_nav,
            parent,
            false
        ))
        // Non-recyclable holders stay out of the recycled pool, so a tab scrolled off screen is
        // not reused for another channel.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }


    fun setChannels(dataList: List<NewsChannel>) {
        setDataList(dataList)
    }

    /**
     * Sets isSelect true only at index and false for the rest, so an index outside the list clears
     * every tab; a null list goes straight to the redraw, and any null entry fails the
     * force-unwrap.
     */
    fun selectChannel(index: Int) {
        if (dataList != null) {
            for (i in dataList.indices) {
                val channel: NewsChannel? = dataList[i]
                channel!!.isSelect = index == i
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindItem(holder: BindingViewHolder?, data: NewsChannel?, position: Int) {
        super.onBindItem(holder, data, position)
        val binding: ItemNewsTopNavBinding = holder!!.binding as ItemNewsTopNavBinding
        // The selected state is applied before the text, and both come from the same channel
        // object.
        binding.contentView.setSelectedState(data!!.isSelect)
        binding.contentView.text = data.name
    }
}
