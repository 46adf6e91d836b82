package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class QingMingLayout extends ConstraintLayout {

    private Bitmap bitmap;

    private Paint paint = new Paint();

    private Canvas bitmapCanvas;


    public QingMingLayout(Context context) {
        this(context, null);
    }

    public QingMingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        bitmapCanvas = new Canvas();


    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w == 0 || h == 0) {
            // Before a nonzero measurement, children draw only to the off-screen canvas, so
            // nothing reaches the screen.
            super.dispatchDraw(bitmapCanvas);
            return;
        }
        // Create the bitmap on first use, or again when the size changes
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            // The bitmap is sized from the current nonzero measurement and reused while that size holds.
            // At 4 bytes per pixel, 1080x1920 takes about 8.3 MB.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas.setBitmap(bitmap);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        // Call the system super method that dispatches draw() to all the children of this viewgroup
        super.dispatchDraw(bitmapCanvas);

        // Draw the bitmap to the real canvas through the grayscale paint
        canvas.drawBitmap(bitmap, 0, 0, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
