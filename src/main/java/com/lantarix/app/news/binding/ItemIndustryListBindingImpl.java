/*
 * Fills an industry row by writing the industry's name into the name TextView. setIndustry stores
 * the value, sets dirty bit 0x1 and requests a rebind; executeBindings then reads the flags and
 * the stored industry and sets the text. Every method that reads or changes mDirtyFlags does so
 * under the object's lock. The constructor maps the inflated views into slots, clears their lookup
 * tags and calls invalidateAll, so a first binding pass is always scheduled.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ItemIndustryListBindingImpl extends ItemIndustryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.image to slot 2 of the bindings array, so mapBindings can locate that view by
        // its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndustryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root ConstraintLayout, 1 is name and 2 is image, which
        // matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndustryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2. That bit lies inside the 0x3
        // mask, so the first pass sets the name text even if no industry has been given.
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
        // Accepts only variable id 20; any other id returns false and leaves the binding
        // untouched.
        if (20 == variableId) {
            setIndustry((com.lantarix.news.model.user.UserIndustry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndustry(@Nullable com.lantarix.news.model.user.UserIndustry Industry) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also sees the new value.
        this.mIndustry = Industry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryName = null;
        com.lantarix.news.model.user.UserIndustry industry = mIndustry;

        // Either bit 0x1 (new industry) or bit 0x2 (invalidate) triggers the pass. With a null
        // industry, industryName stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (industry != null) {
                    // read industry.name
                    industryName = industry.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, industryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): industry
        flag 1 (0x2L): null
    flag mapping end*/
}
