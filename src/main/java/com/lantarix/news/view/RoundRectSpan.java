/*
 * Draws a span's text inside a rounded rectangle, either filled or outlined, using its own text
 * size and colours instead of those of the surrounding text. getSize reserves the text width plus
 * padding on both sides plus leftOffset and extraSpacing. draw paints the rectangle first and then
 * the text, and the text baseline is computed from the rectangle that drawBackground stored in the
 * shared rect field. The span's text is cut from the first range it is asked for and cached.
 */
package com.lantarix.news.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.lantarix.news.App;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.ResourceUtil;

public class RoundRectSpan extends ReplacementSpan {

    private int radius;
    private int padding;
    private float leftOffset;//左面偏移
    private float extraSpacing;//extraSpacing为每一个圆角矩形的左右留的间距
    private int textSize;
    private final RectF rect = new RectF();
    private int textColor;
    private int backgroundColor;
    private boolean stroked;
    /**
     * Holds the substring from the first getText call; later calls return it whatever start and
     * end they pass.
     */
    private String ctext;

    /**
     * textSize, textColor and backgroundColor are resource ids resolved through ResourceUtil;
     * radius and padding are 2dp and extraSpacing is 4dp in pixels.
     */
    public RoundRectSpan(int textSize, int textColor, int backgroundColor, boolean stroked) {
        radius = (int) DensityUtils.dp2px(App.getContext(), 2);
        padding = (int) DensityUtils.dp2px(App.getContext(), 2);
        extraSpacing = DensityUtils.dip2px(App.getContext(), 4);
        this.textSize = ResourceUtil.getDimensionPixelSize(textSize);
        this.textColor = ResourceUtil.getColor(textColor);
        this.backgroundColor = ResourceUtil.getColor(backgroundColor);
        this.stroked = stroked;
    }


    /**
     * Sets the paint's text size before measuring, so the width matches what drawText draws. It
     * leaves fontMetricsInt untouched, so the line height still comes from the surrounding text.
     * Example at 3x density with leftOffset at its default 0: a 40px text gives 40 + 6*2 + 12 =
     * 64.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(textSize);
        int textLen = (int) paint.measureText(getText(text, start, end));
        // 因为圆角矩形有一个padding，为了和相邻的文字有间隔，我们就要计算一个圆角矩形的实际长度
        return textLen + padding * 2 + (int) (leftOffset + extraSpacing);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Order matters, because drawText centres the text on the rect that drawBackground has
        // just computed.
        drawBackground(canvas, text, start, end, (int) x, top, bottom, paint);
        drawText(canvas, text, start, end, x, y, paint);
    }

    private void drawBackground(Canvas canvas, CharSequence text, int start, int end, int x, int top, int bottom, Paint paint) {
        rect.left = x + leftOffset;

        // rect的top和bottom相对行高上下居中
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Half of the line height left over after the text's height (descent minus top) is trimmed
        // from each side. Example: top 0, bottom 60, fm.top -40, descent 10 gives (60 - 10 - 40) /
        // 2 = 5, so the rect spans 5 to 55.
        int verticalCenterOffset = (bottom - top - fm.descent + fm.top) / 2;
        rect.top = top + verticalCenterOffset;
        rect.bottom = bottom - verticalCenterOffset;

        // rect.right的计算使用了已绘制的文字的长度，+padding*2即为圆角矩形长度
        rect.right = rect.left + (int) paint.measureText(getText(text, start, end)) + padding * 2;

        // 设置背景颜色
        paint.setColor(backgroundColor);
        // Only the stroked case changes the style; drawText resets it to FILL before drawing the
        // text.
        if (stroked) {
            paint.setStyle(Paint.Style.STROKE);
        }
        // 绘制圆角矩形
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    private void drawText(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        // 为了使字体的中线和矩形中线重合，下面对我们绘制的text的y坐标进行了调整
        // 我们的rect在drawBackground中已经计算好，比较简单的方式是利用rect和Paint#FontMetricsInt计算合适的baseline
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 计算出边距
        float marginY = (fm.bottom - fm.top) / 2 - fm.bottom;
        // 算出baseline，此处等同于 (rect.bottom+rect.top)/2-(fm.top+fm.bottom)/2
        float baseLineY = marginY + rect.centerY();
        // Starts the text one padding inside the rectangle's left edge.
        float textstar = x + padding + leftOffset;
        // 绘制，为了与圆角矩形之间有间隔，从原来的x坐标的基础上做了调整
        canvas.drawText(getText(text, start, end), textstar, baseLineY, paint);
    }

    private String getText(CharSequence text, int start, int end) {
        if (ctext == null) {
            ctext = text.subSequence(start, end).toString();
        }
        return ctext;
    }

}
