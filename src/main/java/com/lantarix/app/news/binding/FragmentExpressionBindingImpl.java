/*
 * Hosts the included indicator-publish layout inside the expression panel and keeps its binding in
 * step with this one. The included binding is the only local field: invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to it, a whole-object change it reports
 * sets bit 0x1 here, and executeBindings runs its pending bindings through executeBindingsOn. This
 * layout has no variables of its own, so the pass does nothing more.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class FragmentExpressionBindingImpl extends FragmentExpressionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // In a table of four slots, the include tagged fragment_indicator_publish sits inside view
        // slot 1 (the expression panel), and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_indicator_publish"},
            new int[] {3},
            new int[] {R.layout.fragment_indicator_publish});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout expressionPanel;

    public FragmentExpressionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0, the only case onFieldChange handles; the casts
        // take the included binding from slot 3 and panelLayout from slot 2.
        super(bindingComponent, root, 1
            , (com.lantarix.app.news.binding.FragmentIndicatorPublishBinding) bindings[3]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[2]
        );
        // Registers this binding as the container of the included one.
        setContainedBinding(this.indicatorPublish);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressionPanel = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[1];
        this.expressionPanel.setTag(null);
        this.panelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind here also rewrites the included layout.
        indicatorPublish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (indicatorPublish.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        indicatorPublish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndicatorChanged((com.lantarix.app.news.binding.FragmentIndicatorPublishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIndicatorChanged(com.lantarix.app.news.binding.FragmentIndicatorPublishBinding Indicator, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; returning true makes
            // ViewDataBinding request a rebind, and any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because this pass does the same work whichever
        // bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(indicatorPublish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorPublish changed
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
