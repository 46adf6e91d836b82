/*
 * Binds a PostReply to a comment row: content text, time text and user info. setPostReply stores
 * the reply and sets bit 0x1, and invalidateAll sets 0x2. On the pass, executeBindings clears the
 * flags under the lock and rewrites the three views if either bit was set. There is no included
 * layout and no observed field, so only these two bits drive updates.
 */
package com.lantarix.app.news.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.PostReply;

public class NewsCommentListBindingImpl extends NewsCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // This layout has no included bindings, so there is no nested binding to invalidate or
        // run.
        sIncludes = null;
        // Views in slots 4 to 8 are found by resource id. Slots 1 to 3 are the tagged views that
        // the bindings write to, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 4);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 5);
        sViewsWithIds.put(R.id.tv_item_comment_content, 6);
        sViewsWithIds.put(R.id.tv_item_comment_list_content_forwarded, 7);
        sViewsWithIds.put(R.id.iv_item_comment_list_image_forwarded, 8);
    }

    public NewsCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a nine-slot array from tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NewsCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing. That is why
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
        // Only the tagged views are cleared. Views found by id were never tagged for binding.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass writes null content, null time and a null
        // user when no reply is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone lies inside mask 0x3, so assigning it is enough for a full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested binding, pending work means only that a local bit is still set.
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
        // Variable id 20 is the only id that sets the reply. Any other id returns false.
        if (20 == variableId) {
            setPostReply((PostReply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostReply(@Nullable PostReply PostReply) {
        // The reply is stored before bit 0x1 is raised, so the pass caused by that bit sees it.
        this.mPostReply = PostReply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 20 are notified at once, before the views update on the requested
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps a reply set mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postReplyContent = null;
        com.lantarix.news.model.sns.PostReply postReply = mPostReply;
        java.lang.String postReplyFormatTime = null;
        com.lantarix.news.model.User postReplyUser = null;

        // Mask 0x3 covers a new reply (0x1) and invalidateAll (0x2). For example, flags 0x2 give
        // 0x2 & 0x3 = 0x2, which is nonzero, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null reply, content, time and user stay null, and those nulls are bound.
            if (postReply != null) {
                // read postReply.content
                postReplyContent = postReply.getContent();
                // read postReply.formatTime
                postReplyFormatTime = postReply.getFormatTime();
                // read postReply.user
                postReplyUser = postReply.getUser();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, postReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, postReplyFormatTime);
            // The whole User object goes to UserInfoBinder.bindUserInfo, which fills userInfo.
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, postReplyUser);
        }
    }
    // dirty flags: 0x1 postReply, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
