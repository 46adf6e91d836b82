/*
 * Image view that draws its picture scaled to the full view width and shifts it upward by part of
 * the height that does not fit. onSizeChanged records the view height, setTraPercent turns a
 * scroll position into a fraction clamped to 0 to 1 and redraws, and setImageUrl loads the picture
 * with Glide.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.lanjing.R;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class CanTraImageView extends AppCompatImageView {


    private float traPercent;
    private int minHeight;
    private Context context;

    public CanTraImageView(Context context) {
        super(context);
        this.context = context;
    }

    public CanTraImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.minHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int width = this.getWidth();
        // The height keeps the drawable's aspect ratio at full view width: a 1000x2000 image in a
        // 500 px wide view gives 1000.
        int height = (int) ((1.0f * this.getWidth() / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()));
        drawable.setBounds(0, 0, width, height);
        canvas.save();
        // With the view 300 px tall and that 1000 px image, a traPercent of 0.5 shifts the image
        // up 350 px, and 1 shows its bottom edge.
        canvas.translate(0, -(height - this.minHeight) * traPercent);
        super.onDraw(canvas);
        canvas.restore();
    }

    public void setTraPercent(int nowY, int maxY, int direction) {
        if (getDrawable() == null) {
            return;
        }
        if (direction == 0) {
            // Example with maxY 1300 and view height 300: nowY 200 gives 0.2 here and
            // (1300-200-300)/1000 = 0.8 in the other direction.
            traPercent = (nowY * 1f) / (maxY - minHeight);
        } else {
            traPercent = ((maxY - nowY - minHeight) * 1f) / (maxY - minHeight);
        }

        if (traPercent < 0) {
            traPercent = 0;
        } else if (traPercent > 1) {
            traPercent = 1;
        }
        invalidate();
    }

    public void setImageUrl(String url) {
        RequestOptions options = new RequestOptions()
                .dontTransform()
                .error(R.drawable.placeholder_news_single_image)
                .placeholder(R.drawable.placeholder_news_single_image);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(this);
    }
}
