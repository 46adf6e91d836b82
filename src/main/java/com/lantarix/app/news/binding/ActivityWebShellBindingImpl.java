/*
 * Keeps the web shell screen's views in step with an enabled flag and a WebShellViewModel, and
 * redraws only the views whose inputs changed. Each setter, and the author LiveData callback, ORs
 * a bit into mDirtyFlags and requests a rebind: 0x1 for an author change, 0x2 for enabled, 0x4 for
 * the model and 0x8 for a full refresh. executeBindings takes and clears those bits under the
 * lock. It then uses mask 0xa for the bottom bar and mask 0xd for everything drawn from the author
 * info. The author LiveData is observed in local slot 0, so its changes reach onFieldChange.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ActivityWebShellBindingImpl extends ActivityWebShellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to the fixed slots 7 to 12 of the bindings array built by mapBindings;
        // slots 0 to 6 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.image_share, 9);
        sViewsWithIds.put(R.id.image_more, 10);
        sViewsWithIds.put(R.id.tv_titlebar_title, 11);
        sViewsWithIds.put(R.id.webshell_layout, 12);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x8 through invalidateAll before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebShellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        // 13 is the size of the bindings array, one slot for each referenced view, at indexes 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityWebShellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields, and slot 0 holds the author
        // LiveData.
        super(bindingComponent, root, 1, (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.LinearLayout) bindings[6]
                , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0], (com.midenia.framework.view.TitleBar) bindings[7]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11], (android.widget.FrameLayout) bindings[12]);
        this.avatar.setTag(null);
        this.moreButton.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Flags a full refresh so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed: 0x8 matches both 0xa and 0xd, so any partial
            // bits already pending would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 5 and 37 are handled, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (37 == variableId) {
            setViewModel((com.lantarix.news.viewmodel.WebShellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            // Bit 0x2 matches only mask 0xa, so a change to enabled redraws just the bottom bar;
            // for example, 0x2 & 0xd = 0 skips every author view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.viewmodel.WebShellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xd, so a new model rereads authorInfo, moves the observer to
            // it and redraws every view driven by the author.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the author LiveData registered in executeBindings; any other slot
                // reports no change.
                return onAuthorChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.bean.web.NewsInfo.Author>) object, fieldId);
        }
        return false;
    }

    private boolean onAuthorChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.bean.web.NewsInfo.Author> ViewModelAuthorInfo, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 reruns the 0xd group on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorInfoAuthorAvatar = null;
        java.lang.String followText = null;
        boolean viewModelAuthorInfoAvailable = false;
        int viewModelAuthorInfoAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelAuthorInfoIsMe = false;
        boolean viewModelAuthorInfoIsAttention = false;
        boolean followVisible = false;
        android.graphics.drawable.Drawable followBackground = null;
        boolean enabled = false;
        com.lantarix.news.viewmodel.WebShellViewModel viewModel = mViewModel;
        int followTextColor = 0;
        androidx.lifecycle.MutableLiveData<com.lantarix.news.bean.web.NewsInfo.Author> viewModelAuthorInfo = null;
        com.lantarix.news.bean.web.NewsInfo.Author viewModelAuthorInfoValue = null;
        int moreButtonVisibility = 0;
        java.lang.String viewModelAuthorInfoAuthorName = null;
        int bottomBarVisibility = 0;

        // Runs on an enabled change or a full refresh; safeUnbox maps a null mEnabled to false,
        // which hides the bottom bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // read enabled
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(mEnabled);
            if ((dirtyFlags & 0xaL) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read enabled ? View.VISIBLE : View.GONE
            bottomBarVisibility = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model the LiveData stays null, the slot 0 registration is cleared, and every
            // author value keeps its default.
            if (viewModel != null) {
                // read viewModel.authorInfo
                viewModelAuthorInfo = viewModel.authorInfo;
            }

            // Passing the current LiveData moves the observer to it, so its later changes come
            // back through onAuthorChanged.
            updateLiveDataRegistration(0, viewModelAuthorInfo);

            if (viewModelAuthorInfo != null) {
                viewModelAuthorInfoValue = viewModelAuthorInfo.getValue();
            }

            // A null author leaves available, isMe and isAttention false, so the content layout is
            // hidden, leftText stays visible, and the name and avatar are null.
            if (viewModelAuthorInfoValue != null) {
                viewModelAuthorInfoAuthorAvatar = viewModelAuthorInfoValue.getAuthorAvatar();
                viewModelAuthorInfoAvailable = viewModelAuthorInfoValue.isAvailable();
                viewModelAuthorInfoIsMe = viewModelAuthorInfoValue.isMe();
                viewModelAuthorInfoAuthorName = viewModelAuthorInfoValue.getAuthorName();
                viewModelAuthorInfoIsAttention = viewModelAuthorInfoValue.isAttention();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAuthorInfoAvailable) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // read viewModel.authorInfo.available ? View.VISIBLE : View.GONE
            viewModelAuthorInfoAvailableViewVISIBLEViewGONE = ((viewModelAuthorInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !viewModel.authorInfo.isMe
            followVisible = !viewModelAuthorInfoIsMe;
            // read !viewModel.authorInfo.isAttention
            boolean viewModelAuthorInfoNotAttention = !viewModelAuthorInfoIsAttention;

            // leftText's background, text and color all follow the same negated isAttention value;
            // for example, isAttention false picks bg_shape_news_detail_selected,
            // R.string.attentioned and color_B0B6C0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAuthorInfoNotAttention) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read !viewModel.authorInfo.isAttention ? @drawable/bg_shape_news_detail_selected : @drawable/bg_shape_news_detail_normal
            followBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftText.getContext(), ((viewModelAuthorInfoNotAttention) ? (R.drawable.bg_shape_news_detail_selected) : (R.drawable.bg_shape_news_detail_normal)));
            // read !viewModel.authorInfo.isAttention ? @string/attentioned : @string/attention
            followText = ((viewModelAuthorInfoNotAttention) ? (this.leftText.getResources().getString(R.string.attentioned)) : (this.leftText.getResources().getString(R.string.attention)));
            // read !viewModel.authorInfo.isAttention ? @color/color_B0B6C0 : @color/blue
            followTextColor = getColorFromResource(this.leftText, ((viewModelAuthorInfoNotAttention) ? (R.color.color_B0B6C0) : (R.color.blue)));
        }
        // 0x4000 is set while the author info is not available
        if ((dirtyFlags & 0x4000L) != 0) {
            // The model's isCurrentUrlNewsDetail is consulted only when the author info is
            // unavailable; otherwise the more button is hidden below without asking.
            boolean viewModelIsCurrentUrlNewsDetail = false;
            if (viewModel != null) {
                // read viewModel.isCurrentUrlNewsDetail()
                viewModelIsCurrentUrlNewsDetail = viewModel.isCurrentUrlNewsDetail();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelIsCurrentUrlNewsDetail) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.isCurrentUrlNewsDetail() ? View.VISIBLE : View.GONE
            moreButtonVisibility = ((viewModelIsCurrentUrlNewsDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Author availability overrides the URL check: available forces GONE, otherwise the
        // earlier value stays, so unavailable info on a news-detail URL gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.authorInfo.available ? View.GONE : moreButtonVisibility
            if (viewModelAuthorInfoAvailable) {
                moreButtonVisibility = android.view.View.GONE;
            }
        } else {
            // This value is never applied, because moreButton is set only inside the matching 0xd
            // block below.
            moreButtonVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loads the author's avatar URL with placeholder_avatar as the placeholder, passing
            // null for the adapter's remaining parameters.
            ViewBindingAdapter2.loadImage(this.avatar, viewModelAuthorInfoAuthorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_avatar), null, null, null, null, null);
            this.moreButton.setVisibility(moreButtonVisibility);
            this.contentLayout.setVisibility(viewModelAuthorInfoAvailableViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.leftText, followBackground);
            TextViewBindingAdapter.setText(this.leftText, followText);
            this.leftText.setTextColor(followTextColor);
            ViewBindingAdapter2.setVisible(this.leftText, followVisible);
            TextViewBindingAdapter.setText(this.rightText, viewModelAuthorInfoAuthorName);
        }
        // The bottom bar is touched only when mask 0xa matches, that is, for an enabled change or
        // a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomBar.setVisibility(bottomBarVisibility);
        }
    }
}
