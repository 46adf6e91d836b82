/*
 * Binds an AppVersionInfo to the check-version dialog. setVersionInfo stores the value, sets a
 * dirty bit and requests a rebind, and executeBindings later copies title and describe into their
 * text views and shows the icon unless updateType is 2. The setters and the binding pass share
 * only mDirtyFlags, which is read and written while synchronized on the binding. The constructor
 * calls invalidateAll last, so the first pass writes every view even if no variable was ever set.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class DialogCheckVersionBindingImpl extends DialogCheckVersionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get binding slots 4 and 5; slots 0 to 3 are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_captcha, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCheckVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 6 binding slots from the inflated tree; the private constructor's casts depend
        // on this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
        );
        // Clears the binding tags only on the views that carry expressions, after they have been
        // collected.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.describeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit 0x2, which the 0x3 mask in
            // executeBindings accepts, so all three views are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is versionInfo; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setVersionInfo((com.lantarix.news.bean.AppVersionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionInfo(com.lantarix.news.bean.AppVersionInfo versionInfo) {
        this.mVersionInfo = versionInfo;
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
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // its bit again and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.bean.AppVersionInfo versionInfo = mVersionInfo;
        int versionInfoUpdateType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCompareInt2FalseTrue = false;
        java.lang.String titleTextAndroidStringTitleTitle = null;
        java.lang.String versionInfoDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null versionInfo the defaults stay: updateType 0 makes the icon visible,
                // and both texts are set to null.
                if (versionInfo != null) {
                    // read versionInfo.updateType
                    versionInfoUpdateType = versionInfo.getUpdateType();
                    // read versionInfo.title
                    titleTextAndroidStringTitleTitle = versionInfo.getTitle();
                    // read versionInfo.describe
                    versionInfoDescribe = versionInfo.getDescribe();
                }


                // read versionInfo.updateType == 2
                androidxDatabindingViewDataBindingSafeUnboxCompareInt2FalseTrue = versionInfoUpdateType == 2;


                // the icon is shown unless the update type is 2
                androidxDatabindingViewDataBindingSafeUnboxCompareInt2FalseTrue = !androidxDatabindingViewDataBindingSafeUnboxCompareInt2FalseTrue;
        }
        // After setVersionInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the icon and
        // both texts are written together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.iconView, androidxDatabindingViewDataBindingSafeUnboxCompareInt2FalseTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringTitleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, versionInfoDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionInfo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
