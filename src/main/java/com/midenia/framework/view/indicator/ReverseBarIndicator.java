/*
 * Reuses BarIndicator's drawing and scale range but staggers the start, so the middle bar dips
 * first, its neighbours 200 ms later and the outer bars 400 ms later.
 */
package com.midenia.framework.view.indicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;

/*******
 * BarIndicator whose bars animate outward from the center
 ********/
public class ReverseBarIndicator extends BarIndicator {

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = new long[]{400L, 200L, 0, 200L, 400L};
        final int count = 5;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim,
                    valueAnimator -> onBarAnimationUpdate(index, valueAnimator));
            animators.add(scaleAnim);
        }
        return animators;
    }

    /**
     * Kept here because the parent's helper is private. It writes the same inherited scales entry
     * and requests a redraw.
     */
    private void onBarAnimationUpdate(int index, ValueAnimator valueAnimator) {
        scales[index] = (Float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }
}
