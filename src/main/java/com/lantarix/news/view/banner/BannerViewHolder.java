/*
 * Fills one banner page from an item. It loads the image with rounded corners, builds the caption
 * with an optional leading icon, sets the badge from NewsBanner fields and routes taps to the
 * listener along with the position. Every item bound here must be a NewsBanner, because bind casts
 * it.
 */
package com.lantarix.news.view.banner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.view.FlagTextView;
import com.lantarix.news.view.emoticons.EmotionSpan;

class BannerViewHolder<T extends BannerItem> extends RecyclerView.ViewHolder {

    private final ImageView imageView;
    private final TextView textView;
    private final FlagTextView flagView;

    BannerViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_banner_image);
        textView = itemView.findViewById(R.id.tv_banner_text);
        flagView = itemView.findViewById(R.id.tv_special);
    }

    void bind(final int position, final T item, final BannerAdapter.OnBannerItemClickListener<T> listener) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses a corner radius of 4 and shows the same placeholder drawable while loading and on
        // error.
        ImageLoader.from(itemView.getContext()).setRadius(4).setSource(item.getImage()).setPlaceholder(R.drawable.placeholder_banner).setError(R.drawable.placeholder_banner).into(imageView);

        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(item.getText());
        // Any BannerItem that is not a NewsBanner throws ClassCastException here.
        NewsBanner model = (NewsBanner) item;
        if (model.isAdFlagShow()) {
            String hotFlag = ResourceUtil.getString(R.string.news_tag_top) + " ";
            // The span always covers characters 0 and 1 of the result, whatever the length of the
            // inserted prefix.
            builder.insert(0, hotFlag);
            EmotionSpan span = new EmotionSpan(textView.getContext(), R.drawable.icon_ad, DynamicDrawableSpan.ALIGN_BASELINE);
            builder.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);

        // The lambda captures this bind's position and listener, so a later listener change does
        // not reach this row until it is bound again.
        itemView.setOnClickListener(v -> dispatchItemClick(listener, position, item, v));

        flagView.setBadgeColor(model.getAdTypeColor()).setBadgeText(model.getAdTypeShow()).setBadgeVisibility(model.getAdType());
    }

    /**
     * With a null listener the tap is ignored. The view argument is not used.
     */
    private static void dispatchItemClick(final BannerAdapter.OnBannerItemClickListener listener, final int position, final BannerItem item, View view) {
        if (listener != null) {
            listener.onBannerItemClick(position, item);
        }
    }

}
