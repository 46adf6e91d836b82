/*
 * Implements the forwarded-post item binding with the same pending-change mask as the plain text
 * item: 0x1 for post, 0x2 for viewModel and 0x4 for a full refresh. Each setter sets a bit and
 * requests a rebind. executeBindings takes the mask under the lock, reads the post's origin
 * content, own content, audit status text, month and day, and asks the view model whether the
 * audit status is an error. It then writes the results to the views. Post-derived views are
 * rewritten only when post or the full bit is pending, while the status colour also follows view
 * model changes.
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

public class SnsOnlyTextForwardBindingImpl extends SnsOnlyTextForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines are found by id into slots 6 and 7; the root is slot 0 and the five
        // tagged views fill slots 1 to 5.
        sViewsWithIds.put(R.id.guide_post_start, 6);
        sViewsWithIds.put(R.id.guide_post_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView auditStatusText;

    public SnsOnlyTextForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnsOnlyTextForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the origin content view and slot 3 the post's own content view. guideEnd
        // takes slot 7 and guideStart slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on to find each view.
        this.mboundView0.setTag(null);
        this.auditStatusText = (TextView) bindings[5];
        this.auditStatusText.setTag(null);
        this.originContentView.setTag(null);
        this.contentView.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        // Registers this binding on the root, then requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 replaces the all-ones initial mask. Every test in
                // executeBindings includes this bit, so every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 37 match the ids each setter reports to notifyPropertyChanged; an unknown id
        // returns false.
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
        // The bit is set under the lock shared with executeBindings, so a change made mid-pass
        // survives for the next pass.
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
        // Nothing observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to zero in one locked step. Bits ORed into the local copy afterwards
        // never reach the field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.post;
        PostListViewModel2 viewModel = this.viewModel;
        String postAuditStatusTextNoContainsPass = null;
        String postMonth = null;
        String postDay = null;
        Post.Content content = null;
        Post.Content originContent = null;
        int auditStatusTextVisibility = 0;
        int auditStatusTextColor = 0;
        boolean postMonthNotEmpty = false;
        boolean postDayNotEmpty = false;

        // For example, setPost alone gives mask 0x1: both this block and the inner 0x5 block run,
        // and every view is refreshed. setViewModel alone gives 0x2, and only the status colour is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // A null post leaves every value null. The status text is then GONE, month and day
                // are hidden and both content views receive null.
                if (post != null) {
                    // read post.originContent
                    originContent = post.getOriginContent();
                    // read post.auditStatusTextNoContainsPass
                    postAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                    // read post.month
                    postMonth = post.getMonth();
                    // read post.content
                    content = post.getContent();
                    // read post.day
                    postDay = post.getDay();
                }

                boolean postAuditStatusTextNoContainsPassEmpty = TextUtils.isEmpty(postAuditStatusTextNoContainsPass);
                boolean postMonthEmpty = TextUtils.isEmpty(postMonth);
                boolean postDayEmpty = TextUtils.isEmpty(postDay);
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
            }

                int postAuditStatus = 0;
                if (post != null) {
                    // read post.auditStatus
                    postAuditStatus = post.getAuditStatus();
                }

                // Stays false when there is no view model, which gives globalTextSmall. A null
                // post still calls isErrorCode with status 0.
                boolean isErrorCode = false;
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
                auditStatusTextColor = getColorFromResource(auditStatusText, isErrorCode ? R.color.red_light : R.color.globalTextSmall);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.auditStatusText, postAuditStatusTextNoContainsPass);
                this.auditStatusText.setVisibility(auditStatusTextVisibility);
            // The origin content is bound with its first Boolean option set to true and its own
            // fixed integer. The post's content below uses a different integer. Neither content
            // view receives a text colour here.
            PostContentView.bindPostContent(this.originContentView, originContent, (Boolean) true, (Integer) null, (Boolean) null, (Boolean) null, (Integer) 0x4, (Boolean) null);
            PostContentView.bindPostContent(this.contentView, content, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null, (Integer) 0x5, (Boolean) null);
            TextViewBindingAdapter.setText(this.dayText, postDay);
                ViewBindingAdapter2.setVisibleLegacy(this.dayText, postDayNotEmpty);
            TextViewBindingAdapter.setText(this.monthText, postMonth);
                ViewBindingAdapter2.setVisibleLegacy(this.monthText, postMonthNotEmpty);
        }
        // The colour also depends on the view model, hence the wider 0x7 test.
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
    flag mapping end*/
}
