/*
 * A TextView that switches between two looks when setSelectedState is called: a normal and a
 * selected text colour, each paired with its own background. The four values come from XML
 * attributes, fall back to app colour and drawable resources, and are fixed after construction.
 * applyDefaultStyle and setContent return the view itself, so instances created in code can be set
 * up in one chain. Neither look is applied until setSelectedState is first called.
 */
package com.lantarix.news.view.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.lantarix.app.news.R
import com.lantarix.news.util.DensityUtils

/**
 * 两态TextView，通过定义两个selector 配合使用
 */
class ConvertStateTextView : AppCompatTextView {
    private val normalTextColor: ColorStateList
    private val selectedTextColor: ColorStateList
    private val normalBackground: Drawable
    private val selectedBackground: Drawable

    /**
     * These paddings are in dp and are converted to pixels when applyDefaultStyle runs.
     */
    private val horizontalPadding: Float = 10f
    private val verticalPadding: Float = 2f
    fun applyDefaultStyle(): ConvertStateTextView {
        // The plain textSize setter takes scaled pixels, so this sets 14sp.
        textSize = 14f
        gravity = Gravity.CENTER
        val paddingHorizontal = DensityUtils.dip2px(context, horizontalPadding)
        val paddingVertical = DensityUtils.dip2px(context, verticalPadding)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        return this
    }

    fun setContent(content: String): ConvertStateTextView {
        text = content
        return this
    }

    /**
     * Instances built in code read no attributes, so all four looks come from the resource
     * defaults.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices 0 and 2 hold the normal and selected text colours, and indices 1 and 3 the
        // normal and selected backgrounds. If a fallback drawable resource returns null, the !!
        // throws during construction.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ConvertStateTextView)
        normalTextColor = styledAttributes.getColorStateList(0)
                ?: ColorStateList.valueOf(
                        ResourcesCompat
                                .getColor(resources, com.app.lantarix.R.color.globalTextLetter, null))
        selectedTextColor = styledAttributes.getColorStateList(2)
                ?: ColorStateList.valueOf(
                        ResourcesCompat
                                .getColor(resources, com.app.lantarix.R.color.white, null))
        normalBackground = styledAttributes.getDrawable(1)
                ?: ResourcesCompat.getDrawable(resources, com.app.lantarix.R.drawable.bg_item_nav_white, null)!!
        selectedBackground = styledAttributes.getDrawable(3)
                ?: ResourcesCompat.getDrawable(resources, com.app.lantarix.R.drawable.bg_item_nav_bule, null)!!
        styledAttributes.recycle()
    }

    fun setSelectedState(isSelected: Boolean) {
        // The same two Drawable instances are swapped in on every call. This does not change the
        // view's own selected state.
        background = if (isSelected) selectedBackground else normalBackground
        setTextColor(if (isSelected) selectedTextColor else normalTextColor)
    }
}
