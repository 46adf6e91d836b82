/*
 * Shows a list of strings one at a time in a TextSwitcher, replacing the text every textStillTime
 * milliseconds with the configured in and out animations. A CountDownTimer with an
 * Integer.MAX_VALUE length drives the rotation, and each tick advances a shared index that wraps
 * around. The child TextViews are built by makeView from attributes read in the constructor. The
 * timer is stopped when the view is detached and restarted on attach if texts are still set.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.gson.Gson;
import com.lantarix.app.news.R;

import java.util.List;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Drawable icon;
    private List<String> texts;
    /**
     * -1 means nothing has been shown yet; the first tick moves it to 0.
     */
    private int index = -1;
    private long textStillTime = 10000;//停留时间
    private SwitchTimer myConuTimer;
    private final String defaultText;
    private final int textColor;
    private final int textSize;
    private int lines = 1;
    private final boolean wrapContent;

    private final Context context;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by position: 0 wrapContent (default true), 1 default text, 2 lines,
        // 3 icon, 4 colour (default grey), 5 size (default 14, later applied as sp).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView);
        defaultText = typedArray.getString(1);
        textColor = typedArray.getColor(4, Color.parseColor("#888888"));
        textSize = typedArray.getInt(5, 14);
        lines = typedArray.getInt(2, lines);
        wrapContent = typedArray.getBoolean(0, true);
        icon = typedArray.getDrawable(3);
        typedArray.recycle();
        init();
    }


    private void init() {
        // The factory must be set before any setText call, since TextSwitcher builds its child
        // views from it.
        setFactory(this);

    }

    public void setData(List<String> texts) {
        setData(texts, false);
    }

    /**
     * Unless forced, the new and current lists are compared by their Gson JSON. Equal contents,
     * including both being null, return early so the rotation is not restarted.
     */
    public void setData(List<String> texts, boolean isForce) {
        if (!isForce) {
            Gson gson = new Gson();
            if (TextUtils.equals(gson.toJson(texts), gson.toJson(this.texts))) {
                return;
            }
        }
        this.texts = texts;
        stop();
        index = -1;
        if (this.texts == null || this.texts.isEmpty()) {
            // With no texts the default text is shown and no timer is started.
            setText(defaultText);
        } else {
            setInAnimation(AnimationUtils.loadAnimation(context, com.app.lanjing.R.anim.in_animation));
            setOutAnimation(AnimationUtils.loadAnimation(context, com.app.lanjing.R.anim.out_animation));
            start();
        }
    }

    private void start() {
        stop();
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so the timer ticks every
        // textStillTime ms in practice. CountDownTimer's first tick comes right after start, so a
        // string appears immediately. index is not reset here, so a restart continues from the
        // current position.
        myConuTimer = new SwitchTimer(Integer.MAX_VALUE, textStillTime);
        myConuTimer.begin();
    }

    /**
     * Takes effect only for timers started after this call.
     */
    public void setTextStillTime(long time) {
        textStillTime = time;
    }


    @Override
    public View makeView() {
        return createTextView(wrapContent);
    }

    private TextView createTextView(boolean wrapContent) {
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams lp;
        // With wrapContent the TextView hugs its text and is centred; otherwise it fills the width
        // and the text is aligned to the start.
        if (wrapContent) {
            lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER);
        } else {
            lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        lp.gravity = Gravity.CENTER;
        textView.setLayoutParams(lp);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(lines);
        textView.setLines(lines);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        textView.setCompoundDrawables(icon, null, null, null);
        // The 20 here is in pixels, not dp.
        textView.setCompoundDrawablePadding(20);
        return textView;
    }

    private void stop() {
        if (myConuTimer != null) {
            myConuTimer.stop();
        }
    }

    /**
     * The running flag lets onAttachedToWindow tell whether the rotation needs restarting.
     */
    private class SwitchTimer extends CountDownTimer {
        private boolean running;

        SwitchTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void begin() {
            running = true;
            start();
        }

        /**
         * cancel does not invoke onFinish, so it is called directly to clear running.
         */
        private void stop() {
            running = false;
            cancel();
            onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example with three texts: index 2 becomes 3, which wraps to 0. If the list was
            // emptied, the timer stops itself and resets the index.
            running = true;
            if (texts == null || texts.isEmpty()) {
                stop();
                index = -1;
                return;
            }
            index++;
            if (index >= texts.size()) {
                index = 0;
            }
            setText(texts.get(index));
        }

        @Override
        public void onFinish() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps ticks from calling setText while the view is off-screen.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when texts exist and a timer was created earlier.
        if (texts != null && !texts.isEmpty() && myConuTimer != null) {
            if (!myConuTimer.isRunning()) {
                start();
            }
        }
    }
}
