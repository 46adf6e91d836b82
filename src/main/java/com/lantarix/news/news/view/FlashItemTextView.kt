/*
 * A horizontal row showing a flag icon followed by one text line that joins a time string and a
 * message, each in its own colour. The strings, colours and icon come from FlashItemTextView
 * attributes, with gray, black and icon_flash_flag as fallbacks, and setupViews builds both child
 * views once during construction. Later changes go through setTextContent and setTimeContent,
 * which only store the strings, so updateText must be called afterwards to rebuild the spanned
 * text.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.lantarix.app.news.R
import com.lantarix.news.util.DensityUtils

class FlashItemTextView : LinearLayout {
    private val textView: TextView = TextView(context)
    private val flagView: TextView = TextView(context)
    private var textContent: String
    private var timeContent: String
    @ColorInt
    private val timeColor: Int
    @ColorInt
    private val textColor: Int
    private val flagDrawable: Drawable

    /**
     * This is the only constructor, so the view can be inflated from XML but not created in code
     * from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashItemTextView)
        textContent = typedArray.getString(2)
                ?: ""
        timeContent = typedArray.getString(4)
            ?: ""
        timeColor = typedArray.getColor(
            3,
            ResourcesCompat.getColor(resources, com.app.lanjing.R.color.gray, null)
        )
        textColor = typedArray.getColor(
            0,
            ResourcesCompat.getColor(resources, com.app.lanjing.R.color.black, null)
        )
        flagDrawable = typedArray.getDrawable(1)
            ?: ResourcesCompat.getDrawable(
                resources,
                com.app.lanjing.R.drawable.icon_flash_flag,
                resources.newTheme()
            )!!
        // The typed array is released only after every attribute is read, and all fields must be
        // set before setupViews, which reads them.
        typedArray.recycle()
        setupViews()
    }

    fun setTextContent(text: String) {
        this.textContent = text
    }

    fun setTimeContent(text: String) {
        this.timeContent = text
    }

    /**
     * Must follow the setters; without it the displayed text keeps its old values.
     */
    fun updateText() {
        textView.setText(createSpannableStringBuilder())
    }

    private fun setupViews() {
        textView.text = createSpannableStringBuilder()
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.textSize = 15f
        flagView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        flagView.setCompoundDrawablesWithIntrinsicBounds(
            flagDrawable,
            null,
            null,
            null
        )
        // The previous call set the drawable's bounds to its intrinsic size, and this call reuses
        // those bounds.
        flagView.setCompoundDrawables(flagDrawable, null, null, null)
        flagView.compoundDrawablePadding = 0
        addView(flagView)
        addView(textView)
        // addView gave textView LinearLayout's default params, so this cast holds; the 8dp start
        // margin separates the text from the flag.
        val layoutParams = textView.layoutParams as LayoutParams
        layoutParams.marginStart = DensityUtils.dip2px(context, 8f)
    }


    /**
     * Example: time "10:30" and text "Hello" give "10:30  Hello", with 0..5 in timeColor, the two
     * spaces uncoloured and 7..12 in textColor. Empty strings produce zero-length spans, leaving
     * just the two spaces.
     */
    private fun createSpannableStringBuilder(): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val timeSpannable = SpannableString(timeContent)
        val timeSpan = ForegroundColorSpan(
            timeColor
        )
        timeSpannable.setSpan(
            timeSpan,
            0,
            timeContent.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        stringBuilder.append(timeSpannable)
        stringBuilder.append("  ")
        val textSpannable = SpannableString(textContent)
        val textSpan = ForegroundColorSpan(
            textColor
        )
        textSpannable.setSpan(
            textSpan,
            0,
            textContent.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        stringBuilder.append(textSpannable)
        return stringBuilder
    }

}
