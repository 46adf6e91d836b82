/*
 * Lists users from a search, inflating item_search_user for each row. getUserList exposes the
 * adapter's backing list. A tap forwards the bound position and User to onItemClick, while
 * ClickUtils.isFastClick drops rapid repeat taps.
 */
package com.lantarix.news.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.User
import com.midenia.framework.util.ClickUtils

/**
 * 用户搜索的Adapter
 *
 */
class UserAdapter(context: Context, val onItemClick: (Int, User) -> Unit) :
    BindingAdapter<User, BindingViewHolder>(context) {

    fun getUserList(): List<User> {
        return dataList
    }

    override fun newViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_search_user, parent, false
            )
        )
    }

    /**
     * The base binding runs first; then the listener is replaced on every bind so recycled rows
     * report their current user.
     */
    override fun onBindItem(holder: BindingViewHolder, data: User, position: Int) {
        super.onBindItem(holder, data, position)
        holder.binding.root.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            onItemClick.invoke(position, data)
        }
    }


}
