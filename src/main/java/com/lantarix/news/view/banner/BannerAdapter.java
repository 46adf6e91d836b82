/*
 * A RecyclerView adapter that inflates item_banner for each row and binds it from a list the
 * caller supplies. It keeps that list as the same instance, so the caller's changes appear after a
 * notify. The click listener is passed to each holder at bind time.
 */
package com.lantarix.news.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter<T extends BannerItem> extends RecyclerView.Adapter {

    public interface OnBannerItemClickListener<T extends BannerItem> {
        void onBannerItemClick(int position, T item);
    }

    private final List<T> items;

    private OnBannerItemClickListener<T> listener;


    public BannerAdapter(OnBannerItemClickListener<T> listener) {
        this(new ArrayList<T>(), listener);
    }

    public BannerAdapter(List<T> items) {
        this(items, null);
    }

    public BannerAdapter(List<T> items, OnBannerItemClickListener<T> listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The int received is the view type passed by onCreateViewHolder; it is not used.
     */
    public BannerViewHolder<T> createItemHolder(ViewGroup parent, int position) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder<>(itemView);
    }

    public void bindItem(BannerViewHolder<T> holder, int position) {
        holder.bind(position, items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createItemHolder(viewGroup, position);
    }

    /**
     * The cast holds because every holder this adapter creates comes from createItemHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BannerViewHolder<T>) holder, position);
    }

    /**
     * Only rows bound after this call get the new listener. Rows already bound keep the one
     * captured in bind.
     */
    public void setItemClickListener(OnBannerItemClickListener<T> listener) {
        this.listener = listener;
    }

}
