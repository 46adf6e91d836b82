/*
 * Shows search keywords in one layout, in two modes chosen by type. With type 0 (the default),
 * tapping a word opens its topic page when isShow is true, or else starts a search for it and
 * records it in the history. Any other type adds only 4dp of drawable padding and sets no click
 * listener. In both modes the key is bound as variable 26.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SearchKeyItemBinding;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.constants.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.midenia.framework.util.ClickUtils;
import com.lantarix.news.util.DensityUtils;

public class SearchKeyAdapter extends BindingAdapter<SearchKey, BindingViewHolder> {

    public SearchKeyAdapter(Context mContext) {
        super(mContext);
    }
    private int type = 0;
    public SearchKeyAdapter(Context mContext, int type) {
        this(mContext);
        // Assigned after this(mContext) has run the field initialiser, so the argument replaces
        // the default 0.
        this.type = type;
    }


    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_hot_search_key, parent, false));
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, SearchKey searchKey, int position) {
        SearchKeyItemBinding binding = (SearchKeyItemBinding) holder.getBinding();
        if (type == 0) {
            // The listener is set only in mode 0, so in other modes the word does not respond to
            // taps.
            binding.wordView.setOnClickListener(v -> onKeyClick(searchKey, v));
        }else {
            binding.wordView.setCompoundDrawablePadding(DensityUtils.dip2px(mContext, 4.0F));
        }
        holder.binding.setVariable(26, searchKey);
        holder.binding.executePendingBindings();
    }

    /**
     * 点击搜索词进行搜索
     */
    private void onKeyClick(SearchKey searchKey, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        // A key marked as shown leads to its topic by object id; only the search path adds the key
        // to the history.
        if (searchKey.isShow()) {
            TopicNewsDetailActivity.start(mContext, searchKey.getObjectId());
        }else {
            SearchActivity.startFromSource(mContext, searchKey.getWord(), "发现-热搜关键词");
            SearchHistory.addToHistory(searchKey);
        }
    }
}
