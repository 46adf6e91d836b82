/*
 * A BindingAdapter over strings that inflates item_tag through data binding and puts each tag
 * string into binding variable 19. Taps are reported with the string and its position to the
 * listener given to the constructor.
 */
package com.lantarix.news.view.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemTagBinding;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;

import java.util.List;

public class TagAdapter extends BindingAdapter<String, BindingViewHolder> {

    public interface OnTagClickListener {
        void onClick(String vkey, int position);
    }

    private OnTagClickListener clickListener;

    public TagAdapter(Context context, List<String> items, OnTagClickListener clickListener) {
        super(context, items);
        this.clickListener = clickListener;
    }

    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemTagBinding itemTagBinding = DataBindingUtil.inflate(inflater, R.layout.item_tag, parent, false);
        return new BindingViewHolder(itemTagBinding);
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, String item, int position) {
        // executePendingBindings applies the variable at once, so the row shows the right text
        // before it is laid out, not on a later frame.
        holder.getBinding().setVariable(19, item);
        holder.getBinding().executePendingBindings();

        // The position is captured at bind time, so a row moved without being rebound reports its
        // old position.
        holder.itemView.setOnClickListener(v -> handleClick(item, position, v));
    }

    private void handleClick(String item, int position, View view) {
        // clickListener must be non-null by the time any tag is tapped; this method does not check
        // it.
        clickListener.onClick(item, position);
    }
}
