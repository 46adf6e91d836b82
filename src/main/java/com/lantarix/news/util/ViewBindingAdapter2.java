/*
 * Static view helpers that set visibility, margins, constraint layout parameters and images.
 * loadImage is the main path: it resolves the view's live Activity through ActivityUtils, then
 * either shows the placeholder for an empty address or hands a remote URL or local file path to
 * Glide with options built by ImageLoader. The layout helpers cast the view's current LayoutParams
 * to the needed type, change one value and set the params again.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ViewBindingAdapter2 {
    private static final String TAG = "LJBindingAdapter";

    public static void setVisible(final View view, final boolean visible) {
        // false maps to GONE, so the view gives up its layout space rather than only becoming
        // invisible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Deprecated
    public static void setVisibleLegacy(final View view, final boolean visible) {
        setVisible(view, visible);
    }

    /**
     * 设置View上边距
     *
     * @param view      控件
     * @param topMargin 上边距
     */
    public static void setTopMargin(View view, int topMargin) {
        // Needs margin-capable layout params; any other type throws ClassCastException. Setting
        // the params again requests a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * 加载图片
     *
     * @param imageView         图片控件
     * @param url               图片地址
     * @param holder            加载占位图
     * @param error             加载错误时的图片
     * @param hideWhenEmpty     地址为空时，是否隐藏图片控件，类型Boolean
     * @param radius            圆角半角，类型Integer
     * @param invisibleInsteadOfGone 是否以不可见代替隐藏，类型Boolean
     * @param keepVisibility    保持控件的可见状态，类型Boolean
     */
    public static void loadImage(ImageView imageView, String url, Drawable holder, Drawable error,
                                 Boolean hideWhenEmpty, Integer radius,
                                 Boolean invisibleInsteadOfGone, Boolean keepVisibility) {
        Activity activity = ActivityUtils.getActivity(imageView.getContext());
        // Skips loading when the view has no live Activity, so Glide is never bound to a finishing
        // or destroyed one.
        if (null == activity || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any request still running for this view, so a late result cannot
            // replace the placeholder.
            Glide.with(activity).clear(imageView);
            imageView.setImageDrawable(holder);
            // The boxed flags are compared with Boolean.TRUE, so null counts as false; e.g.
            // hideWhenEmpty true with invisibleInsteadOfGone null gives GONE, while keepVisibility
            // true leaves visibility as it is.
            if (keepVisibility != Boolean.TRUE) {
                if (hideWhenEmpty == Boolean.TRUE) {
                    if (invisibleInsteadOfGone == Boolean.TRUE) {
                        imageView.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        if (keepVisibility != Boolean.TRUE) imageView.setVisibility(View.VISIBLE);

        // A null radius becomes 0 before ImageLoader applies it in dip.
        RequestOptions options = ImageLoader.applyDipRadius(new RequestOptions().placeholder(holder).error(error),
                imageView, radius != null ? radius : 0);

        if (ValidateUtil.isValidUrl(url)) {
            Glide.with(activity).load(url).apply(options).into(imageView);
        } else {
            // An address that fails URL validation is treated as a local file path; a missing or
            // unreadable file shows the error drawable directly.
            File file = new File(url);
            if (file.exists() && file.canRead()) {
                Glide.with(activity).load(file).apply(options).into(imageView);
            } else {
                Glide.with(activity).clear(imageView);
                imageView.setImageDrawable(error);
            }
        }
    }

    public static void setConstraintTopToBottom(View view, int topToBottom) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Takes a view id and needs the view to sit in a ConstraintLayout.
        params.topToBottom = topToBottom;
        view.setLayoutParams(params);
    }

    /**
     * 长宽比
     */
    public static void setDimensionRatio(View view, String dimensionRatio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.dimensionRatio = dimensionRatio;
        view.setLayoutParams(params);
    }

    /**
     * 设置左边距
     */
    public static void setLeftMargin(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }
}
