/*
 * Renders a Post into the top-of-post layout. setPost stores the post, sets bit 0x1 under the
 * object lock and requests a rebind. executeBindings walks post, then its content, then the
 * content's title, text and user, and each step is guarded against null. It then sets the title
 * text, the visibility of the title and the content, the content view and the user info. Bit 0x2
 * is the invalidate-all bit, and both bits fall inside the single mask 0x3, so any change rebinds
 * every view.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.sns.Post;

public class ItemPostTopBindingImpl extends ItemPostTopBinding {

    /**
     * No includes and no views registered by id, so the root and the three child views are all
     * found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPostTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 user info, 2 title, 3 content, which the super call below
        // hands over in reverse order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (com.lantarix.news.view.EmoticonTextView) bindings[2]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.userInfoView.setTag(null);
        // Stores this binding on the root view so a later bind call finds it.
        setRootTag(root);
        // Ensures the first pass runs even before setPost, binding every view with a null post.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check, so every view is rebound.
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
        // Only id 20 is accepted; any other id leaves the post untouched and returns false.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x1 passes the same 0x3 mask as invalidateAll, so a new post refreshes
            // everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so changes inside the Post do not trigger
        // a rebind by themselves; setPost must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setPost made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.sns.Post post = mPost;
        java.lang.String postContentTitle = null;
        com.lantarix.news.model.sns.Post.Content postContent = null;
        // Despite its name, this holds whether the title is null or empty.
        boolean javaLangStringTitleJavaLangStringEmptyViewVISIBLEViewGONE = false;
        com.lantarix.news.model.User postContentUser = null;
        // Despite its name, this ends up holding whether the content text is non-empty.
        boolean androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalseViewGONEViewVISIBLE = false;
        // Despite its name, this ends up holding whether the title is non-empty.
        boolean androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalse = false;
        java.lang.String postContentContent = null;
        boolean javaLangStringContentJavaLangStringEmptyViewGONEViewVISIBLE = false;

        // Example: with a null post, postContent stays null, so the title, text and user are all
        // null, both isEmpty checks are true, and false is passed to setVisible for both the title
        // and the content view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves postContent null, and the block below then leaves every
                // derived value null.
                if (post != null) {
                    // read post.content
                    postContent = post.getContent();
                }


                // Each field is read only when content exists, so a missing content produces nulls
                // rather than a NullPointerException.
                if (postContent != null) {
                    // read post.content.user
                    postContentUser = postContent.getUser();
                    // read post.content.title
                    postContentTitle = postContent.getTitle();
                    // read post.content.content
                    postContentContent = postContent.getContent();
                }


                // read TextUtils.isEmpty(post.content.title)
                javaLangStringTitleJavaLangStringEmptyViewVISIBLEViewGONE = android.text.TextUtils.isEmpty(postContentTitle);
                // read TextUtils.isEmpty(post.content.content)
                javaLangStringContentJavaLangStringEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(postContentContent);


                // read !TextUtils.isEmpty(post.content.content)
                androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalseViewGONEViewVISIBLE = !javaLangStringContentJavaLangStringEmptyViewGONEViewVISIBLE;

                // read !TextUtils.isEmpty(post.content.title)
                androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalse = !javaLangStringTitleJavaLangStringEmptyViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Driven by whether the content text is non-empty, not by whether a content object
            // exists.
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.contentView, androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalseViewGONEViewVISIBLE);
            // The whole content object goes to the view, and 5 is the only option given a value;
            // the others are null.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, postContent, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
            // A null title reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, postContentTitle);
            // Driven by whether the title is non-empty.
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.titleView, androidUtilLongZeroPostContentPlainBooleanTrueBooleanFalse);
            // Receives null when the post or its content is missing.
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, postContentUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
