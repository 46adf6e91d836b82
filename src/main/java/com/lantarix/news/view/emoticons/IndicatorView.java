/*
 * A horizontal row of dot views, one per page. createDots rebuilds the row, and updateSelection
 * moves the selected background from one dot to another. createDots must run before
 * updateSelection, because dots stays null until then.
 */
package com.lantarix.news.view.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtils;

import java.util.ArrayList;

public class IndicatorView extends LinearLayout {
    private final Context mContext;
    private ArrayList<View> dots;
    private final int dotSize;
    private final int dotMargin;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Dots are 6 dp square, with a 15 dp left margin on every dot except the first.
        dotSize = (int) DensityUtils.dpToPx(context, 6);
        dotMargin = (int) DensityUtils.dpToPx(context, 15);
    }


    /**
     * Removes existing children first, so calling it again replaces the row. A count of 0 leaves
     * an empty row and an empty list.
     */
    public void createDots(int pageSize) {
        dots = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            View view = new View(mContext);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            if (i != 0) {
                params.leftMargin = dotMargin;
            }
            view.setLayoutParams(params);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.icon_original_point_selected);
            } else {
                view.setBackgroundResource(R.drawable.icon_original_point_normal);
            }
            dots.add(view);

            addView(view);
        }
    }


    /**
     * Moves the selected background from lastPosition to nextPosition. A negative index, or two equal
     * indexes, falls back to index 0 for both. Both must be below the number of created dots.
     */
    public void updateSelection(int lastPosition, int nextPosition) {
        if (lastPosition < 0 || nextPosition < 0 || nextPosition == lastPosition) {
            lastPosition = 0;
            nextPosition = 0;
        }
        View lastView = dots.get(lastPosition);
        View nextView = dots.get(nextPosition);
        nextView.setBackgroundResource(R.drawable.icon_original_point_selected);
        // The last dot is reset after the next one is selected. When both indexes are the same, as
        // after the fallback to 0, that dot ends up with the normal background.
        lastView.setBackgroundResource(R.drawable.icon_original_point_normal);
    }

}
