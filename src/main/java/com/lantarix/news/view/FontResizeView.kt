/*
 * Draws a horizontal track with six evenly spaced tick marks and a shadowed circular thumb, and
 * lets the user drag or tap to choose one tick. Sizes are converted with toPx when the view is
 * built. onSizeChanged then works out the tick x positions, the track ends and the thumb position
 * from the width, the padding and currentPosition. Touch handling moves thumbX during a gesture,
 * and on release snaps it to the nearest tick and reports that tick's index to the ChangeListener.
 * onDraw only reads the geometry computed in those places.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.app.lanjing.R
import com.lantarix.news.util.DensityUtils

class FontResizeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val tickLength = toPx(4f)

    /**
     * The six points are the selectable positions, indexed 0 to 5; their x values are filled in by
     * onSizeChanged.
     */
    private val scalePoints = Array(6) { ScalePoint() }

    private val scaleLineWidth = toPx(1f)

    private val lineStrokeWidth = toPx(2f)

    private val lineColor = resources.getColor(R.color.color_CACFD6)


    private val scaleLineColor = resources.getColor(R.color.color_CACFD6)

    private val circleColor = resources.getColor(R.color.color_818A95)

    private val shadowColor = resources.getColor(R.color.color_translucence_818A95)

    private val shadowDy = toPx(2f)

    private val shadowRadius = toPx(4f)

    private val thumbRadius = toPx(7f)

    /**
     * Tall enough for the thumb plus its shadow blur on both sides and the downward shadow offset;
     * onMeasure asks for this as its height.
     */
    private val defaultHeight = ((thumbRadius + shadowRadius + shadowDy) * 2).toInt()

    private lateinit var linePaint: Paint

    private lateinit var scaleLinePaint: Paint

    private lateinit var circePaint: Paint

    /**
     * Kotlin runs this block after the fields declared above it, so the paints get the resolved
     * colors and widths; placed above them it would read zeros.
     */
    init {
        initPaints()
    }

    private fun initPaints() {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = lineStrokeWidth
        }
        scaleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = scaleLineColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = scaleLineWidth
        }
        circePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            //必须要关闭硬件加速，否则无阴影
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
        }
    }

    private var currentPosition = 0

    private var touchedIndex = 0

    private var lineStartX = 0f
    private var lineEndX = 0f

    private var lineY = 0f
    private var itemSpacing = 0f
    private var thumbX = 0f

    private var touchingThumb = false

    private var touchingScale = false

    private var mWidth: Int = 0

    private var mHeight: Int = 0

    private var centerY: Float = 0f

    private var changeListener: ChangeListener? = null

    interface ChangeListener {
        fun onChangeListener(selectedPosition: Int)
    }


    fun setChangeCallbackListener(listener: ChangeListener) {
        this.changeListener = listener
    }

    /**
     * The value is read only in onSizeChanged, so the thumb moves at the next size change rather
     * than now; out-of-range values become 0 there.
     */
    fun setCurrentProgress(position: Int) {
        currentPosition = position
    }

    class ScalePoint {
        var x = 0f
        var y = 0f
    }

    private fun toPx(value: Float): Float {
        return DensityUtils.dip2px(context, value).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画底线
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint)
        //画刻度线
        scalePoints.forEach {
            canvas.drawLine(it.x, lineY - tickLength, it.x, lineY, scaleLinePaint)
        }
        //画圆
        canvas.drawCircle(thumbX, lineY, thumbRadius, circePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // The width is whatever the parent offers; the height asks for defaultHeight and the
        // parent's spec can cap or override it.
        val measuredWidth = View.resolveSizeAndState(width, widthMeasureSpec, 0)
        val measuredHeight = View.resolveSizeAndState(defaultHeight, heightMeasureSpec, 0)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.mWidth = w - paddingLeft - paddingRight
        this.mHeight = h
        // Example: with 300 px usable width, no padding and a 14 px thumb radius, spacing is (300
        // - 28) / 5 = 54.4, giving ticks at 16, 68.4, 122.8, 177.2, 231.6 and 284 after the 2 px
        // end shifts below.
        itemSpacing = (mWidth - thumbRadius * 2) / (scalePoints.lastIndex)
        scalePoints.forEachIndexed { index, point ->
            var left = thumbRadius + index * itemSpacing + paddingLeft
            point.apply {
                when (index) {
                    0 -> {
                        left += 2f
                    }
                    scalePoints.lastIndex -> {
                        //最后一个2个像素的容错
                        left -= 2f
                    }
                    else -> {
                    }
                }
                x = left
                y = this@FontResizeView.lineY
            }
        }
        // Guards the array index, so a negative position or one above 5 falls back to the first
        // tick.
        if (currentPosition < 0 || currentPosition >= scalePoints.size) {
            currentPosition = 0
        }
        thumbX = scalePoints[currentPosition].x
        centerY = (mHeight) / 2f
        lineY = centerY
        //线的左右坐标点
        lineStartX = scalePoints[0].x - scaleLineWidth / 2
        lineEndX = scalePoints[scalePoints.size - 1].x + scaleLineWidth / 2

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only horizontal distance is tested, so a press at any height within one thumb
                // radius of thumbX starts a drag.
                touchingThumb = Math.abs(event.x - thumbX) <= thumbRadius
                if (!touchingThumb) {
                    // A press away from the thumb but near a tick moves the thumb to the finger;
                    // the snap to an exact tick happens on ACTION_UP.
                    touchingScale = isTouchingScale(event.x.toInt())
                    if (touchingScale) thumbX = event.x
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 滑动画轮
                if (touchingThumb) {
                    thumbX = event.x
                    // Dragging past either end of the track puts the thumb on the outer tick;
                    // inside the track it follows the finger freely.
                    if (thumbX < lineStartX) {
                        //如果小于最左边，则为第一坐标点
                        thumbX = scalePoints[0].x
                    }
                    if (thumbX > lineEndX) {
                        //如果大于最后边，则为最后一个坐标点
                        thumbX = scalePoints[scalePoints.lastIndex].x
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                //自动蠕动画轮
                if (touchingThumb || touchingScale) {
                    //如果点击了点，则直接自动移动到点
                    findPointNear(thumbX)?.let {
                        thumbX = scalePoints[touchedIndex].x
                        invalidate()
                        changeListener?.onChangeListener(touchedIndex)
                    }
                }
            }
        }
        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true
    }


    private fun isTouchingScale(x: Int): Boolean {
        for (scalePoint in scalePoints) {
            // The 20 is raw pixels and does not go through toPx, so the hit width around each tick
            // changes with screen density.
            if (x.toFloat() in (scalePoint.x - 20)..(scalePoint.x + 20)) {
                return true
            }
        }
        return false
    }

    private fun findPointNear(x: Float): ScalePoint? {
        // Returns the first tick within half a spacing and records its index in touchedIndex as a
        // side effect, which onTouchEvent then reads.
        scalePoints.forEachIndexed { index, scalePoint ->
            if (Math.abs(scalePoint.x - x) < itemSpacing / 2) {
                touchedIndex = index
                return scalePoint
            }
        }
        return null
    }

}
