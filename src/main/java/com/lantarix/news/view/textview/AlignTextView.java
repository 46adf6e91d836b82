/*
 * Draws plain String text line by line itself, setting the characters of a line one at a time so
 * that the line fills the width between the paddings. It reuses the Layout the TextView builds for
 * line breaks and baselines. It draws with the view's own Paint, which is why setting a colour
 * also recolours that Paint. Text that is not a String, such as styled text, goes through the
 * normal TextView drawing.
 */
package com.lantarix.news.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantarix.app.news.R;

public class AlignTextView extends AppCompatTextView {

    /**
     * Read from the first attribute of the AlignTextView styleable; when true, text that fits on
     * one line is also spread across the full width.
     */
    private boolean justified;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        justified = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // Copies the colour set in XML into the Paint that onDraw uses, through the override
        // below.
        setTextColor(getCurrentTextColor());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // onDraw paints with getPaint() directly, so the Paint colour must follow the text colour
        // or the text drawn here would keep the old colour.
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }

        String srcText = (String) text;
        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBaseline = layout.getLineBaseline(i);
            // Layout baselines are measured from the top of the layout, so the top padding is
            // added to place them in the view.
            int y = lineBaseline + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            if (justified && layout.getLineCount() == 1) {
                String line = srcText.substring(lineStart, lineEnd);
                drawJustifiedLine(canvas, line, y, StaticLayout.getDesiredWidth(srcText, lineStart, lineEnd, getPaint()));
            } else {
                // Apart from the single-line justified case, the last line is drawn left-aligned
                // from lineStart to the end of the text and the loop stops, while every earlier
                // line is spread to full width.
                if (i == layout.getLineCount() - 1) {
                    canvas.drawText(srcText.substring(lineStart), getPaddingLeft(), y, getPaint());
                    break;
                }
                String line = srcText.substring(lineStart, lineEnd);
                drawJustifiedLine(canvas, line, y, StaticLayout.getDesiredWidth(srcText, lineStart, lineEnd, getPaint()));
            }
        }
    }

    private void drawJustifiedLine(Canvas canvas, String line, float baseline, float lineWidth) {
        if (line.length() < 1) {
            return;
        }
        float paddingLeft = getPaddingLeft();
        // A line that ends in a newline closes a paragraph and is drawn left-aligned, not spread.
        boolean lastIsCR = line.charAt(line.length() - 1) == '\n';
        // Number of gaps between characters: 5 characters give 4 gaps, and a single character has
        // none, so it is drawn as is.
        int spaceCount = line.length() - 1;
        if (lastIsCR || spaceCount == 0) {
            canvas.drawText(line, paddingLeft, baseline, getPaint());
            return;
        }
        // spread the leftover width evenly between the characters
        float spacing = (getMeasuredWidth() -
                lineWidth -
                getPaddingLeft() -
                getPaddingRight()) / spaceCount;
        // Example: measured width 300, paddings 10 and 10, lineWidth 200 and 4 gaps give (300 -
        // 200 - 20) / 4 = 20, so each character starts 20 px after the end of the one before it.
        for (int i = 0; i < line.length(); ++i) {
            String str = String.valueOf(line.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(str, getPaint());
            canvas.drawText(str, paddingLeft, baseline, getPaint());
            paddingLeft += charWidth + spacing;
        }
    }
}
