/*
 * A LinearLayout that clips itself and its children to a rounded rectangle, with the corner radius
 * taken from its styled attribute.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.lantarix.app.news.R
import com.lantarix.news.util.DensityUtils

class CircularLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var radius = 0f

    init {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.CircularLayout)
        // Index 0 is the first attribute of the CircularLayout styleable. The fallback is 4dp
        // converted to pixels.
        radius = typedArray.getDimension(0, DensityUtils.dp2px(context, 4f).toFloat())
        typedArray.recycle()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline is built from the view's current width and height, so the rounded
                // corners follow the view's size.
                outline?.setRoundRect(0, 0, view!!.width, view!!.height, radius)
            }

        }
        clipToOutline = true
    }
}
