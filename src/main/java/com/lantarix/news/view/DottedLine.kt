/*
 * Draws a dashed horizontal stroke across the vertical middle of the view in a fixed light color.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View

class DottedLine(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var color: Int = Color.parseColor("#ffe6f0f7")
    private val paint: Paint = Paint()
    /**
     * The intervals alternate on and off: a 0-length dash, a gap of 6, a dash of 6 and a gap of 2.
     * The phase of 2 shifts where the pattern starts along the line.
     */
    private val pathEffect: PathEffect = DashPathEffect(floatArrayOf(0f, 6f, 6f, 2f), 2f)
    private val path: Path = Path()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = 10F
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs after this call, so its result is the measured size the view keeps.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line sits at half the measured height, and the 10px stroke is centered on it.
        path.moveTo(0f, measuredHeight / 2f)
        path.lineTo(measuredWidth.toFloat(), measuredHeight / 2f)

        paint.pathEffect = pathEffect
        canvas.drawPath(path, paint)
    }
}
