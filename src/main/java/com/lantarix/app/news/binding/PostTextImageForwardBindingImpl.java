/*
 * Binds a Post and a PostListViewModel2 to an item with day, month and audit status text and two
 * content blocks: the post's own content, and its origin content with images. The setters and the
 * included image binding's callback each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later masks those bits so it recomputes only the affected views. The origin
 * content's image list goes to the included image binding, which is invalidated, queried, given
 * the lifecycle owner and executed with this one.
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

public class PostTextImageForwardBindingImpl extends PostTextImageForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout_item_post_image_multi_1 include sits under the view in slot 4, and its
        // binding goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"layout_item_post_image_multi_1"},
            new int[] {7},
            new int[] { com.lantarix.app.news.R.layout.layout_item_post_image_multi_1});
        // The guidelines are found by id into slots 8 and 9, giving ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_start, 8);
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_end, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;

    public PostTextImageForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostTextImageForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the container of the include, becomes originLayout, and slot 0, the root, is
        // kept as mboundView4. Slot 5 is the origin content view and slot 3 the post's own content
        // view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.lantarix.app.news.binding.PostImageMultiOneBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[5]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.imageLayout);
        this.originLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView4.setTag(null);
        // Slot 6 is the audit status text, which the super constructor does not take.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.originContentView.setTag(null);
        this.contentView.setTag(null);
        this.dayView.setTag(null);
        this.monthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, since it lies in both masks 0xe and 0xa.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps separate dirty flags and must be invalidated on its own.
        imageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 37 select post and view model; any other id returns false.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else if (37 == variableId) {
            setPostViewModel((com.lantarix.news.sns.viewmodel.PostListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable com.lantarix.news.sns.viewmodel.PostListViewModel2 PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageLayout((com.lantarix.app.news.binding.PostImageMultiOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageLayout(com.lantarix.app.news.binding.PostImageMultiOneBinding ImageLayout, int fieldId) {
        // Only field id 0 sets bit 0x1, which neither mask covers, so such a change only reruns
        // the included binding at the end of executeBindings.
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
        // The flags are copied and reset under the lock, so a set call made during the pass marks
        // work for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = mPost;
        PostListViewModel2 postViewModel = mPostViewModel;
        int postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE = 0;
        String postAuditStatusTextNoContainsPass = null;
        int viewModelErrorCodeTextColor = 0;
        boolean postContentContentNotEmpty = false;
        String postMonth = null;
        Post.Content postContent = null;
        String postDay = null;
        boolean postOriginContentContentNotEmpty = false;
        List<Post.Image> postOriginContentImageListNew = null;
        boolean postMonthNotEmpty = false;
        Post.Content postOriginContent = null;
        boolean postDayNotEmpty = false;

        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for bit 0x2 or 0x8. For example, after setPost alone the flags are 0x2, and 0x2
            // & 0xa is nonzero, so every text, visibility and image value below is recomputed. The
            // color is recomputed too, since 0x2 & 0xe is also nonzero.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null post, the origin content and its image list stay null, and every
                // emptiness test below reports empty.
                if (post != null) {
                    postOriginContent = post.getOriginContent();
                    postAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                    postMonth = post.getMonth();
                    postContent = post.getContent();
                    postDay = post.getDay();
                }
                String postOriginContentContent = null;
                if (postOriginContent != null) {
                    postOriginContentContent = postOriginContent.getContent();
                    postOriginContentImageListNew = postOriginContent.getImageListNew();
                }
                boolean postAuditStatusTextNoContainsPassIsEmpty = TextUtils.isEmpty(postAuditStatusTextNoContainsPass);
                boolean postMonthIsEmpty = TextUtils.isEmpty(postMonth);
                boolean postDayIsEmpty = TextUtils.isEmpty(postDay);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (postAuditStatusTextNoContainsPassIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The own content text and the origin content text are tested separately, so
                // either content view can be hidden while the other shows.
                String postContentContent = postContent != null ? postContent.getContent() : null;
                boolean postOriginContentContentIsEmpty = TextUtils.isEmpty(postOriginContentContent);
                postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE = postAuditStatusTextNoContainsPassIsEmpty ? View.GONE : View.VISIBLE;
                postMonthNotEmpty = !postMonthIsEmpty;
                postDayNotEmpty = !postDayIsEmpty;
                boolean postContentContentIsEmpty = TextUtils.isEmpty(postContentContent);
                postOriginContentContentNotEmpty = !postOriginContentContentIsEmpty;
                postContentContentNotEmpty = !postContentContentIsEmpty;
            }
            // With no post the status is 0; with no view model the status is not treated as an
            // error, and the text uses globalTextSmall.
            int postAuditStatus = post != null ? post.getAuditStatus() : 0;
            boolean viewModelIsErrorCodeAuditStatus = false;
            if (postViewModel != null) {
                viewModelIsErrorCodeAuditStatus = postViewModel.isErrorCode(postAuditStatus);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsErrorCodeAuditStatus) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            viewModelErrorCodeTextColor = getColorFromResource(mboundView6, viewModelIsErrorCodeAuditStatus ? R.color.red_light : R.color.globalTextSmall);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The included binding receives the origin content's images, not the post's own; they
            // are applied when executeBindingsOn runs below.
            this.imageLayout.setImages(postOriginContentImageListNew);
            TextViewBindingAdapter.setText(this.mboundView6, postAuditStatusTextNoContainsPass);
            this.mboundView6.setVisibility(postAuditStatusTextNoContainsPassIsEmptyViewGONEViewVISIBLE);
            ViewBindingAdapter2.setVisibleLegacy(this.originContentView, postOriginContentContentNotEmpty);
            // The two content views get different arguments (true and 4 here, null and 5 below),
            // so the two blocks are configured differently.
            PostContentView.bindPostContent(this.originContentView, postOriginContent, (java.lang.Boolean) true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 4, (java.lang.Boolean) null);
            ViewBindingAdapter2.setVisibleLegacy(this.contentView, postContentContentNotEmpty);
            PostContentView.bindPostContent(this.contentView, postContent, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.dayView, postDay);
            ViewBindingAdapter2.setVisibleLegacy(this.dayView, postDayNotEmpty);
            TextViewBindingAdapter.setText(this.monthView, postMonth);
            ViewBindingAdapter2.setVisibleLegacy(this.monthView, postMonthNotEmpty);
        }
        // The color is set whenever the post, view model or full-rebind bit is set, including
        // view-model-only updates that skip the block above.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView6.setTextColor(viewModelErrorCodeTextColor);
        }
        // Executes any pending work in the included image binding, including the image list just
        // set.
        executeBindingsOn(imageLayout);
    }
    // bit 0: included layout, bit 1: post, bit 2: view model, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
