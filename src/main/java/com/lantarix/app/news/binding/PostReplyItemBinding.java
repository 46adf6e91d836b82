/*
 * Binds a PostReply to the reply item layout. The constructor maps eleven views, passes the typed
 * ones to ItemCommentSnsNoForwardSubcommentBinding, and keeps the root and the inner LinearLayout
 * itself. setReply stores the reply and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads the reply's time, post, forward state, image URL and user. It then pushes
 * these into the image, padding, time text, post content and user views. Each rebind recomputes
 * every value, so a null reply passes null or zero values to each adapter and binder.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class PostReplyItemBinding extends ItemCommentSnsNoForwardSubcommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id: the two guidelines, the two emoticon text views
     * and the original-post layout go into slots 6 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_one_comment_content, 8);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 9);
        sViewsWithIds.put(R.id.layout_original, 10);
    }
    @NonNull
    private final LinearLayout mParentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public PostReplyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: 0 is the root, 1 to 5 are the tagged views, and 6 to 10 are the
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not slot order; for example,
        // the image in slot 5 comes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.EmoticonTextView) bindings[9]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // The binding tags on mapped views are only needed by mapBindings, so they are cleared
        // here.
        this.postImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The inner LinearLayout is kept locally because executeBindings sets its bottom padding.
        this.mParentLayout = (android.widget.LinearLayout) bindings[3];
        this.mParentLayout.setTag(null);
        this.timeText.setTag(null);
        this.postContentView.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because the field starts at all ones, the
                // constructor's call is what brings the flags down to 0x2.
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
        // Only id 20 is handled; any other id leaves the reply unchanged and returns false.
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
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property change and then queues the rebind that applies the
        // new reply.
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
            // The snapshot is taken and the field cleared under the lock, so a setReply during
            // binding sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringReplyGetFormatTime1 = null;
        com.lantarix.news.model.sns.PostReply Reply = this.mReply;
        com.lantarix.news.model.sns.Post.Content ReplyPostContent = null;
        android.graphics.drawable.Drawable postImageAndroidGetDrawablePostImageContextResource2ComLantarixAppNewsDrawablePlaceholderSnsPostImageSingle = null;
        com.lantarix.news.model.sns.Post ReplyPost = null;
        boolean ReplyHasForward = false;
        float replymarginTop = 0f;
        com.lantarix.news.model.User ReplyUser = null;
        java.lang.String Reply1PostPostImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply, every local keeps its default: the strings, post, user and
                // URL stay null and hasForward stays false.
                if (Reply != null) {
                    // read Reply.formatTime1
                    javaLangStringReplyGetFormatTime1 = Reply.getFormatTime1();
                    // read Reply.post
                    ReplyPost = Reply.getPost();
                    // read Reply.hasForward
                    ReplyHasForward = Reply.hasForward();
                    // read Reply.notOriginPostImageUrl
                    Reply1PostPostImage = Reply.getNotOriginPostImageUrl();
                    // read Reply.user
                    ReplyUser = Reply.getUser();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Records in the local flag copy which branch of the hasForward condition was
                    // taken.
                    if(ReplyHasForward) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read Reply.post.content
                    ReplyPostContent = (ReplyPost != null) ? ReplyPost.getContent() : null;
                    // read @drawable/placeholder_sns_post_image_single
                    postImageAndroidGetDrawablePostImageContextResource2ComLantarixAppNewsDrawablePlaceholderSnsPostImageSingle = AppCompatResources.getDrawable(postImage.getContext(), com.lantarix.app.news.R.drawable.placeholder_sns_post_image_single);

                    // read Reply.hasForward ? @dimen/marginVertical : @dimen/zero
                    replymarginTop = ReplyHasForward ? mParentLayout.getResources().getDimension(R.dimen.marginVertical) : mParentLayout.getResources().getDimension(R.dimen.zero);

        }
        // For example, hasForward true gives the dimension R.dimen.marginVertical and false gives
        // R.dimen.zero. The placeholder drawable is fetched from postImage's context on every
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is the reply's non-origin post image, shown with the single-image
            // placeholder; the remaining arguments are fixed constants.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.postImage, Reply1PostPostImage, postImageAndroidGetDrawablePostImageContextResource2ComLantarixAppNewsDrawablePlaceholderSnsPostImageSingle, null, true, null, null, null);
            // The hasForward dimension becomes the parent layout's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mParentLayout, replymarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringReplyGetFormatTime1);
            // The content comes from reply.post.content and is null when the reply or its post is
            // null; the other arguments are fixed.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.postContentView, ReplyPostContent, true, com.lantarix.app.news.R.color.textTitle, null, null, 5, null);
            // The user is null when the reply is null.
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, ReplyUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
        flag 2 (0x4L): reply.hasForward ? @dimen/marginVertical : @dimen/zero
        flag 3 (0x8L): reply.hasForward ? @dimen/marginVertical : @dimen/zero
    flag mapping end*/
}
