/*
 * Shows news sub-channels as clickable colored labels in a RecyclerView and reports the tapped
 * channel to the listener given at construction. setChannels replaces the backing list, and
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which forward to
 * buildViewHolder and bindViewHolder. Each new row gets a minimum width that splits the screen,
 * less 40dp, evenly across the current channel count. Binding takes the label background from the
 * channel's own color string, or else from a four-color palette cycled by position.
 */
package com.lantarix.news.news.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * Owned list refilled by setChannels; the caller's list is copied into it, not kept.
     */
    private final List<NewsChannel> channels = new ArrayList<>();
    private final ValueCallback2<NewsChannel> clickListener;

    public ChannelAdapter(ValueCallback2<NewsChannel> clickListener) {
        this.clickListener = clickListener;
    }

    public SubChannelViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_subchannel, parent, false);
        View layout = inflate.findViewById(R.id.layout_news_subchannel);
        // The width is fixed when the row is created from the size at that moment, so rows keep it
        // after the list changes. Example: a 1080px screen at density 3 gives 1080 - 120 = 960,
        // and with 4 channels each row is at least 240px wide; integer division drops any
        // remainder.
        layout.setMinimumWidth((AppInfo.getScreenWidth() - DensityUtils.dip2px(parent.getContext(), 40.0F)) / channels.size());
        return new SubChannelViewHolder(inflate, clickListener);
    }

    public void bindViewHolder(SubChannelViewHolder holder, int position) {
        holder.bind(position, getChannel(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubChannelViewHolder instances.
        bindViewHolder((SubChannelViewHolder) holder, position);
    }

    NewsChannel getChannel(int position) {
        return channels.get(position);
    }

    public void setChannels(List<NewsChannel> channels) {
        // Clears and notifies first, so a null or empty argument leaves the list empty and the
        // view cleared; a non-empty one is copied in and announced with a second notification.
        this.channels.clear();
        notifyDataSetChanged();
        if (DeviceUtils.isCollectionNotEmpty(channels)) {
            this.channels.addAll(channels);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class SubChannelViewHolder extends RecyclerView.ViewHolder {
        private final ValueCallback2<NewsChannel> clickListener;
        private final TextView nameView;

        SubChannelViewHolder(View itemView, ValueCallback2<NewsChannel> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            this.nameView = itemView.findViewById(R.id.tv_news_subchannel_name);
        }

        void bind(int position, NewsChannel channel) {

            // -1 marks that no usable color was found; it stays when the string is empty or
            // Color.parseColor rejects it.
            int defaultColor = -1;
            int color = defaultColor;
            if (!TextUtils.isEmpty(channel.getColor())) {
                try {
                    color = Color.parseColor(channel.getColor());
                } catch (IllegalArgumentException ex) {
                    // 颜色值无效，使用默认背景色
                }
            }

            if (color == defaultColor) {
                // The palette is chosen by position modulo 4, so positions 0, 4 and 8 share Bg0;
                // for example, position 6 gives Bg2.
                switch (position % 4) {
                    case 1:
                        color = ResourceUtil.getColor(R.color.newsSubChannelBg1);
                        break;
                    case 2:
                        color = ResourceUtil.getColor(R.color.newsSubChannelBg2);
                        break;
                    case 3:
                        color = ResourceUtil.getColor(R.color.newsSubChannelBg3);
                        break;
                    case 0:
                    default:
                        color = ResourceUtil.getColor(R.color.newsSubChannelBg0);
                }
            }
            // A new rounded rectangle is built on each bind because the fill color differs per
            // row; the 4dp radius is converted to pixels for the current density.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DensityUtils.dip2px(nameView.getContext(), 4.0F));
            drawable.setColor(color);
            nameView.setBackground(drawable);
            nameView.setText(channel.getName());
            // The listener is replaced on every bind, so a recycled view reports the channel it
            // now shows and not the one it showed before.
            nameView.setOnClickListener(v -> notifyClick(channel, v));
        }

        private void notifyClick(NewsChannel channel, View v) {
            // With a null listener, taps do nothing.
            if (clickListener != null) {
                clickListener.callback(channel);
            }
        }
    }
}
