/*
 * Subsampling image view that turns a confirmed single tap into a normal click, so callers can use
 * setOnClickListener. It does this by feeding every touch event to a GestureDetector through a
 * touch listener.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class FixedSubsamplingScaleImageView extends SubsamplingScaleImageView {
    public FixedSubsamplingScaleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public FixedSubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context, attr);
    }

    private void init(Context context, AttributeSet attr) {
        initGestures(context);
    }

    private void initGestures(Context context) {
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap window has passed, so a
                // double tap does not also count as a click.
                callOnClick();
                return super.onSingleTapConfirmed(e);
            }
        });

        // When the detector reports an event as handled, the listener returns true and the view's
        // own onTouchEvent is skipped for that event.
        this.setOnTouchListener((v, event) -> dispatchTouch(gestureDetector, v, event));
    }

    private static boolean dispatchTouch(GestureDetector gestureDetector, View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
