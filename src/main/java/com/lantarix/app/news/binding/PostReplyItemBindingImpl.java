/*
 * Binds one post reply to a row of text views. setPostReply stores the reply and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings runs whenever either bit is set. It reads the
 * reply's content, formatted time, two nicknames and isReplyComment, then writes them to the
 * views. No observable fields are tracked, so the row only rebinds after setPostReply or
 * invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class PostReplyItemBindingImpl extends SnsDetailsDiscussBinding {

    /**
     * There are no included layouts, so mapBindings gets null here, and there are no child
     * bindings to flush.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are located by id and stored in slots 6 to 9; no data is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_start, 6);
        sViewsWithIds.put(R.id.guide_post_end, 7);
        sViewsWithIds.put(R.id.iv_user_avatar, 8);
        sViewsWithIds.put(R.id.group_user, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public PostReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.lantarix.news.view.EmoticonTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.layoutRoot.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so a full invalidate rebinds every text view from the current
                // reply.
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
        // This binding accepts only id 20, reading the value as a PostReply; any other id returns
        // false.
        if (20 == variableId) {
            setPostReply((com.lantarix.news.model.sns.PostReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostReply(@Nullable com.lantarix.news.model.sns.PostReply PostReply) {
        this.mPostReply = PostReply;
        synchronized(this) {
            // The bit falls inside 0x3, so the next pass rewrites all five text values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantarix.news.model.sns.PostReply postReply = mPostReply;
        java.lang.String postReplyContent = null;
        java.lang.String postReplyGetFormatTime1 = null;
        java.lang.String postReplyGetCommentNickName = null;
        java.lang.String postReplyGetSubCommentNickName = null;
        int replyCommentVisibility = 0;
        boolean postReplyIsReplyComment = false;

        // A null reply leaves every string null and isReplyComment false, so the pass clears the
        // texts and sets the visibility to GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (postReply != null) {
                    // read postReply.content
                    postReplyContent = postReply.getContent();
                    // read postReply.formatTime1
                    postReplyGetFormatTime1 = postReply.getFormatTime1();
                    // read postReply.userNickname
                    postReplyGetCommentNickName = postReply.getUserNickname();
                    // read postReply.srcCommentUserNickname
                    postReplyGetSubCommentNickName = postReply.getSrcCommentUserNickname();
                    // read postReply.replyComment
                    postReplyIsReplyComment = postReply.isReplyComment();
                }
            // The reply-comment test picks between bits 0x8 and 0x4 on the local copy of the flags
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(postReplyIsReplyComment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read postReply.replyComment ? View.VISIBLE : View.GONE
                replyCommentVisibility = (postReplyIsReplyComment) ? View.VISIBLE : View.GONE;
        }
        // The same condition as above, so these views are written only in a pass where the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText shows the source comment's nickname, likeCountText the formatted time, and
            // replyCountText the user's nickname; nameText and timeText are VISIBLE only for a
            // reply comment and GONE otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, postReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, postReplyGetSubCommentNickName);
            this.nameText.setVisibility(replyCommentVisibility);
            this.timeText.setVisibility(replyCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, postReplyGetFormatTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, postReplyGetCommentNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
