/*
 * Draws a filled rounded rectangle with an anti-aliased paint whose shadow layer casts a blurred
 * shadow downward. The fill colour comes from a ColorStateList and follows state changes. Sizes
 * are converted from dp once in the constructor. onBoundsChange then shrinks the drawn rectangle
 * so that the blur and its downward offset fit inside the bounds.
 */
package com.lantarix.news.view.dot;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * A card-like background: a rounded rectangle in the colour of the list for the current state,
 * with a soft shadow below it. Radius and shadow sizes are in dp; the rectangle is inset by the
 * largest shadow so that the shadow stays inside the bounds.
 */
public class RoundedBackgroundDrawable extends Drawable {

    /**
     * Black with an alpha of 0x37 out of 0xFF, about 22% opacity.
     */
    private static final int SHADOW_COLOR = Color.argb(0x37, 0, 0, 0);

    private final ColorStateList backgroundColor;
    private final float cornerRadius;
    private final float shadowSize;
    private final float maxShadowSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedBackgroundDrawable(Resources resources, ColorStateList backgroundColor,
            float radius, float shadowSize, float maxShadowSize) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = dp(resources, radius);
        this.shadowSize = dp(resources, shadowSize);
        // The larger of the two sizes is taken before conversion, so the inset is never smaller
        // than the shadow actually drawn.
        this.maxShadowSize = dp(resources, Math.max(shadowSize, maxShadowSize));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
        // The blur radius is half the shadow size and the shadow drops by a quarter of it: an 8px
        // shadow gives a 4px blur moved 2px down.
        paint.setShadowLayer(this.shadowSize / 2, 0, this.shadowSize / 4, SHADOW_COLOR);
    }

    private static float dp(Resources resources, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Left, top and right are inset by half the largest shadow, and the bottom by all of it to
        // leave room for the downward offset. With maxShadowSize 8px, bounds 0,0,100,60 give a
        // rectangle of 4,4,96,52.
        rect.set(bounds.left + maxShadowSize / 2, bounds.top + maxShadowSize / 2,
                bounds.right - maxShadowSize / 2, bounds.bottom - maxShadowSize);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public boolean isStateful() {
        return backgroundColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = backgroundColor.getColorForState(state, backgroundColor.getDefaultColor());
        // Returning false when the colour is unchanged tells the caller that no redraw is needed.
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
