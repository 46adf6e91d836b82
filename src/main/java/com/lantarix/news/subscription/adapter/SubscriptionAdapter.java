/*
 * Supplies BindingAdapter with Subscription rows by inflating the shared item_sub_author_or_topic
 * layout through data binding and wrapping it in a BindingViewHolder, taking the initial list in
 * its constructor.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.Subscription;

import java.util.List;

public class SubscriptionAdapter extends BindingAdapter<Subscription, BindingViewHolder> {

	public SubscriptionAdapter(Context context, List<Subscription> data) {
		super(context, data);
	}

	@Override
	protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
		// Inflated without attaching, as the RecyclerView adds the row to parent itself.
		return new BindingViewHolder(DataBindingUtil
				.inflate(mLayoutInflater, R.layout.item_sub_author_or_topic, parent, false));
	}

	@Override
	protected void onBindItem(BindingViewHolder holder, Subscription item, int position) {

	}
}
