/*
 * Feeds BindingAdapter with User rows, inflating item_recommend_author through data binding into a
 * BindingViewHolder. On bind it looks up the signed-in user in SessionManager and, for that user's
 * own row, switches the follow button to the bg_sub_me background and disables it.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.RecommendAuthorBinding;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;

public class RecommendAuthorAdapter extends BindingAdapter<User, BindingViewHolder> {

	public RecommendAuthorAdapter(Context context) {
		super(context);
	}

	@Override
	protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
		return new BindingViewHolder(DataBindingUtil
				.inflate(mLayoutInflater, R.layout.item_recommend_author, parent, false));
	}

	@Override
	protected void onBindItem(BindingViewHolder holder, User item, int position) {
		// Both branches set enabled because holders are recycled: a holder that showed the current
		// user must be re-enabled when it is bound to someone else.
		if (SessionManager.getInstance().isCurrentUser(item.getId())) {
            ((RecommendAuthorBinding) holder.getBinding()).attentionButton.setBackgroundResource(R.drawable.bg_sub_me);
            ((RecommendAuthorBinding) holder.getBinding()).attentionButton.setEnabled(false);
		} else {
            ((RecommendAuthorBinding) holder.getBinding()).attentionButton.setEnabled(true);
		}
	}
}
