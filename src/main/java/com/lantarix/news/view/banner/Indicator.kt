/*
 * Draws a row of page indicator marks for a banner: the current page as a rounded bar of
 * selectedWidth, and every other page as a circle, with a gap of space between marks. Sizes and
 * colours are read once from XML attributes in init, with dp defaults, and the two paints are
 * fixed from them. Callers pass state through setPositionAndCount, which clamps the position,
 * hides the view when there are fewer than two pages, and requests a new layout when the count
 * changes. onPageSelected only redraws. onMeasure derives the width from count, and onDraw places
 * the marks left to right using the same spacing.
 */
package com.lantarix.news.view.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.lantarix.app.news.R
import com.lantarix.news.util.DensityUtils

/**
 * 自定义轮播指示点
 */
class Indicator(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private var count = 0
    private var reservedPadding = 0
    private var measuredHeight = 0
    private var currentPosition = 0
    private val space: Int
    private val selectedColors: ColorStateList
    private val unselectedColors: ColorStateList
    private val selectedWidth: Int
    private val barHeight: Int
    private val barRadius: Int
    private val circleRadius: Int
    private val rectF = RectF()
    private val unselectedPaint = Paint()
    private val selectedPaint = Paint()
    private var previousCount = 0        // 上次初始化的数量,如果count不同则重新绘制点的大小

    init {
        // Each numeric index below reads one entry of the Indicator styleable. When an attribute
        // is absent, the value falls back to the given dp default converted to pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator)
        space = typedArray.getDimensionPixelSize(6,
                DensityUtils.dip2px(context, 4f))
        // Only the default colour of each list is used, in initPaints. White and gray apply when
        // the attribute is missing.
        selectedColors = typedArray.getColorStateList(5)
                ?: ColorStateList.valueOf(
                        Color.WHITE)
        unselectedColors = typedArray.getColorStateList(4)
                ?: ColorStateList.valueOf(
                        Color.GRAY)
        selectedWidth = typedArray.getDimensionPixelSize(2,
                DensityUtils.dip2px(context, 10f))
        barHeight = typedArray.getDimensionPixelSize(1,
                DensityUtils.dip2px(context, 4f))
        barRadius = typedArray.getDimensionPixelSize(0,
                DensityUtils.dip2px(context, 2f))
        circleRadius = typedArray.getDimensionPixelSize(3,
                DensityUtils.dip2px(context, 4f))
        typedArray.recycle()
        initPaints()

        // Count starts at 0, so the view stays GONE until a count above 1 is set.
        updateVisibility()
    }

    /**
     * This only redraws. The position is not clamped here, so it should lie within 0 until count.
     */
    fun onPageSelected(position: Int) {
        currentPosition = position
        postInvalidate()
    }

    fun setPositionAndCount(position: Int, count: Int) {
        currentPosition = position
        this.count = count
        updateVisibility()
        // The width depends on count, so a new layout is requested only when the count differs
        // from the previous call. A change of position alone needs only the redraw.
        if (this.count != previousCount) {
            requestLayout()
        }
        postInvalidate()
        previousCount = count
    }

    /**
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        val heightMeanSize = MeasureSpec.getSize(heightMeasureSpec)
        // The width is count-1 circle slots plus the bar. For example, count 3, radius 4, space 4
        // and bar 10 give 2*(8+4)+10 = 34 px. The size from the width spec is not used.
        val totalSlot = count - 1
        val measuredWidth = totalSlot * (circleRadius * 2 + space) + selectedWidth
        val compareHeight = Math.max(circleRadius * 2, barHeight)
        // The height is the larger of the tallest mark and the spec size, rounded up to an even
        // number; for example, 9 becomes 10.
        measuredHeight = Math.max(compareHeight, heightMeanSize)
        if (measuredHeight % 2 != 0) {
            measuredHeight++
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Draw indicator bars based on count and position.
     *
     * @param canvas the canvas on which the shape will be draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until count) {
            val interval = circleRadius * 2 + space
            // The bar starts at the slot of the current position, because every mark before it is
            // a circle slot.
            val left = interval * currentPosition
            if (currentPosition == i) {
                val top = (height - barHeight) / 2
                rectF[left.toFloat(), top.toFloat(), (left + selectedWidth).toFloat()] = (top + barHeight).toFloat()
                canvas?.drawRoundRect(rectF, barRadius.toFloat(), barRadius.toFloat(), selectedPaint)
            } else {
                val top = (height - 2 * circleRadius) / 2
                var dotLeft: Int
                // Marks after the bar are shifted right by the bar width instead of a circle. With
                // the numbers above and position 1, dot 2 starts at 12+10+4 = 26, is centred at
                // 30, and ends at the measured width of 34.
                dotLeft = if (currentPosition < i) (i - 1) * interval + selectedWidth + space else i * interval
                val cx: Int = dotLeft + circleRadius
                val cy: Int = top + circleRadius
                canvas?.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), unselectedPaint)
            }
        }
    }

    private fun initPaints() {
        unselectedPaint.style = Paint.Style.FILL
        unselectedPaint.isAntiAlias = true
        unselectedPaint.color = unselectedColors.defaultColor
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.isAntiAlias = true
        selectedPaint.color = selectedColors.defaultColor
    }

    private fun updateVisibility() {
        // This keeps the position inside the new count. With count 0 it becomes -1, while the view
        // is hidden anyway.
        if (currentPosition >= count) {
            currentPosition = count - 1
        }
        visibility = if (count > 1) View.VISIBLE else View.GONE
    }
}
