/*
 * Binds one PostReply to the views of a comment-item layout. The constructor maps the inflated
 * view tree into a slot array, passes the typed views to the superclass and schedules a first
 * bind. setPost or setVariable stores the reply and sets a dirty bit. The later executeBindings
 * call snapshots and clears the bits under the object's lock, then reads the reply's thumbnail
 * URL, formatted time, post and user. It pushes those values into the image, the two content
 * views, the time text and the user info view. mDirtyFlags is the state shared between the setters
 * and executeBindings, and every access to it is synchronized on this.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class ItemCommentSnsForwardBindingImpl extends ItemCommentSnsForwardNoSubcommentBinding  {

    /**
     * sIncludes is null, so the layout has no include entries for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by resource id fill slots 6 to 9, and slots 0 to 5 hold the tagged views,
        // so mapBindings is asked for 10 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 8);
        sViewsWithIds.put(R.id.layout_original, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentSnsForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed here must cover the highest slot index, 9, used both by sViewsWithIds and
        // by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentSnsForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Clears the tags that mapBindings used to place the views in slots 0 to 5; the id-mapped
        // views in slots 6 to 9 keep their tags untouched.
        this.forwardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.timeText.setTag(null);
        this.forwardContentView.setTag(null);
        this.userInfoView.setTag(null);
        // Links the root view back to this binding so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings binds every view even if setPost is
        // never called; in that case every value read stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed, because 0x2 alone is enough to make
            // executeBindings pass its 0x3 mask test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.PostReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.PostReply Post) {
        // Stores the reply first and then ORs in bit 0x1, so bits that are already pending are
        // kept. notifyPropertyChanged(20) informs listeners, and requestRebind schedules
        // executeBindings instead of binding at once.
        this.mPost = Post;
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
        // The flags are copied and zeroed in one synchronized block, so a setter that runs during
        // this bind sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postImageUrl = null;
        com.lantarix.news.model.sns.Post post = null;
        com.lantarix.news.model.User user = null;
        com.lantarix.news.model.sns.PostReply post1 = this.mPost;
        java.lang.String nTimeformate1 = null;
        java.lang.String postImageUrlpostImage = null;

        // Mask 0x3 covers bit 0x1 (post set) and bit 0x2 (invalidateAll), and both lead to the
        // same full read. Example: after the constructor the flags are 0x2, 0x2 & 0x3 is 2, so
        // this block runs with post1 null and every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (post1 != null) {
                    // read Post.originPostOrNewsThumbImage
                    postImageUrlpostImage = post1.getOriginPostOrNewsThumbImage();
                    // read Post.formatTime1
                    nTimeformate1 = post1.getFormatTime1();
                    // read Post.post
                    post = post1.getPost();
                    // read Post.user
                    user = post1.getUser();
                }


                postImageUrl = postImageUrlpostImage;
        }
        com.lantarix.news.model.sns.Post.Content postpostContent = null;
        com.lantarix.news.model.sns.Post.Content postpostOriginContent = null;
        com.lantarix.news.model.sns.Post.Content postpostContent1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // post can be null even when the reply is not, and then both content views receive
                // null content.
                if (post != null) {
                    // read Post.post.content
                    postpostContent = post.getContent();
                    // read Post.post.originContent
                    postpostOriginContent = post.getOriginContent();
                }


                postpostContent1 = postpostContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same single-image placeholder drawable is passed in both drawable positions, and
            // it is looked up again through AppCompatResources on every bind.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.forwardImage, postImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.forwardImage.getContext(), R.drawable.placeholder_sns_post_image_single), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.forwardImage.getContext(), R.drawable.placeholder_sns_post_image_single), true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // contentView shows the post's origin content in the textTitle color, while
            // forwardContentView below shows the post's own content with no color given; both
            // calls pass the same 5.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, postpostOriginContent, true, R.color.textTitle, (java.lang.Boolean) null, (java.lang.Boolean) null, 5, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, nTimeformate1);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.forwardContentView, postpostContent1, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, 5, (java.lang.Boolean) null);
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
