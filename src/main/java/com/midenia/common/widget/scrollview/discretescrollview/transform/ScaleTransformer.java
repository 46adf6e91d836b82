package com.midenia.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

/**
 * Scales views according to their position
 */
public class ScaleTransformer implements ViewTransformer {
    private float minScale = 0.8f;
    /**
     * build() derives this from maxScale. The defaults give scales from 0.8 up to 1.0.
     */
    private float scaleRange = 0.2f; //minScale + scaleRage = maxScale
    private Pivot pivotX = Pivot.X.CENTER.create();
    private Pivot pivotY = Pivot.Y.CENTER.create();

    public ScaleTransformer() {
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        /**
         * Kept only in the builder. build() turns it into scaleRange, so the order of setMinScale
         * and setMaxScale calls does not matter.
         */
        private float maxScale = 1f;

        private ScaleTransformer transformer = new ScaleTransformer();

        /**
         * Minimum view scale
         * 0.8f by default
         */
        public Builder setMinScale(float value) {
            transformer.minScale = value;
            return this;
        }

        /**
         * Maximum view scale.
         * 1f by default
         */
        public Builder setMaxScale(float value) {
            maxScale = value;
            return this;
        }

        /**
         * Allows you to specify pivot for X coordinate more easily
         */
        public Builder setHorizontalPivot(Pivot.X pivot) {
            return setPivotX(pivot.create());
        }

        /**
         * Specifies exact Pivot. Use this if you need to set pivot to an arbitrary value
         */
        public Builder setPivotX(Pivot pivot) {
            // A pivot for the other axis throws IllegalArgumentException, for example
            // Pivot.Y.TOP.create() passed here.
            checkAxis(pivot, Pivot.AXIS_X);
            transformer.pivotX = pivot;
            return this;
        }

        /**
         * Allows you to specify pivot for Y coordinate more easily
         */
        public Builder setVerticalPivot(Pivot.Y pivot) {
            return setPivotY(pivot.create());
        }

        /**
         * Specifies exact Pivot. Use this if you need to set pivot to an arbitrary value
         */
        public Builder setPivotY(Pivot pivot) {
            checkAxis(pivot, Pivot.AXIS_Y);
            transformer.pivotY = pivot;
            return this;
        }

        /**
         * Returns the same instance on every call, so builder calls made after build() still
         * change a transformer already in use.
         */
        public ScaleTransformer build() {
            transformer.scaleRange = maxScale - transformer.minScale;
            return transformer;
        }

        private void checkAxis(Pivot pivot, int axi) {
            if (pivot.getAxis() != axi) {
                throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
            }
        }
    }

    //        0 -> s1.0
    //        1 -> s0.8
    // f(x) = ax + b
    // f(0) = 1 -> b = 1
    // f(1) = 0.8 = a + 1 -> a = -0.2
    @Override
    public void transformView(View view, float position) {
        // Pivots are reapplied on every call because CENTER and RIGHT depend on the view's current
        // size.
        pivotX.applyPivot(view);
        pivotY.applyPivot(view);

        float absPosition = Math.abs(position);

        // Linear in |position|. With the defaults: 0 gives 1.0, 0.5 gives 0.9, 1 gives 0.8.
        // Nothing is clamped, so 2 gives 0.6.
        float scale = scaleRange*(1f - absPosition) + minScale;

        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
