/*
 * Implements the post item binding with a bit mask of pending changes. setPost and setViewModel
 * each set a bit and ask for a rebind, and executeBindings applies the changes. That pass copies
 * and clears the mask under the lock, reads the post's audit status text, date parts, title and
 * content, and asks the view model whether the audit status is an error. It then writes text,
 * visibility and colours to the views. Bit 0x1 is post, 0x2 is viewModel and 0x4 forces
 * everything, so each group of views is rewritten only when an input it reads has changed.
 */
package com.lantarix.app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PostListViewModel2;
import com.lantarix.news.util.ViewBindingAdapter2;

public class SnsOnlyTextBindingImpl extends SnsOnlyTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines carry no binding expressions, so they are found by resource id and placed
        // in slots 6 and 7 of the bindings array. The root takes slot 0 and the tagged views take
        // slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_start, 6);
        sViewsWithIds.put(R.id.guide_post_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView auditStatusText;

    public SnsOnlyTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, five bound views and two guidelines; the private constructor
        // below consumes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnsOnlyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // always returning false. guideEnd takes slot 7 and guideStart takes slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.auditStatusText = (TextView) bindings[5];
        this.auditStatusText.setTag(null);
        this.contentView.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so that lookups from that view find it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-inputs bit. It is set alone, replacing the all-ones starting
                // value, and every mask test in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setter runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 37 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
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
        this.post = Post;
        // The bit is set under the same lock that executeBindings uses to swap the mask out, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.PostListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. Bits ORed into the local copy later never
        // reach the shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.post;
        PostListViewModel2 viewModel = this.viewModel;
        String postAuditStatusTextNoContainsPass = null;
        String postMonth = null;
        Post.Content content = null;
        String postTitle = null;
        String postDay = null;
        int auditStatusTextColor = 0;
        int contentViewTextColor = 0;
        int auditStatusTextVisibility = 0;
        boolean postTitleNotEmpty = false;
        boolean postMonthNotEmpty = false;
        boolean postDayNotEmpty = false;

        // Mask 0x7 matches post, viewModel or the all bit. For example, after setViewModel alone
        // the mask is 0x2: this block runs, but the inner 0x5 test fails, so only the audit status
        // colour is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                String postTitle2 = null;
                // With a null post every string stays null. The date and title views are then
                // hidden, the audit status is GONE and the content view receives null.
                if (post != null) {
                    // read post.auditStatusTextNoContainsPass
                    postAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                    // read post.month
                    postMonth = post.getMonth();
                    // read post.content
                    content = post.getContent();
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.day
                    postDay = post.getDay();
                    // read post.title
                    postTitle2 = post.getTitle();
                }

                boolean postAuditStatusTextNoContainsPassEmpty = TextUtils.isEmpty(postAuditStatusTextNoContainsPass);
                boolean postMonthEmpty = TextUtils.isEmpty(postMonth);
                boolean postDayEmpty = TextUtils.isEmpty(postDay);
                boolean postTitleEmpty = TextUtils.isEmpty(postTitle2);
                if((dirtyFlags & 0x5L) != 0) {
                    if(postAuditStatusTextNoContainsPassEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(post.auditStatusTextNoContainsPass) ? View.GONE : View.VISIBLE
                auditStatusTextVisibility = postAuditStatusTextNoContainsPassEmpty ? View.GONE : View.VISIBLE;
                // read !(TextUtils.isEmpty(post.month))
                postMonthNotEmpty = !postMonthEmpty;
                // read !(TextUtils.isEmpty(post.day))
                postDayNotEmpty = !postDayEmpty;
                // read !(TextUtils.isEmpty(post.title))
                postTitleNotEmpty = !postTitleEmpty;
                // The content text uses globalTextSmall when the post has a title and color_222222
                // when it has none. The choice is made from postTitleNotEmpty just below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(postTitleNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read !(TextUtils.isEmpty(post.title)) ? @color/globalTextSmall : @color/color_222222
                contentViewTextColor = postTitleNotEmpty ? getColorFromResource(contentView, R.color.globalTextSmall) : getColorFromResource(contentView, R.color.color_222222);
            }

                // The audit status is read outside the 0x5 block because its colour depends on
                // both post and viewModel. A null post passes 0 to isErrorCode.
                int postAuditStatus = 0;
                if (post != null) {
                    // read post.auditStatus
                    postAuditStatus = post.getAuditStatus();
                }

                boolean isErrorCode = false;
                // Without a view model, isErrorCode stays false, so the status text gets
                // globalTextSmall rather than red_light.
                if (viewModel != null) {
                    // read viewModel.isErrorCode(post.auditStatus)
                    isErrorCode = viewModel.isErrorCode(postAuditStatus);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isErrorCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isErrorCode(post.auditStatus) ? @color/red_light : @color/globalTextSmall
                auditStatusTextColor = isErrorCode ? getColorFromResource(auditStatusText, R.color.red_light) : getColorFromResource(auditStatusText, R.color.globalTextSmall);
        }

        // Only post-derived views are written under 0x5, so a view model change alone leaves the
        // text, visibility and content untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.auditStatusText, postAuditStatusTextNoContainsPass);
                this.auditStatusText.setVisibility(auditStatusTextVisibility);
                this.contentView.setTextColor(contentViewTextColor);
            // Passes the post content with every option null except the fixed integer shown. The
            // content's text colour is applied on the line above.
            PostContentView.bindPostContent(this.contentView, content, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null, (Integer) 0x5, (Boolean) null);
            TextViewBindingAdapter.setText(this.dayText, postDay);
                ViewBindingAdapter2.setVisibleLegacy(this.dayText, postDayNotEmpty);
            TextViewBindingAdapter.setText(this.monthText, postMonth);
                ViewBindingAdapter2.setVisibleLegacy(this.monthText, postMonthNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, postTitle);
                ViewBindingAdapter2.setVisibleLegacy(this.titleText, postTitleNotEmpty);
        }
        // The audit status colour is written under 0x7 because it also depends on the view model.
        if ((dirtyFlags & 0x7L) != 0) {
                this.auditStatusText.setTextColor(auditStatusTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): @color/globalTextSmall
        flag 4 (0x10L): @color/red_light
        flag 5 (0x20L): View.VISIBLE
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): @color/color_222222
        flag 8 (0x100L): @color/globalTextSmall
    flag mapping end*/
}
