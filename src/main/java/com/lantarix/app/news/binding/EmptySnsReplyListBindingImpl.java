/*
 * Shows a reply text and switches the visibility of the whole empty view. setReplyContent and
 * setVisible each store their value, set their own dirty bit and request a rebind; executeBindings
 * then applies only the parts whose bits are set. The text depends on bits 0x1 and 0x4, and the
 * root's visibility on 0x2 and 0x4, so changing one variable leaves the other view untouched.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptySnsReplyListBindingImpl extends EmptySnsReplyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView contentText;

    public EmptySnsReplyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root at 0 and the text at 1, both found by binding tag because no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptySnsReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, which both masks (0x5 and 0x6) accept, so every view is
            // rewritten.
            mDirtyFlags = 0x4L;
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
        // Id 13 is replyContent and id 28 is visible; any other id returns false without storing
        // anything.
        if (13 == variableId) {
            setReplyContent((String) variable);
        }
        else if (28 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyContent(String replyContent) {
        this.mReplyContent = replyContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass sets its
        // bit again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyContent = mReplyContent;
        java.lang.Boolean visible = mVisible;
        int visibleRootLayoutVISIBLEGONE = 0;
        boolean visibleInt0 = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // read visible, null counts as false
            visibleInt0 = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read visible ? View.VISIBLE : View.GONE
            visibleRootLayoutVISIBLEGONE = ((visibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setVisibility(visibleRootLayoutVISIBLEGONE);
        }
        // After setReplyContent alone the flags are 0x1: 0x1 & 0x6 is 0, so visibility is skipped,
        // and 0x1 & 0x5 is 1, so only the text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, replyContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContent
        flag 1 (0x2L): visible
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): visible is false
        flag 4 (0x10L): visible is true
    flag mapping end*/
}
