/*
 * A Drawable that paints one filled, anti-aliased gray circle with a 7dp radius. Under it is a
 * half-transparent shadow of the same hue, blurred by 1dp and offset 1dp downward.
 */
package com.lantarix.news.view.dot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.lantarix.news.util.DensityUtils

/**
 * 阴影圆点Drawable
 */
class ShadowDotDrawable(context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius: Int
    private val color: Int = Color.parseColor("#818a95")
    private val shadowColor: Int = Color.parseColor("#80818a95")

    init {
        this.radius = DensityUtils.dip2px(context, 7f)
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isDither = true
        paint.setShadowLayer(DensityUtils.dip2px(context, 1f)
                .toFloat(), 0f, DensityUtils.dip2px(context, 1f).toFloat(), shadowColor)
    }

    override fun draw(canvas: Canvas) {
        // The circle is centred on the canvas origin and ignores the drawable's bounds. The caller
        // must translate the canvas to where the dot should appear.
        canvas.drawCircle(0f, 0f, radius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha and the colour filter go straight to the single paint that draw uses.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // This always reports translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT
    }
}
