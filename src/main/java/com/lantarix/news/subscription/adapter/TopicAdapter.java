/*
 * Binds Topic rows with whatever layout resource the caller chooses, so one adapter can show
 * topics in different list styles. Both constructors store that id, and newViewHolder inflates it
 * through data binding for every new holder.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.Topic;

import java.util.List;

public class TopicAdapter extends BindingAdapter<Topic, BindingViewHolder> {

	/**
	 * Read each time a holder is created, so changing it affects only holders made afterwards, not
	 * rows already created.
	 */
	public int resId;

	public TopicAdapter(Context context, int resId) {
		super(context);
		this.resId = resId;
	}

	public TopicAdapter(Context context, List<Topic> data, int resId) {
		super(context, data);
		this.resId = resId;
	}

	@Override
	protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = DataBindingUtil
				.inflate(mLayoutInflater,resId,parent,false);
		return new BindingViewHolder(binding);
	}

	@Override
	protected void onBindItem(BindingViewHolder holder, Topic item, int position) {

	}
}
