/*
 * An ImageSpan that centers its drawable on the middle of the font. getSize stretches the line
 * metrics to fit the drawable around that middle, and draw moves the canvas to the same place.
 * draw reuses the drawable through a weak reference until the garbage collector clears it.
 */
package com.lantarix.news.view.emoticons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * <p>
 *     1.drawable is cached
* </p>
 */
public class EmotionSpan extends ImageSpan {

    private WeakReference<Drawable> cachedDrawable;

    public EmotionSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public EmotionSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fmi != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // For example, ascent -20 and descent 5 give fontHeight 25 and centerY -8. A drawable
            // 30 high then sets ascent and top to -23, and bottom and descent to 7.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fmi.ascent = centerY - drHeight / 2;
            fmi.top = fmi.ascent;
            fmi.bottom = centerY + drHeight / 2;
            fmi.descent = fmi.bottom;
        }
        // The advance width is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int transY;
        //Special treatment for some emotions but hard to fix up size & align vertical center for everyone.
        // Here we are solving bottom line problem.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int fontHeight = fm.descent - fm.ascent;
        // For example, baseline y 100, descent 5, fontHeight 25 and a drawable height of 30 give
        // 100 + 5 - 12 - 15 = 78. The drawable's center then sits at 93, the middle of the font.
        transY = y + fm.descent - fontHeight / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the cached drawable while the weak reference still holds it. Otherwise it calls
     * getDrawable again and caches the result.
     */
    private Drawable getCachedDrawable() {
        Drawable dr = null;
        if (cachedDrawable != null) {
            dr = cachedDrawable.get();
        }
        if (dr == null) {
            dr = getDrawable();
            cachedDrawable = new WeakReference<>(dr);
        }

        return dr;
    }
}
