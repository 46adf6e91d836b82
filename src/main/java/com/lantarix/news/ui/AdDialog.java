/*
 * Shows a popup ad in a centered dialog once its image has loaded, records how the popup ended
 * through UserAction.POP_AD, and closes itself after five seconds if nobody acts. showAd sets up
 * the window and listeners, then starts a Glide load, and the dialog appears only from that load's
 * success callback, so a failed image leaves it hidden. onShown starts the timeout and writes the
 * image URL and show time to SharedPrefs, and onDismissed clears the timeout. The close handler
 * reads the ad field set by showAd, while the other handlers use the ad captured when showAd ran.
 */
package com.lantarix.news.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.model.Ad;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.view.FlagTextView;

class AdDialog extends Dialog {
    /**
     * Time from the dialog appearing to autoDismiss running: 5000 ms, five seconds.
     */
    private static final int AUTO_DISMISS_DELAY_MS = 5000;

    private final ImageView adImage;
    private final FlagTextView flagView;
    private final TextView adFlagText;
    /**
     * Stays null until showAd gets a non-null ad, which is why onCloseClicked falls back to an
     * empty id.
     */
    private Ad ad;
    /**
     * Created only in onShown, so it is still null if the dialog is dismissed without ever having
     * been shown; onDismissed checks for that.
     */
    private Handler handler = null;

    AdDialog(Context context) {
        super(context);
        setContentView(R.layout.view_dialog_advertisement);
        adImage = findViewById(R.id.iv_dialog_ad);
        ImageView closeButton = findViewById(R.id.iv_dialog_close);
        closeButton.setOnClickListener(this::onCloseClicked);
        flagView = findViewById(R.id.tv_flag);
        adFlagText = findViewById(R.id.tv_ad_flag);
    }

    private void onCloseClicked(View v) {
        // The close event is committed before dismiss, so it is logged even when dismiss does
        // nothing because the host activity is finishing.
        UserAction.POP_AD.addProperty("adId", ad == null ? "" : ad.getId())
            .addProperty("adTitle", "")
            .addProperty("actionType", "close")
            .commit();
        dismiss();
    }

    public void showAd(final Ad ad) {
        if (ad == null) {
            // With a null ad nothing is configured and show is never called.
            return;
        }
        this.ad = ad;
        Window window = getWindow();
        window.setWindowAnimations(R.style.HomeAdDialog);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        setCanceledOnTouchOutside(true);
        setOnShowListener(dialog -> onShown(ad, dialog));
        setOnDismissListener(this::onDismissed);
        adFlagText.setVisibility(ad.isAdFlagShow() ? View.VISIBLE : View.GONE);
        flagView.setBadgeColor(ad.getAdTypeColor()).setBadgeText(ad.getAdTypeShow()).setBadgeVisibility(ad.getAdType());
        adImage.setOnClickListener(v -> onAdClicked(ad, v));
        RoundedCorners transformation = new RoundedCorners(30);
        RequestOptions options = new RequestOptions().transform(transformation)
                .error(R.drawable.placeholder_sns_post_image_single_long)
                .placeholder(R.drawable.placeholder_sns_post_image_single_long);
        // Glide fills adImage with the placeholder at once and with the error drawable on failure;
        // the dialog itself is shown only from onResourceReady.
        Glide.with(getContext())
                .load(ad.getImageUrl()).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                           boolean isFirstResource) {
                // Returning false lets Glide apply the error drawable, but show is not called, so
                // a failed image never brings up the dialog.
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                              DataSource dataSource, boolean isFirstResource) {
                try {
                    // Any exception from show, such as one thrown when the context can no longer
                    // host a window, is dropped and the dialog simply stays hidden.
                    show();
                } catch (Exception ignored) {
                }
                // False lets Glide go on and set the loaded drawable into adImage.
                return false;
            }
        }).into(adImage);
    }

    private void onShown(Ad ad, DialogInterface dialog) {
        handler = new Handler();
        // The timeout is posted on the looper of the thread running onShown and is removed in
        // onDismissed, so it cannot fire after a close or a click.
        handler.postDelayed(() -> autoDismiss(ad), AUTO_DISMISS_DELAY_MS);
        // These values are written only once the dialog is on screen, not when showAd is called,
        // so a failed image load records nothing.
        SharedPrefs.getInstance().putString("adHomePopUrl", ad.getImageUrl());
        SharedPrefs.getInstance().putLong("adHomePopLastTime", System.currentTimeMillis());
    }

    private void autoDismiss(Ad ad) {
        // If the dialog was already closed when the timer fires, no "none" event is logged.
        if (isShowing()) {
            UserAction.POP_AD.addProperty("adId", ad.getId())
                .addProperty("adTitle", "")
                .addProperty("actionType", "none")
                .commit();
            dismiss();
        }
    }

    private void onDismissed(DialogInterface dialog) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void onAdClicked(Ad ad, View v) {
        // Navigation starts before dismiss, and the click is logged last.
        UrlRouter.create(getContext()).setUrl(ad.getJumpUrl()).navigate();
        dismiss();
        UserAction.POP_AD.addProperty("adId", ad.getId())
            .addProperty("adTitle", "")
            .addProperty("actionType", "click")
            .commit();
    }

    @Override
    public void dismiss() {
        Activity activity = ActivityUtils.getActivity(getContext());
        // super.dismiss runs only while the activity found from the context exists and is alive;
        // otherwise the call does nothing, and the dismiss listener with its timer cleanup does
        // not run either.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.dismiss();
        }
    }
}
