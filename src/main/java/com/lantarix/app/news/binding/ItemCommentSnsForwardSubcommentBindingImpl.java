/*
 * Binds a PostReply to the forward-with-subcomment comment layout. The constructor collects the
 * views into an 11-slot array, passes the typed ones to the superclass, clears their mapping tags
 * and requests a first bind. setReply records the reply under a dirty bit, and executeBindings
 * consumes those bits under the lock. It then reads the reply's thumbnail URL, time text, post and
 * user, and writes them into the image, the origin and own content views, the time text and the
 * user view. The commentText and replyText views are held but receive no values here.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class ItemCommentSnsForwardSubcommentBindingImpl extends ItemCommentSnsForwardSubcommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 6 to 10, which is one more slot than the layout without a
        // subcomment uses, because replyText adds slot 9.
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_one_comment_content, 8);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 9);
        sViewsWithIds.put(R.id.layout_original, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentSnsForwardSubcommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must exceed the highest index used, 10, which belongs to
        // layout_original.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentSnsForwardSubcommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.EmoticonTextView) bindings[9]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Only the tagged views in slots 0 to 5 have their tags cleared; views found by id keep
        // their own tags.
        this.postImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originContentView.setTag(null);
        this.timeText.setTag(null);
        this.contentView.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so a bind happens once the rebind runs, even if no reply is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough here, since 0x2 alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only id accepted, and it must match the id passed to
        // notifyPropertyChanged in setReply; other ids return false.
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
        // ORing 0x1 keeps a pending 0x2 from invalidateAll, so both requests are served by the
        // same bind pass.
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
        // The flags are read and reset atomically, so a setReply that arrives mid-bind sets a new
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postImageUrl = null;
        com.lantarix.news.model.sns.Post post = null;
        com.lantarix.news.model.User user = null;
        com.lantarix.news.model.sns.PostReply reply = this.mReply;
        java.lang.String nTimeformate1 = null;

        // Either bit 0x1 or bit 0x2 causes a full read. Example: flags 0x1 after setReply gives
        // 0x1 & 0x3 = 1, so the reply's getters run; with a null reply every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reply != null) {
                    // read Reply.originPostOrNewsThumbImage
                    postImageUrl = reply.getOriginPostOrNewsThumbImage();
                    // read Reply.formatTime1
                    nTimeformate1 = reply.getFormatTime1();
                    // read Reply.post
                    post = reply.getPost();
                    // read Reply.user
                    user = reply.getUser();
                }
        }
        com.lantarix.news.model.sns.Post.Content postpostContent = null;
        com.lantarix.news.model.sns.Post.Content postpostOriginContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The content reads depend on post, which is null when the reply is null or has no
                // post; both content views are then bound with null.
                if (post != null) {
                    // read Reply.post.content
                    postpostContent = post.getContent();
                    // read Reply.post.originContent
                    postpostOriginContent = post.getOriginContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same single-image placeholder drawable fills both drawable arguments and is
            // looked up again on each bind.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.postImage, postImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.postImage.getContext(), R.drawable.placeholder_sns_post_image_single), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.postImage.getContext(), R.drawable.placeholder_sns_post_image_single), true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // originContentView uses the textTitle color, while contentView below gets no color;
            // both calls pass the same 5.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.originContentView, postpostOriginContent, true, R.color.textTitle, (java.lang.Boolean) null, (java.lang.Boolean) null, 5, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, nTimeformate1);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, postpostContent, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, 5, (java.lang.Boolean) null);
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
