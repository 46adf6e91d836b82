/*
 * Binds a PostReply to the comment layout that has no forward and no subcomment. Besides the views
 * that the superclass exposes, it keeps a private padding LinearLayout. The bottom padding of that
 * layout depends on whether the reply has an origin. setReply marks bit 0x1, and executeBindings
 * clears the flags under the lock, then reads the time, post, origin flag, non-origin image URL
 * and user. It then updates the image, the padding, the time, the post content and the user view
 * in one block.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class ItemCommentSnsNoForwardNoSubcommentBindingImpl extends ItemCommentSnsNoForwardNoSubcommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 6 to 9, and slots 0 to 5 are tagged views, including the
        // padding layout in slot 3.
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 8);
        sViewsWithIds.put(R.id.layout_original, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout paddingLayout;

    public ItemCommentSnsNoForwardNoSubcommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers indices 0 to 9, the highest being layout_original at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentSnsNoForwardNoSubcommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        this.postImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // paddingLayout is not part of the superclass, so it is kept here and only this class
        // changes its padding.
        this.paddingLayout = (android.widget.LinearLayout) bindings[3];
        this.paddingLayout.setTag(null);
        this.timeText.setTag(null);
        this.postContentView.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first bind also sets the padding: with no reply, hasOrigin
        // stays false and the zero dimension is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 test, so assigning it is enough to force a full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the initial all-ones value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled; other ids return false without touching the reply.
        if (20 == variableId) {
            setReply((com.lantarix.news.model.sns.PostReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.lantarix.news.model.sns.PostReply Reply) {
        // The reply is stored, then bit 0x1 is ORed in so that other pending bits survive; the
        // rebind itself is only requested here, not performed.
        this.mReply = Reply;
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
        // Copying and zeroing the flags together means a setReply during this bind is picked up by
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postImageUrl = null;
        com.lantarix.news.model.sns.Post post = null;
        boolean hasOrigin = false;
        com.lantarix.news.model.sns.PostReply reply = this.mReply;
        java.lang.String nTimeformate1 = null;
        float paddingBottom = 0;
        com.lantarix.news.model.User replypostUser = null;
        com.lantarix.news.model.sns.Post.Content postpostContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply every local keeps its default, so hasOrigin is false, the
                // image URL is null and the user is null.
                if (reply != null) {
                    // read Reply.formatTime1
                    nTimeformate1 = reply.getFormatTime1();
                    // read Reply.post
                    post = reply.getPost();
                    // read Reply.hasOrigin()
                    hasOrigin = reply.hasOrigin();
                    // read Reply.notOriginPostImageUrl
                    postImageUrl = reply.getNotOriginPostImageUrl();
                    // read Reply.user
                    replypostUser = reply.getUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOrigin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (post != null) {
                    // read Reply.post.content
                    postpostContent = post.getContent();
                }
                // Example: a reply whose hasOrigin() is true gets the marginVertical dimension as
                // bottom padding, and otherwise gets the zero dimension, both in pixels from
                // getDimension.
                if(hasOrigin) {
                        paddingBottom = this.paddingLayout.getResources().getDimension(R.dimen.marginVertical);
                }
                else {
                        paddingBottom = this.paddingLayout.getResources().getDimension(R.dimen.zero);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the forward layouts, the second drawable argument here is null and the URL is
            // the reply's non-origin image.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.postImage, postImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.postImage.getContext(), R.drawable.placeholder_sns_post_image_single), (android.graphics.drawable.Drawable) null, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.paddingLayout, paddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, nTimeformate1);
            // The post's own content is shown in the textTitle color, with the same 5 that the
            // other layouts pass.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.postContentView, postpostContent, true, R.color.textTitle, (java.lang.Boolean) null, (java.lang.Boolean) null, 5, (java.lang.Boolean) null);
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, replypostUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
        flag 2 (0x4L): hasOrigin false
        flag 3 (0x8L): hasOrigin true
    flag mapping end*/
}
