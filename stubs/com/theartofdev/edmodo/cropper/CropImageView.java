package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
 * by any registry), under the names CropImageActivity calls: the listener interfaces b (image
 * loaded) and f (crop saved), the result a, and p (save the crop to a uri). It shows the image
 * scaled by the scale type and a crop window, the largest one of the set aspect ratio centred on
 * the image (90% of the image when the ratio is free), drawn as a rectangle or an oval with
 * optional guidelines. p cuts that window out of the full-size image (an oval crop keeps only the
 * oval, on transparent PNG; a rectangle is saved as JPEG) and writes it to the uri.
 */
public class CropImageView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON }

    public enum ScaleType { FIT_CENTER, CENTER_INSIDE }

    /** Told when the image given to setImageUriAsync is loaded, or why it was not. */
    public interface b {
        void a(CropImageView view, Uri uri, Exception error);
    }

    /** Told when the crop p started is saved, or why it was not. */
    public interface f {
        void a(CropImageView view, a result);
    }

    /** The outcome of a crop: the uri it was saved to, null when saving failed. */
    public static class a {
        private final Uri uri;

        a(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint();

    /** Set on the loading thread, so a crop queued behind the load (p) sees it. */
    private volatile Bitmap bitmap;
    private b imageListener;
    private f cropListener;
    private Guidelines guidelines = Guidelines.OFF;
    private CropShape cropShape = CropShape.RECTANGLE;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private boolean showProgressBar = true;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setOnSetImageUriCompleteListener(b listener) {
        imageListener = listener;
    }

    public void setOnCropImageCompleteListener(f listener) {
        cropListener = listener;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    /**
     * Also fixes the ratio, as the library does.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        invalidate();
    }

    /**
     * The stand-in does not zoom, so there is nothing to switch.
     */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    /**
     * While loading or saving, the view shows a dimmed frame when this is on.
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        EXECUTOR.execute(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) {
                    error = new IllegalArgumentException("Not an image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            bitmap = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                invalidate();
                if (imageListener != null) {
                    imageListener.a(this, uri, failure);
                }
            });
        });
    }

    /**
     * Saves the crop window of the loaded image to saveUri and tells the f listener. It runs on the
     * loading thread after a load started before it, so 确定 tapped while the image loads still crops it.
     */
    public void p(final Uri saveUri) {
        final CropShape shape = cropShape;
        final Context context = getContext();
        EXECUTOR.execute(() -> {
            final Bitmap source = bitmap;
            Exception error = null;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image loaded");
                }
                RectF window = cropWindow(new RectF(0, 0, source.getWidth(), source.getHeight()));
                Rect area = new Rect();
                window.round(area);
                Bitmap cropped = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cropped);
                Rect dest = new Rect(0, 0, area.width(), area.height());
                if (shape == CropShape.OVAL) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    canvas.drawOval(new RectF(dest), paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(source, area, dest, paint);
                } else {
                    canvas.drawBitmap(source, area, dest, null);
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                    if (out == null) {
                        throw new IllegalStateException("Cannot write " + saveUri);
                    }
                    cropped.compress(shape == CropShape.OVAL ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (Exception e) {
                error = e;
            }
            final a result = new a(error == null ? saveUri : null);
            mainHandler.post(() -> {
                if (cropListener != null) {
                    cropListener.a(this, result);
                }
            });
        });
    }

    /**
     * The crop window inside the given image bounds: the largest rectangle of the fixed aspect
     * ratio, or 90% of each side when the ratio is free, centred.
     */
    private RectF cropWindow(RectF image) {
        float width = image.width();
        float height = image.height();
        if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        } else {
            width *= 0.9f;
            height *= 0.9f;
        }
        float left = image.left + (image.width() - width) / 2;
        float top = image.top + (image.height() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * Where the image is drawn: FIT_CENTER scales it to fill the view, CENTER_INSIDE only shrinks
     * it; both keep its aspect and centre it.
     */
    private RectF imageBounds() {
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        if (scaleType == ScaleType.CENTER_INSIDE) {
            scale = Math.min(scale, 1f);
        }
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewWidth - width) / 2;
        float top = getPaddingTop() + (viewHeight - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            if (showProgressBar) {
                canvas.drawColor(0x33000000);
            }
            return;
        }
        RectF image = imageBounds();
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);
        RectF window = cropWindow(image);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(window, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawOval(window, borderPaint);
        } else {
            outside.addRect(window, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawRect(window, borderPaint);
        }
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, guidePaint);
                canvas.drawLine(window.left, y, window.right, y, guidePaint);
            }
        }
    }
}
