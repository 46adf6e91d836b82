/*
 * Supplies BindingAdapter with News rows by inflating item_recommend_topic through data binding
 * and wrapping the binding in a BindingViewHolder, taking the initial list in its constructor.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.News;

import java.util.List;

public class RecommendTopicAdapter extends BindingAdapter<News, BindingViewHolder> {

	public RecommendTopicAdapter(Context context, List<News> data) {
		super(context, data);
	}

	@Override
	protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
		// attachToParent is false because the RecyclerView adds the row itself; the parent is
		// passed only for layout params.
		return new BindingViewHolder(DataBindingUtil
				.inflate(mLayoutInflater,R.layout.item_recommend_topic,parent,false));
	}

	@Override
	protected void onBindItem(BindingViewHolder holder, News item, int position) {

	}
}
