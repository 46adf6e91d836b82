package com.midenia.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

/**
 * ScaleTransformer uses only the magnitude of the position, so -1 and 1 give the same result.
 */
public interface ViewTransformer {
    /**
     * Transforms a view according to its position
     * @param view to be transformed
     * @param position position of the view
     */
    void transformView(View view, float position);
}
