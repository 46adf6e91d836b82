/*
 * Fills a message center row from a Message. The content, formatted time and user display name go
 * into three text views, and the badge is shown or hidden from the unread state. setMessage stores
 * the message, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the flags and
 * the message and writes all four views. Every method that reads or changes mDirtyFlags does so
 * under the object's lock.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the avatar's id to slot 5, so mapBindings finds that view by its id.
        sViewsWithIds.put(R.id.iv_item_message_center_user_avatar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root, 1 userName, 2 content, 3 time, 4 badge and 5 avatar, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allenliu.badgeview.BadgeView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.lantarix.news.view.EmoticonTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.badge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass still runs and, with no
        // message, hides the badge and clears the texts.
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
        // Accepts only variable id 20 and routes it to setMessage; any other id returns false.
        if (20 == variableId) {
            setMessage((com.lantarix.news.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lantarix.news.model.Message Message) {
        this.mMessage = Message;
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
        // Takes and clears the flags in one locked step, so a setMessage call made during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageFormatTime = null;
        com.lantarix.news.model.Message message = mMessage;
        boolean messageIsMsgUnRead = false;
        java.lang.String messageUserDisplayName = null;
        int ivarCond = 0;
        com.lantarix.news.model.User messageUser = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null message, every local keeps its default: the three texts stay null and
            // messageIsMsgUnRead stays false.
            if (message != null) {
                // read message.content
                messageContent = message.getContent();
                // read message.isMsgUnRead()
                messageIsMsgUnRead = message.isMsgUnRead();
                // read message.formatTime
                messageFormatTime = message.getFormatTime();
                // read message.user
                messageUser = message.getUser();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsMsgUnRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.isMsgUnRead() ? View.VISIBLE : View.GONE
                ivarCond = ((messageIsMsgUnRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A message with a null user leaves the display name null, while the other fields
                // are still read.
                if (messageUser != null) {
                    // read message.user.displayName
                    messageUserDisplayName = messageUser.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ivarCond is View.VISIBLE only when isMsgUnRead() returned true. A read message or a
            // null message gives View.GONE, so the badge takes up no space.
            this.badge.setVisibility(ivarCond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, messageFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageUserDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
