package com.midenia.framework.view.skeleton;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Shows another view in the place of a source view, in the source's parent at its index with its
 * layout params, and puts the source back on restore. Nothing happens while the source has no
 * parent.
 */
public class ViewSwapper {

    private final View sourceView;
    private View currentView;

    public ViewSwapper(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
    }

    /**
     * The replacement takes the source's id when it has none, so views placed against the source
     * keep their place.
     */
    public void replace(View target) {
        if (target == null || target == currentView) {
            return;
        }
        ViewParent parent = currentView.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup container = (ViewGroup) parent;
        int index = container.indexOfChild(currentView);
        container.removeView(currentView);
        ViewParent targetParent = target.getParent();
        if (targetParent instanceof ViewGroup) {
            ((ViewGroup) targetParent).removeView(target);
        }
        if (target != sourceView && target.getId() == View.NO_ID) {
            target.setId(sourceView.getId());
        }
        container.addView(target, index, sourceView.getLayoutParams());
        currentView = target;
    }

    public void restore() {
        replace(sourceView);
    }
}
