/*
 * Binds a Post and a PostListViewModel2 to a post item: day, month, title, body, an audit status
 * text and an included image layout. The two setters and the included binding's change callback
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings then applies masks
 * to those bits so it recomputes only what changed. Post fields drive text, visibility and the
 * image list, while the view model decides only whether the status text uses the error color. The
 * included binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.lantarix.app.news.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PostListViewModel2;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class PostTextImageBindingImpl extends SnsTextImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this to place the binding of layout_item_post_image_multi_1, included
        // under the view in slot 0, into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_image_multi_1"},
            new int[] {6},
            new int[] { com.lantarix.app.news.R.layout.layout_item_post_image_multi_1});
        // The two guidelines carry ids but no binding tags, so they are located by id into slots 7
        // and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_start, 7);
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_end, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public PostTextImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are tagged views, 6 is the included binding, and 7 and 8 are the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostTextImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; its id 0 is the included image binding, which is what
        // onFieldChange casts it to.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.lantarix.app.news.binding.PostImageMultiOneBinding) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.originContentBinding);
        // Slot 0 (the root) and slot 5 (the audit status text) are not taken by the super
        // constructor, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentView.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xe and 0xa used by executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        originContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (originContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 37 are accepted; others return false without changing state.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.lantarix.news.sns.viewmodel.PostListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        // Stores into the base-class field that executeBindings reads, then sets bit 0x2.
        this.post = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.PostListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes under the same lifecycle owner.
        this.originContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAudit((com.lantarix.app.news.binding.PostImageMultiOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAudit(com.lantarix.app.news.binding.PostImageMultiOneBinding IncludeAudit, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside both masks, so the resulting pass only
        // runs the included binding's own work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so a setter called while views
        // update is kept for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.post;
        PostListViewModel2 viewModel = this.viewModel;
        int postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE = 0;
        String postAuditStatusTextNoContainsPass = null;
        String postMonth = null;
        boolean postContentContentNotEmpty = false;
        int viewModelErrorCodeTextColor = 0;
        Post.Content postContent = null;
        String postTitle = null;
        String postDay = null;
        boolean postTitleNotEmpty = false;
        boolean postMonthNotEmpty = false;
        boolean postDayNotEmpty = false;
        List<Post.Image> postContentImageListNew = null;

        // 0xe covers post, view model and full rebind; 0xa covers only post and full rebind. For
        // example, after setViewModel alone the flags are 0x4: 0x4 & 0xe is nonzero but 0x4 & 0xa
        // is zero. The post strings, visibilities and images are then left alone, and only the
        // status text color is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                String postTitleForVisibility = null;
                if (post != null) {
                    postAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                    postMonth = post.getMonth();
                    postContent = post.getContent();
                    postTitle = post.getTitle();
                    postDay = post.getDay();
                    postTitleForVisibility = post.getTitle();
                }
                // TextUtils.isEmpty treats null as empty, so a null post hides the audit text with
                // GONE and marks day, month, title and body as empty.
                boolean postAuditStatusTextNoContainsPassIsEmpty = TextUtils.isEmpty(postAuditStatusTextNoContainsPass);
                boolean postMonthIsEmpty = TextUtils.isEmpty(postMonth);
                boolean postDayIsEmpty = TextUtils.isEmpty(postDay);
                boolean postTitleIsEmpty = TextUtils.isEmpty(postTitleForVisibility);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (postAuditStatusTextNoContainsPassIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                String postContentContent = null;
                if (postContent != null) {
                    postContentContent = postContent.getContent();
                    postContentImageListNew = postContent.getImageListNew();
                }
                postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE = postAuditStatusTextNoContainsPassIsEmpty ? View.GONE : View.VISIBLE;
                postMonthNotEmpty = !postMonthIsEmpty;
                postDayNotEmpty = !postDayIsEmpty;
                postTitleNotEmpty = !postTitleIsEmpty;
                postContentContentNotEmpty = !TextUtils.isEmpty(postContentContent);
            }
            // With no post the audit status is 0; with no view model the status is not an error,
            // which gives globalTextSmall rather than red_light.
            int postAuditStatus = post != null ? post.getAuditStatus() : 0;
            boolean viewModelIsErrorCodePostAuditStatus = false;
            if (viewModel != null) {
                viewModelIsErrorCodePostAuditStatus = viewModel.isErrorCode(postAuditStatus);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsErrorCodePostAuditStatus) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            viewModelErrorCodeTextColor = getColorFromResource(mboundView5, viewModelIsErrorCodePostAuditStatus ? R.color.red_light : R.color.globalTextSmall);
        }

        // Runs only when the post changed or a full rebind is due, so a change to the view model
        // alone leaves text and visibility untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.originContentBinding.setImages(postContentImageListNew);
            TextViewBindingAdapter.setText(this.mboundView5, postAuditStatusTextNoContainsPass);
            this.mboundView5.setVisibility(postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE);
            // The body view is shown only for non-empty content text, yet bindPostContent still
            // receives the content object, which may be null.
            ViewBindingAdapter2.setVisibleLegacy(this.contentView, postContentContentNotEmpty);
            PostContentView.bindPostContent(this.contentView, postContent, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.dayText, postDay);
            ViewBindingAdapter2.setVisibleLegacy(this.dayText, postDayNotEmpty);
            TextViewBindingAdapter.setText(this.monthText, postMonth);
            ViewBindingAdapter2.setVisibleLegacy(this.monthText, postMonthNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, postTitle);
            ViewBindingAdapter2.setVisibleLegacy(this.titleText, postTitleNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView5.setTextColor(viewModelErrorCodeTextColor);
        }
        // Runs last, so the included layout applies the image list set above within this same
        // pass.
        executeBindingsOn(originContentBinding);
    }
    // bit 0: included layout, bit 1: post, bit 2: view model, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
