/*
 * Binds a layout made of a root LinearLayout, a TitleBar and a FrameLayout to the IndustryBinding
 * base, without observing any data. The constructor maps the views, hands the title bar and frame
 * to the base, and requests a first pass through invalidateAll. executeBindings only clears the
 * dirty bits, so hasPendingBindings turns false after each pass and nothing is ever pushed into a
 * view.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class FragmentHostBinding extends IndustryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Index 1 holds the title bar and index 2 the frame; index 0 is the root, which is why
     * mapBindings is sized 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.fragment, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentHostBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private FragmentHostBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // No observed field slots are reserved, and onFieldChange returns false for any change it
        // is given.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.lantarix.news.view.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.IndustryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.lantarix.news.my.viewmodel.IndustryViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
