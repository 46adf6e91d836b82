/*
 * Lets the user drag the layout's content to dismiss the Activity hosting it. A ViewDragHelper
 * built in init receives every touch. Its callback keeps the drag locked to the configured
 * vertical direction until the child moves more than 100 px, then frees both axes, fading the
 * window background and scaling the child with the distance. On release it either calls
 * onBackPressed or settles the child back to the position recorded in onLayout. The host Activity
 * is found once on attach, and its decor view background is set to the configured colour.
 */
package com.midenia.framework.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.midenia.framework.R;
import com.midenia.framework.util.ViewUtil;

public class DragFrameLayout extends FrameLayout {

    private static final int DIRECTION_DOWN = 0;
    private static final int DIRECTION_UP = 1;
    private static final int DIRECTION_BOTH = 2;

    private ViewDragHelper mDragHelper;
    /**
     * Resting position of the first child, refreshed on every layout and used as the target when a
     * drag is released without closing.
     */
    int childLeft;
    int childTop;

    private Activity mActivity;
    /**
     * Opaque black by default. Only its RGB parts are kept while dragging, with alpha taken from
     * the drag distance.
     */
    private int backgroundColor = 0xFF000000;

    private float maxScale = 1;
    private float minScale = 0.5f;

    private boolean dragScale = true;
    /**
     * Attribute value 0 allows only downward drags, 1 only upward drags, and any other value both.
     */
    private int dragDirection = DIRECTION_BOTH;

    public DragFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.DragFrameLayout);
            backgroundColor = mTypedArray.getColor(R.styleable.DragFrameLayout_activityBackgroundColor, backgroundColor);
            dragDirection = mTypedArray.getInt(R.styleable.DragFrameLayout_lj_dragDirection, dragDirection);
            mTypedArray.recycle();
        }
        // A sensitivity of 1 keeps the helper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1f, getViewDragHelperCallback());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getActivity();
    }

    private void setWindowBackground(Activity activity) {
        if (activity != null) {
            activity.getWindow().getDecorView().setBackgroundColor(backgroundColor);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Expects at least one child; only the first child's position is recorded.
        childLeft = getChildAt(0).getLeft();
        childTop = getChildAt(0).getTop();
    }

    @Override
    public void computeScroll() {
        // Keeps the settle animation started on release running frame by frame until the child
        // reaches its target.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the later move and up events of the gesture coming to the helper,
        // even when no child consumes the down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private Activity getActivity() {
        // 动态获取当前控件所在的activity
        if (mActivity == null) {
            // Cached so that the Activity lookup and the background change happen once; later
            // calls reuse the stored Activity.
            mActivity = getActivity(getContext());
            setWindowBackground(mActivity);
        }
        return mActivity;
    }

    private Activity getActivity(Context context) {
        return ViewUtil.getActivity(context);
    }

    public void setDragScale(boolean isDragScale) {
        this.dragScale = isDragScale;
    }

    private ViewDragHelper.Callback getViewDragHelperCallback() {
        return new ViewDragHelper.Callback() {

            boolean shouldClose; // 是否需要关闭
            boolean passedThreshold; // 是否达到拖动的阈值 达到阈值后可自由拖动


            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // shouldClose was set by the last position change, so releasing past a quarter of
                // the height closes the Activity with no transition animation.
                if (shouldClose) {
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                        mActivity.overridePendingTransition(0, 0);
                    }
                } else {
                    // Relocks the drag so that the next gesture starts direction-limited again.
                    passedThreshold = false;
                    // Animates back to the layout position; the frames are driven by
                    // computeScroll.
                    mDragHelper.settleCapturedViewAt(childLeft, childTop);
                    if (dragScale) {
                        releasedChild.setScaleX(1f);
                        releasedChild.setScaleY(1f);
                    }
                    invalidate();
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                int absy = Math.abs(top);

                // 超过四分之一屏就关闭
                shouldClose = absy > getHeight() * 0.25;

                // Example with a height of 2000 and a top of 600: ratio is 0.7, alpha is 178 and
                // scale is 0.7. shouldClose is true because 600 exceeds 500.
                float ratio = 1.0f - absy * 1.0f / getHeight();

                if (getActivity() != null) {
                    int alpha = Math.min((int) (255 * ratio), 255);
                    getActivity().getWindow().getDecorView().setBackgroundColor(Color.argb(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
                }

                if (dragScale) {
                    // Scale stays between minScale 0.5 and maxScale 1, so a drag beyond half the
                    // height shrinks the child no further.
                    ratio = Math.min(ratio, maxScale);
                    ratio = Math.max(minScale, ratio);
                    changedView.setScaleX(ratio);
                    changedView.setScaleY(ratio);
                }
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Once past the threshold, the child follows the finger in either vertical
                // direction.
                if (passedThreshold) {
                    return top;
                }
                // 未达到阈值前按拖动方向限制移动
                if (dragDirection == DIRECTION_UP) {
                    if (top > 0) {
                        top = 0;
                    }
                } else if (dragDirection == DIRECTION_DOWN) {
                    if (top < 0) {
                        top = 0;
                    }
                }
                // The 100 px threshold is measured from the parent's top edge. Dropping back
                // within it relocks both the direction and the horizontal axis.
                if (Math.abs(top) > 100) {
                    passedThreshold = true;
                } else {
                    passedThreshold = false;
                }
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Horizontal movement is pinned to 0 until the threshold is passed.
                return passedThreshold ? left : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A non-zero range lets ViewDragHelper intercept vertical drags that start over
                // clickable children; the horizontal range stays 0.
                return getHeight() / 2;
            }

            @Override
            public boolean tryCaptureView(View view, int i) {
                // Any child may be captured, though only the first child's position is used for
                // settling.
                return true;
            }

        };

    }

}
