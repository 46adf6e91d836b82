/*
 * A text view used as a small badge. Its background color, label and visibility are set through
 * chained calls. The constructor applies a fixed minimum size, centered single-line white text,
 * and then picks a full or half background from the styled attribute. It keeps that background as
 * a GradientDrawable so that setBadgeColor can recolor it later. Each setter returns the view
 * itself.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lantarix.app.news.R
import com.lantarix.news.constant.FlagType
import com.lantarix.news.util.DensityUtils

class FlagTextView : AppCompatTextView {
    private lateinit var backgroundDrawable: GradientDrawable

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyDefaults()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlagTextView)
        // Index 0 of the FlagTextView styleable. A value of 0 selects the full background, and any
        // other value, including the default 1, selects the half one.
        val displayMode = ta.getInt(0, 1)
        ta.recycle()

        setBackgroundResource(if (displayMode == 0) com.app.lanjing.R.drawable.ad_flag_bg_all else com.app.lanjing.R.drawable.ad_flag_bg_half)
        // This cast throws if the chosen drawable resource is not a GradientDrawable.
        backgroundDrawable = background as GradientDrawable
    }


    fun setBadgeColor(colorStr: String): FlagTextView {
        if (TextUtils.isEmpty(colorStr)) {
            backgroundDrawable.setColor(Color.parseColor("#1479D6"))
        } else {
            // A non-empty string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            backgroundDrawable.setColor(Color.parseColor(colorStr))
        }
        return this
    }

    fun setBadgeText(content: String): FlagTextView {
        text = if (TextUtils.isEmpty(content)) "广告" else content
        return this
    }

    fun setBadgeVisibility(value: Int): FlagTextView {
        visibility = when (value) {
            // The NOFLAG and AD values hide the badge, and every other value shows it.
            FlagType.NOFLAG.value, FlagType.AD.value -> GONE
            else -> VISIBLE
        }
        return this
    }

    private fun applyDefaults() {
        minWidth = DensityUtils.dip2px(context, 56F)
        minHeight = DensityUtils.dip2px(context, 22f)
        gravity = Gravity.CENTER
        textSize = 14f

        maxLines = 1

        setTextColor(0xFFffffff.toInt())
    }
}
