/*
 * Concrete binding for the left-hand chat item: it maps the views into an array, passes them to
 * the base class and shows a ChatRecord's content and display time. A two-bit dirty mask, guarded
 * by the instance lock, records what changed: setChatRecord ORs in 0x1, and invalidateAll resets
 * the mask to 0x2. executeBindings takes and clears the mask. When either bit is set, it reads the
 * record once, sets both texts, and passes setVisible a flag for the time view that is true only
 * when the display time is non-empty.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.ChatRecord;

public class ChatLeftBindingImpl extends ChatLeftBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 3 to 6. Slot 0 is the root, and the content
        // and time views fill slots 2 and 1.
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.iv_chat_item_triangle_left, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.guide_item_content_end, 6);
    }
    private final ConstraintLayout rootLayout;

    public ChatLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 7 gives indexes 0 to 6, one for each view used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor's parameters: avatar, content,
        // contentLayout, guideLine, triangleImage, timeView.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.lantarix.news.view.EmoticonTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views that mapBindings found through tags have their tags cleared; the views
        // found by id keep theirs.
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the time view's visibility is set even before any record
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. executeBindings handles either bit the same way
                // through its 0x3 test.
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
        // 20 is the id of the layout's bound variable
        if (20 == variableId) {
            setChatRecord((com.lantarix.news.model.ChatRecord) variable);
        }
        else {
            // Ids other than 20 are refused and left unhandled, and false tells the caller that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatRecord(ChatRecord ChatRecord) {
        this.chatRecord = ChatRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for id 20, the same id setVariable maps to the record, before the rebind is
        // requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared while the lock is held, so a record set during
            // the updates below triggers its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentChatRecord = null;
        java.lang.String timeViewDisplayTimeJavaLangStringTimeViewDisplayTime = null;
        com.lantarix.news.model.ChatRecord chatRecord = this.chatRecord;
        boolean timeViewBooleanTrueTimeViewInvisiblePosInt8TimeViewVisiblePosInt0 = false;


        // Both the record bit and the invalidate bit lead to a full refresh of the two texts and
        // the visibility flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, both strings stay null, and the flag below comes out false.
                if (chatRecord != null) {
                    // read chatRecord.displayTime
                    timeViewDisplayTimeJavaLangStringTimeViewDisplayTime = chatRecord.getDisplayTime();
                    // read chatRecord.content
                    contentChatRecord = chatRecord.getContent();
                }


                // chatRecord.displayTime is not empty
                timeViewBooleanTrueTimeViewInvisiblePosInt8TimeViewVisiblePosInt0 = !android.text.TextUtils.isEmpty(timeViewDisplayTimeJavaLangStringTimeViewDisplayTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content view is an EmoticonTextView but receives its text through the standard
            // TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentChatRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewDisplayTimeJavaLangStringTimeViewDisplayTime);
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.timeView, timeViewBooleanTrueTimeViewInvisiblePosInt8TimeViewVisiblePosInt0);
        }
    }
    /**
     * Begins as all ones, so hasPendingBindings is true from the start. The constructor then sets
     * it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRecord
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
