/*
 * Shows HotMen items in the hot column author layout. The base class binds each item, and the
 * nickname is then hidden when the item belongs to the signed-in user.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.HotMenItemBinding;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.my.SessionManager;

public class HotMenAdapter extends BindingAdapter<HotMen, BindingViewHolder> {

    public HotMenAdapter(Context mContext) {
        super(mContext, null);
    }


    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_hot_column_author, parent, false));
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, HotMen hotMen, int position) {
        // The base binding runs first, so the visibility set below is not overwritten by it.
        super.onBindItem(holder, hotMen, position);

        HotMenItemBinding binding = (HotMenItemBinding) holder.getBinding();
        // INVISIBLE rather than GONE keeps the nickname's space, so this row lines up with the
        // others.
        binding.nickNameView.setVisibility(
            SessionManager.getInstance().isCurrentUser(hotMen.getId()) ? View.INVISIBLE : View.VISIBLE);
    }
}
