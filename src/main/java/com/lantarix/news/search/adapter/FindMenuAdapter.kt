/*
 * Binds popup menu entries, inflating item_find_popu_menu through data binding for each row. When
 * the binding is a FindPopupMenuBinding, it shows the entry's icon resource and menu name.
 */
package com.lantarix.news.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.app.news.binding.FindPopupMenuBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.adapter.BindingViewHolder
import com.lantarix.news.model.find.FindPageData

class FindMenuAdapter(context: Context, list: List<FindPageData.MenuInfo>) :
    BindingAdapter<FindPageData.MenuInfo, BindingViewHolder>(context, list) {

    override fun newViewHolder(viewGroup: ViewGroup?, i: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    mContext
                ),
                R.layout.item_find_popu_menu,
                viewGroup,
                false
            )
        )
    }


    /**
     * Runs the base binding first. holder and info are force-unwrapped, so a null holder always
     * throws, and a null info throws once the binding matches.
     */
    override fun onBindItem(holder: BindingViewHolder?, info: FindPageData.MenuInfo?, position: Int) {
        super.onBindItem(holder, info, position)
        val binding = holder!!.binding
        if (binding is FindPopupMenuBinding) {
            binding.mIcon.setImageResource(info!!.resId)
            binding.mContent.setText(info.menuName)

        }
    }
}
