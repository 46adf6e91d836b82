/*
 * Fluent wrapper around Glide. from() stores a context, the setters record source, placeholder,
 * error drawable and corner radius, and into() takes the target view and starts the load. show()
 * resolves the Activity behind the context and loads only while it is alive, applying the corner
 * transform through applyDipRadius. downloadOnly instead fetches the stored uri as a File, bound
 * to the application context. The two static radius helpers differ only in whether the radius is
 * converted from dip to pixels.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lantarix.news.App;

import java.io.File;

/**
 * This class responsible for loading image from local/remote the specified image view with bitmap processing.
 * The API provide is similar to Glide.
 */
public class ImageLoader {
    private Context context;
    private Uri uri;
    private int placeholderRes;
    private int errorRes;
    private ImageView imageView;
    /**
     * In dip; 0, the default, means no rounding.
     */
    private int cornerRadius;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader from(Context context) {
        return new ImageLoader(context);
    }

    /**
     * A valid URL is parsed directly, a path to an existing file becomes a file Uri, and anything
     * else is parsed as-is. A null argument leaves the current uri unchanged.
     */
    public ImageLoader setSource(String urlOrPath) {
        if (urlOrPath != null) {
            if (ValidateUtil.isValidUrl(urlOrPath)) {
                this.uri = Uri.parse(urlOrPath);
            } else {
                File file = new File(urlOrPath);
                if (file.exists()) {
                    this.uri = Uri.fromFile(file);
                } else {
                    this.uri = Uri.parse(urlOrPath);
                }
            }
        }
        return this;
    }

    @Deprecated
    public ImageLoader setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageLoader setPlaceholder(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageLoader setError(@DrawableRes int placeholderRes) {
        this.errorRes = placeholderRes;
        return this;
    }

    public ImageLoader setRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public void into(ImageView imageView) {
        this.imageView = imageView;
        show();
    }

    private void show() {
        Activity activity = ActivityUtils.getActivity(context);
        // When no Activity is found, or it is finishing or destroyed, nothing is loaded, since
        // Glide refuses to start a load for a destroyed activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Clears any earlier request on this view first, so a slower earlier load cannot
            // finish later and overwrite this image.
            Glide.with(activity).clear(imageView);
            com.bumptech.glide.request.RequestOptions requestOptions = applyDipRadius(new com.bumptech.glide.request.RequestOptions()
                    .placeholder(placeholderRes)
                    .error(errorRes), imageView, cornerRadius);
            Glide.with(context).load(uri).apply(requestOptions).into(imageView);
        }
    }

    /**
     * download uri only.
     */
    public void loadFile() {
        downloadOnly(null);
    }

    /**
     * download uri, the listener receives the downloaded file object.
     */
    public void downloadOnly(@Nullable com.bumptech.glide.request.RequestListener<File> listener) {
        // Uses the application context, so the download is not tied to a screen. submit() runs it
        // without any view target, and the optional listener receives the File.
        com.bumptech.glide.RequestBuilder<File> load = Glide.with(App.getContext())
                .downloadOnly()
                .load(uri);
        if (listener != null) {
            load = load.listener(listener);
        }
        load.submit();
    }

    /**
     * 规定圆角半径
     * @param options requestOptions
     * @param radius radius in dip. return the result of apply radius.
     */
    @NonNull
    public static com.bumptech.glide.request.RequestOptions applyDipRadius(com.bumptech.glide.request.RequestOptions options, @NonNull ImageView imageView, int radius) {
        // Setting a custom transform replaces the crop Glide would otherwise derive from a
        // CENTER_CROP view, so CenterCrop is listed again ahead of RoundedCorners and the corners
        // are rounded on the cropped bitmap. For other scale types only the rounding is applied.
        if (radius > 0) {
            // 此处需要指定特殊分支处理，多个效果叠加
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                options = options.transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dip2px(App.getContext(), radius))});
            } else {
                options = options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dip2px(App.getContext(), radius)));
            }
        }
        return options;
    }

    /**
     * 规定圆角半径
     * @param options requestOptions
     * @param radius in pixel. return the result of apply radius.
     */
    @NonNull
    public static com.bumptech.glide.request.RequestOptions applyPxRadius(com.bumptech.glide.request.RequestOptions options, @NonNull ImageView imageView, int radius) {
        // Same as applyDipRadius, except that the radius is used as pixels without conversion.
        if (radius > 0) {
            // 此处需要指定特殊分支处理，多个效果叠加
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                options = options.transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)});
            } else {
                options = options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
            }
        }
        return options;
    }
}
