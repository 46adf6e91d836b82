/*
 * Swaps a source view for a view inflated from a layout resource, and back again. The Builder
 * collects the view and layout id, and build() constructs the placeholder and shows it at once.
 * show inflates a fresh view on each call and passes it to ViewSwapper.replace, while hide calls
 * restore.
 */
package com.midenia.framework.view.skeleton;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewPlaceholder implements PlaceholderControl {
    private static final String TAG = "com.midenia.framework.view.b.d";

    private final View sourceView;
    private final int layoutId;
    private final ViewSwapper swapper;

    private ViewPlaceholder(Builder builder) {
        this.sourceView = builder.mView;
        this.layoutId = builder.layoutId;
        this.swapper = new ViewSwapper(builder.mView);
    }

    private View inflateReplacement() {
        ViewParent parent = sourceView.getParent();

        // A detached source view has nothing to swap into, so show logs and does nothing.
        if (parent == null) {
            Log.e(TAG, "the source view have not attach to any view");

            return null;
        } else {
            LayoutInflater inflater = LayoutInflater.from(sourceView.getContext());

            // The parent supplies layout params but attach is false, so the new view joins the
            // hierarchy only through the swapper.
            return inflater.inflate(layoutId, (ViewGroup) parent, false);
        }
    }

    /**
     * Show view or layout on placeholder position.
     */
    @Override
    public void show() {
        View inflated = inflateReplacement();

        if (inflated != null) {
            swapper.replace(inflated);
        }
    }

    /**
     * Hide view or layout from placeholder position.
     */
    @Override
    public void hide() {
        swapper.restore();
    }

    public static class Builder {
        private final View mView;
        private int layoutId;

        public Builder(View view) {
            mView = view;
        }

        public Builder setLayoutId(int id) {
            layoutId = id;

            return this;
        }

        public ViewPlaceholder build() {
            ViewPlaceholder placeholder = new ViewPlaceholder(this);

            placeholder.show();

            return placeholder;
        }
    }
}
