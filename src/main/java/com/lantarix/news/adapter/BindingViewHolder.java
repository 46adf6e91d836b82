/*
 * A RecyclerView holder that wraps a data-binding object, using its root as the item view and
 * keeping the binding for BindingAdapter to set variables on.
 */
package com.lantarix.news.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用数据绑定View holder
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = viewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
