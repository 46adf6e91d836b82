/*
 * Feeds a RecyclerView with the picked image Uris plus one trailing add-photo cell, and reports
 * add, open and delete taps to the ImageActionListener passed to the constructor. onBindItem tells
 * the two cell kinds apart only by whether the bound Uri is null. The open and delete callbacks
 * carry the adapter position, so the caller can index its own list.
 */
package com.lantarix.news.sns.image;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.lantarix.app.news.binding.ImageItemBinding;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.midenia.framework.util.FileUtil;

public class ImageAdapter extends BindingAdapter<Uri, BindingViewHolder> {
    private ImageActionListener listener;

    public ImageAdapter(Context context, ImageActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is the Uri count plus one slot for the add button, but only for 1 to 3 items.
        // For example, 2 Uris give 3 cells, while an empty or null list, or 4 or more Uris, give 0
        // cells.
        return dataList != null && dataList.size() > 0 && dataList.size() < 4 ? dataList.size() + 1 : 0;
    }

    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding vdb = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_image, parent, false);
        return new BindingViewHolder(vdb);
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, Uri data, int position) {
        ImageItemBinding binding = (ImageItemBinding) holder.getBinding();
        // 底部添加照片的按钮
        if (data == null) {
            binding.imageView.setOnClickListener(this::onAddClicked);
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.imageView.setBackgroundResource(R.color.bg_add_image);
            // The Glide request is cleared first so that an earlier image load for a recycled view
            // cannot land on top of the add icon.
            Glide.with(binding.imageView.getContext()).clear(binding.imageView);
            binding.imageView.setImageResource(R.drawable.icon_add);
        } else {
            // These lambdas capture the position at bind time, so the listener receives the index
            // the cell had when it was last bound.
            binding.imageView.setOnClickListener(v -> onImageClicked(position, v));
            binding.secondImageView.setOnClickListener(v -> onDeleteClicked(position, v));
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(binding.imageView.getContext())
                    .load(FileUtil.getRealPath(data))
                    .into(binding.imageView);
        }
        ((ImageItemBinding) holder.getBinding()).setImageUri(data);
        holder.getBinding().executePendingBindings();
    }

    private void onAddClicked(View v) {
        listener.onAddImage();
    }

    private void onImageClicked(int position, View v) {
        listener.onImageSelected(position);
    }

    private void onDeleteClicked(int position, View v) {
        listener.onImageDeleted(position);
    }

    public interface ImageActionListener {
        void onAddImage();

        void onImageSelected(int position);

        void onImageDeleted(int position);
    }
}
