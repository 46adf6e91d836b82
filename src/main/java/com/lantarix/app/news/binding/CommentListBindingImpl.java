/*
 * Drives the comment list screen from a CommentListViewModel. Its refreshing LiveData swaps
 * between fragmentContainer and contentRoot, and its commentLoading LiveData decides which of the
 * two tab labels is blue and which is grey. The two LiveData objects occupy observed slots 0 and
 * 1, and their changes set bits 0x1 and 0x2 through onFieldChange; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings recomputes the visibility group under mask 0xd and the
 * tab-color group under mask 0xe, so a change to refreshing leaves the tab colors untouched.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class CommentListBindingImpl extends ActivityCommentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids map to slots 5 to 9 of the ten-slot bindings array; slots 0 to 4 are not in
        // this map.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabs_discuss_main, 5);
        VIEWS_WITH_IDS.put(R.id.btn_discuss_main_back, 6);
        VIEWS_WITH_IDS.put(R.id.pager_discuss_main, 7);
        VIEWS_WITH_IDS.put(R.id.image_back, 8);
        VIEWS_WITH_IDS.put(R.id.tv_titlebar_title, 9);
    }

    /**
     * Held only by this subclass; executeBindings shows it while refreshing is false and hides it
     * while refreshing is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private CommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed local fields: slot 0 holds refreshing and
        // slot 1 holds commentLoading.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8], (android.widget.FrameLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[7], (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9]
        );
        this.fragmentContainer.setTag(null);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.tvLeftTab.setTag(null);
        this.tvRightTab.setTag(null);
        setRootTag(root);
        // Flags a full refresh so the first pass sets both visibilities and both tab colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so every bound view is recomputed on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.sns.viewmodel.CommentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.CommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new model re-registers both LiveData observers and
            // redraws every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is viewModel.refreshing and
        // 1 is viewModel.commentLoading.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 reruns just the visibility group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentLoading, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x2 reruns just the tab-color group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.sns.viewmodel.CommentListViewModel viewModel = mViewModel;
        boolean tvLeftTabHighlighted = true;
        java.lang.Boolean viewModelCommentLoadingValue = null;
        int tvLeftTabColor = 0;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        boolean viewModelCommentLoading = false;
        boolean viewModelCommentLoadingJavaLangObjectNull = false;
        int tvRightTabColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }

                // Attaches the observer to the current refreshing LiveData, or drops it when the
                // model or the field is null.
                updateLiveDataRegistration(0, viewModelRefreshing);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                boolean viewModelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelRefreshingValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // The two visibilities are always opposite: refreshing true shows
                // fragmentContainer and hides contentRoot, while a null model or value counts as
                // false.
                viewVISIBLEViewGONE = ((viewModelRefreshingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewGONEViewVISIBLE = ((viewModelRefreshingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCommentLoadingData = null;
                if (viewModel != null) {
                    // read viewModel.commentLoading
                    viewModelCommentLoadingData = viewModel.commentLoading;
                }

                updateLiveDataRegistration(1, viewModelCommentLoadingData);

                if (viewModelCommentLoadingData != null) {
                    // read viewModel.commentLoading.getValue()
                    viewModelCommentLoadingValue = viewModelCommentLoadingData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentLoading.getValue())
                viewModelCommentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentLoadingValue);
                // read viewModel.commentLoading.getValue() == null
                viewModelCommentLoadingJavaLangObjectNull = (viewModelCommentLoadingValue) == (null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCommentLoading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCommentLoadingJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Exactly one tab turns blue: false gives a grey left tab and a blue right tab, while true
        // or null gives a blue left tab and a grey right tab.
        if ((dirtyFlags & 0xeL) != 0) {
            // a missing value counts as true
            boolean tvRightTabMuted = viewModelCommentLoadingJavaLangObjectNull ? true : viewModelCommentLoadingValue;
            // This branch is reached only for false or null, and there the left highlight equals
            // the null test, so null keeps it true and false turns it off.
            if (!viewModelCommentLoading) {
                tvLeftTabHighlighted = viewModelCommentLoadingJavaLangObjectNull;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (tvRightTabMuted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (tvLeftTabHighlighted) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // getColorFromResource resolves each color against that tab's own context.
            tvRightTabColor = ((tvRightTabMuted) ? (getColorFromResource(tvRightTab, R.color.color_888888)) : (getColorFromResource(tvRightTab, R.color.blue)));
            tvLeftTabColor = ((tvLeftTabHighlighted) ? (getColorFromResource(tvLeftTab, R.color.blue)) : (getColorFromResource(tvLeftTab, R.color.color_888888)));
        }
        // fragmentContainer and contentRoot change only when refreshing, the model or a full
        // refresh is flagged.
        if ((dirtyFlags & 0xdL) != 0) {
            this.fragmentContainer.setVisibility(viewVISIBLEViewGONE);
            this.contentRoot.setVisibility(viewGONEViewVISIBLE);
        }
        // Tab colors change only under mask 0xe, that is, for a commentLoading change, a new model
        // or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvLeftTab.setTextColor(tvLeftTabColor);
            this.tvRightTab.setTextColor(tvRightTabColor);
        }
    }
}
