/*
 * A LinearLayout overlay that centers a fixed gray text label and paints a partly transparent
 * filled half-disc over its background. onSizeChanged records the size that onDraw uses. onLayout
 * pushes the label into the lower half by setting the top padding to half the current height
 * before the children are laid out.
 */
package com.lantarix.news.my.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lanjing.R;

public class MyShaderLayout extends LinearLayout {
    private Paint paint;
    private int width;
    private int height;
    private static final int CORNER_RADIUS = 10;
    /**
     * Reused by every onDraw so that no rectangle is allocated per frame.
     */
    private RectF rectF = new RectF();

    public MyShaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText("审核中");
        textView.setTextSize(12);
        addView(textView);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#CCECEBE9"));
        paint.setStyle(Paint.Style.FILL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_review_layer);
    }

    public MyShaderLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Both fields stay 0 until the first size change, so nothing visible is drawn before then.
        width = w;
        height = h;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Padding is recomputed on each layout from the current height; for example, a view 80 px
        // tall gets 40 px of top padding, so the centered label lands in the lower half.
        setPadding(0,getHeight()/2,0,0);
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using the smaller side keeps the arc inside the view; for example, a 100x80 view gives
        // the rect (0, 10, 80, 80).
        int size = Math.min(width, height);
        rectF.set(0, CORNER_RADIUS, size, size);
        // Sweeping 180 degrees clockwise from the 3 o'clock position covers the lower half of the
        // oval, and useCenter=true closes it into a filled half-disc. It is drawn after the
        // background and before the child label, so the label stays on top.
        canvas.drawArc(rectF,0,180,true,paint);
    }
}
