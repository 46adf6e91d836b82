/*
 * Describes where a view's pivot sits along one axis and sets it on a view when asked. The anchor
 * is either a fixed pixel offset or one of two negative sentinels meaning the middle or the far
 * edge. The sentinels are resolved against the view's current size each time applyPivot runs, and
 * the nested enums build the common presets.
 */
package com.midenia.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Pivot {
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;

    @IntDef({AXIS_X, AXIS_Y})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Axis {}

    /**
     * A raw anchor of -1 or -2 passed to the constructor is read as centre or far edge, not as a
     * pixel offset.
     */
    private static final int CENTER = -1;
    private static final int RIGHT = -2;

    private int anchor;

    @Axis
    private int axis;

    public Pivot(@Axis int axis, int anchor) {
        this.axis = axis;
        this.anchor = anchor;
    }

    /**
     * Size is read at call time; for a 200-pixel-wide view, CENTER gives pivot X 100 and RIGHT
     * gives 200. Before layout the width is 0, so both give 0. An axis other than AXIS_X or AXIS_Y
     * leaves the view unchanged.
     */
    public void applyPivot(View v) {
        if (axis == AXIS_X)
            switch (anchor) {
                case RIGHT:
                    v.setPivotX(v.getWidth());
                    break;
                case CENTER:
                    v.setPivotX(v.getWidth() * 0.5f);
                    break;
                default:
                    v.setPivotX(anchor);
            } else if (axis == AXIS_Y)
            switch (anchor) {
                case RIGHT:
                    v.setPivotY(v.getHeight());
                    break;
                case CENTER:
                    v.setPivotY(v.getHeight() * 0.5f);
                    break;
                default:
                    v.setPivotY(anchor);
            }
    }

    @Axis
    public int getAxis() {
        return axis;
    }

    public enum X {
        LEFT {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, 0);
            }
        }, CENTER {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, Pivot.CENTER);
            }
        }, RIGHT {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, Pivot.RIGHT);
            }
        };

        public abstract Pivot create();
    }

    public enum Y {
        TOP {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_Y, 0);
            }
        }, CENTER {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_Y, Pivot.CENTER);
            }
        }, BOTTOM {
            @Override
            public Pivot create() {
                // RIGHT here means the far edge, which the AXIS_Y branch resolves to the view's
                // height, that is, the bottom.
                return new Pivot(AXIS_Y, RIGHT);
            }
        };

        public abstract Pivot create();
    }
}
