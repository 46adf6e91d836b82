/*
 * Binds the skeleton layout's nullable visible flag to its root layout through
 * ViewBindingAdapter2.setVisible. setVisible stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and when either the value
 * changed or everything was invalidated, it unboxes the flag and passes it on. Its twenty-one
 * binding slots are filled by id through a static map and then handed to the base constructor.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class SkeletonVideoDetailBindingImpl extends SkeletonVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps each child id to a slot: slots 2 and 3 hold the guidelines, and slot 1 plus slots 4
        // to 20 hold the views in numeric order, so view10 lands in slot 13.
        viewIdMap.put(R.id.view0, 1);
        viewIdMap.put(R.id.line_begin, 2);
        viewIdMap.put(R.id.line_end, 3);
        viewIdMap.put(R.id.view1, 4);
        viewIdMap.put(R.id.view2, 5);
        viewIdMap.put(R.id.view3, 6);
        viewIdMap.put(R.id.view4, 7);
        viewIdMap.put(R.id.view5, 8);
        viewIdMap.put(R.id.view6, 9);
        viewIdMap.put(R.id.view7, 10);
        viewIdMap.put(R.id.view8, 11);
        viewIdMap.put(R.id.view9, 12);
        viewIdMap.put(R.id.view10, 13);
        viewIdMap.put(R.id.view11, 14);
        viewIdMap.put(R.id.view12, 15);
        viewIdMap.put(R.id.view13, 16);
        viewIdMap.put(R.id.view14, 17);
        viewIdMap.put(R.id.view15, 18);
        viewIdMap.put(R.id.view16, 19);
        viewIdMap.put(R.id.view17, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SkeletonVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }
    private SkeletonVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's string order, not the slot order: after the
        // guidelines, bindings[1] and bindings[4], come slots 13 to 20 for view10 to view17, then
        // slots 5 to 12 for view2 to view9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted, and it is the one setVisible notifies; any other id
        // returns false.
        if (17 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // The bit is set under the lock after the field is written, so the pass that consumes
            // the bit reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setVisible made during this pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        boolean visibleSafeUnboxVisible = false;


        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false. For example, right after construction mVisible
                // is null and bit 0x2 is set, so the root receives setVisible(false).
                visibleSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.rootLayout, visibleSafeUnboxVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
