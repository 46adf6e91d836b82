/*
 * Fills ActivityWhaleVideoDetailBinding's view fields from the inflated layout and stores the view
 * model without drawing anything from it. mapBindings builds six slots: the root ConstraintLayout
 * at 0 and five views found by id at 1 to 5. There are no observed fields and no bound
 * expressions, so a binding pass only clears mDirtyFlags.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class WhaleVideoDetailBindingImpl extends ActivityWhaleVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fragment_container, 1);
        VIEWS_WITH_IDS.put(R.id.fragment_video_fullscreen, 2);
        VIEWS_WITH_IDS.put(R.id.titlebarLayout, 3);
        VIEWS_WITH_IDS.put(R.id.iv_back, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x2, the only bit ever
     * assigned afterwards.
     */
    private long mDirtyFlags = -1L;

    public WhaleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private WhaleVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local fields are observed, so onFieldChange is never given a
        // slot to handle.
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[2], (android.widget.ImageButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.lantarix.news.news.item.NewsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.news.item.NewsDetailViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
