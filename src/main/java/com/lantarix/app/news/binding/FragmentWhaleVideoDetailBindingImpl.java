/*
 * Concrete binding for the whale video detail screen: it turns a NewsDetailViewModel's live data
 * into text, visibility and player settings on its views and four nested bindings. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits, registers observers for each live data it reads, computes values only for
 * the dirty groups and writes them out. Nested bindings are invalidated, queried and flushed along
 * with this one, and LiveData observation only runs once setLifecycleOwner has supplied a
 * lifecycle.
 */
package com.lantarix.app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.NewsDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lantarix.news.util.CollectionUtils;

import java.util.List;

public class FragmentWhaleVideoDetailBindingImpl extends FragmentWhaleVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in all: indices 0 to 10 are views that take bound values or hold includes, 11
        // to 14 are the included layouts, and 15 to 18 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Includes placed directly in the root (slot 0): the video header, empty state and
        // skeleton bindings land in slots 11, 13 and 14.
        sIncludes.setIncludes(0, 
            new String[] {"include_video_detail_whale_video", "empty_whale_video", "layout_skeleton_video_detail"},
            new int[] {11, 13, 14},
            new int[] {com.lantarix.app.news.R.layout.include_video_detail_whale_video, com.lantarix.app.news.R.layout.empty_whale_video, com.lantarix.app.news.R.layout.layout_skeleton_video_detail});
        // The ad image include sits inside the inner ConstraintLayout at slot 1 and lands in slot
        // 12.
        sIncludes.setIncludes(1, 
            new String[] {"item_news_ad_image"},
            new int[] {12},
            new int[] {com.lantarix.app.news.R.layout.item_news_ad_image});
        // Views without binding expressions are located by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.guide_end, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWhaleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWhaleVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local field slots, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.lantarix.app.news.binding.AdImageItemBinding) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.lantarix.app.news.binding.EmptyWhaleVideoBinding) bindings[13]
            , (com.lantarix.app.news.binding.SkeletonVideoDetailBinding) bindings[14]
            , (com.lantarix.app.news.binding.IncludeVideoDetailBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers each child binding as contained, so its rebind requests route through this
        // binding.
        setContainedBinding(this.itemNewsAdImage);
        // Tags are cleared on each mapped view once mapping is done, before setRootTag stores this
        // binding on the root.
        this.bottomSpacer.setTag(null);
        setContainedBinding(this.emptyWhaleVideo);
        setContainedBinding(this.skeletonVideoDetail);
        setContainedBinding(this.includeVideoDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.videoRecycler.setTag(null);
        this.commentRecycler.setTag(null);
        this.platText.setTag(null);
        this.displayTimeText.setTag(null);
        this.describeText.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.readNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: every group test in executeBindings includes it,
                // for example 0x904 = 0x800 | 0x100 | 0x4.
                mDirtyFlags = 0x800L;
        }
        // Children keep their own dirty flags, so they are invalidated as well.
        includeVideoDetail.invalidateAll();
        itemNewsAdImage.invalidateAll();
        emptyWhaleVideo.invalidateAll();
        skeletonVideoDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each child in turn; a single pending child is
            // enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVideoDetail.hasPendingBindings()) {
            return true;
        }
        if (itemNewsAdImage.hasPendingBindings()) {
            return true;
        }
        if (emptyWhaleVideo.hasPendingBindings()) {
            return true;
        }
        if (skeletonVideoDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 25 match the ids passed to notifyPropertyChanged for viewModel and
        // playerViewModel; id 2 selects news.
        if (20 == variableId) {
            setViewModel((com.lantarix.news.news.item.NewsDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else if (25 == variableId) {
            setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.news.item.NewsDetailViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every view model group (0x904, 0x908, 0x910, 0x920 and 0x900), so a
            // new view model re-reads all of its live data and moves every observer to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        // Stores the value only; executeBindings takes the news item from viewModel.newsLiveData.
        this.mNews = News;
    }
    @Override
    public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            // 0x400 appears only in the 0xc00 test, so changing the player model re-sends just
            // that one value to the header binding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, since its own live data bindings need a lifecycle to
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
        includeVideoDetail.setLifecycleOwner(lifecycleOwner);
        itemNewsAdImage.setLifecycleOwner(lifecycleOwner);
        emptyWhaleVideo.setLifecycleOwner(lifecycleOwner);
        skeletonVideoDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under; each handler maps a change with
        // fieldId 0 to one dirty bit and returns true so that a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayer((com.lantarix.app.news.binding.IncludeVideoDetailBinding) object, fieldId);
            case 1 :
                return onChangeSkeleton((com.lantarix.app.news.binding.SkeletonVideoDetailBinding) object, fieldId);
            case 2 :
                // Unchecked cast; slot 2 is registered only with viewModel.newsLiveData in
                // executeBindings.
                return onChangeViewModelNewsLiveData((MutableLiveData<News>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRelatedList((MutableLiveData<List<News>>) object, fieldId);
            case 6 :
                return onChangeAdImage((com.lantarix.app.news.binding.AdImageItemBinding) object, fieldId);
            case 7 :
                return onChangeEmptyView((com.lantarix.app.news.binding.EmptyWhaleVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child bits 0x1, 0x2, 0x40 and 0x80 take part in no group test in executeBindings, so
     * they lead to a pass that only flushes the children.
     */
    private boolean onChangeVideoPlayer(com.lantarix.app.news.binding.IncludeVideoDetailBinding VideoPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeleton(com.lantarix.app.news.binding.SkeletonVideoDetailBinding Skeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsLiveData(MutableLiveData<News> ViewModelNewsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 marks a new news value; it enters only the 0x904 group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(MutableLiveData<Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 enters only the 0x908 group, which drives the empty-state child.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 enters only the 0x910 group, which drives the skeleton child.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelatedList(MutableLiveData<List<News>> ViewModelRelatedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 enters only the 0x920 group, which drives the related-list
                    // visibilities.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdImage(com.lantarix.app.news.binding.AdImageItemBinding AdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lantarix.app.news.binding.EmptyWhaleVideoBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released, so values set during this pass take
        // effect on the next one.
        NewsDetailViewModel viewModel = mViewModel;
        PlayerViewModel playerViewModel = mPlayerViewModel;
        MutableLiveData<News> viewModelNewsLiveData = null;
        News viewModelNewsLiveDataValue = null;
        String viewModelNewsLiveDataValueVideoUrl = null;
        String viewModelNewsLiveDataValueDisplayTime = null;
        String viewModelNewsLiveDataValuePlatShow = null;
        long viewModelNewsLiveDataValueHeight = 0;
        String viewModelNewsLiveDataValueReadNumShow = null;
        String viewModelNewsLiveDataValueTitle = null;
        List<String> viewModelNewsLiveDataValueTags = null;
        String viewModelNewsLiveDataValueDescribe = null;
        String viewModelNewsLiveDataValueCoverUrl = null;
        long viewModelNewsLiveDataValueWidth = 0;
        boolean viewModelNewsLiveDataValuePlatShowEmpty = false;
        boolean viewModelNewsLiveDataValueTagsEmpty = false;
        boolean viewModelNewsLiveDataValueDescribeEmpty = false;
        boolean viewModelNewsLiveDataValueWidthGreater = false;
        boolean viewModelNewsLiveDataValueHeightGreater = false;
        int viewModelNewsPlatVisibility = 0;
        int viewModelNewsTagsVisibility = 0;
        int viewModelNewsDescribeVisibility = 0;
        MutableLiveData<Boolean> viewModelShowEmpty = null;
        Boolean viewModelShowEmptyValue = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingValue = null;
        MutableLiveData<List<News>> viewModelRelatedList = null;
        List<News> viewModelRelatedListValue = null;
        boolean viewModelRelatedListEmpty = false;
        int viewModelRelatedListVisibility = 0;
        long videoWidth = 0;
        long videoHeight = 0;

        // 0x93c is the union of the four view model groups (0x904, 0x908, 0x910 and 0x920);
        // skipping it avoids touching the view model when only player or child bits are dirty.
        if ((dirtyFlags & 0x93cL) != 0) {

            if ((dirtyFlags & 0x904L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newsLiveData
                    viewModelNewsLiveData = viewModel.newsLiveData;
                }
                // Called even with null: replacing or clearing the live data moves the observer in
                // slot 2 off the old instance and onto the new one.
                updateLiveDataRegistration(2, viewModelNewsLiveData);

                if (viewModelNewsLiveData != null) {
                    // read viewModel.newsLiveData.value
                    viewModelNewsLiveDataValue = viewModelNewsLiveData.getValue();
                }

                // With no news value every field stays null or 0, so the texts are cleared and the
                // plat, tags and describe flags fall to their empty cases.
                if (viewModelNewsLiveDataValue != null) {
                    viewModelNewsLiveDataValueVideoUrl = viewModelNewsLiveDataValue.getVideoUrl();
                    viewModelNewsLiveDataValueDisplayTime = viewModelNewsLiveDataValue.getDisplayTime();
                    viewModelNewsLiveDataValuePlatShow = viewModelNewsLiveDataValue.getPlatShow();
                    viewModelNewsLiveDataValueHeight = viewModelNewsLiveDataValue.getHeight();
                    viewModelNewsLiveDataValueReadNumShow = viewModelNewsLiveDataValue.getReadNumShow();
                    viewModelNewsLiveDataValueTitle = viewModelNewsLiveDataValue.getTitle();
                    viewModelNewsLiveDataValueTags = viewModelNewsLiveDataValue.getTags();
                    viewModelNewsLiveDataValueDescribe = viewModelNewsLiveDataValue.getDescribe();
                    viewModelNewsLiveDataValueCoverUrl = viewModelNewsLiveDataValue.getCoverUrl();
                    viewModelNewsLiveDataValueWidth = viewModelNewsLiveDataValue.getWidth();
                }

                // TextUtils.isEmpty treats null and empty strings alike, so a missing platform
                // string hides platText.
                viewModelNewsLiveDataValuePlatShowEmpty = TextUtils.isEmpty(viewModelNewsLiveDataValuePlatShow);
                viewModelNewsLiveDataValueTagsEmpty = CollectionUtils.isEmpty(viewModelNewsLiveDataValueTags);
                viewModelNewsLiveDataValueDescribeEmpty = TextUtils.isEmpty(viewModelNewsLiveDataValueDescribe);
                // For a 720 wide, 1280 high item, WidthGreater is false and HeightGreater is true,
                // so videoWidth becomes 1280 and videoHeight 720; when both sides are equal each
                // picks the height, which is the same number.
                viewModelNewsLiveDataValueWidthGreater = (viewModelNewsLiveDataValueWidth) > (viewModelNewsLiveDataValueHeight);
                viewModelNewsLiveDataValueHeightGreater = (viewModelNewsLiveDataValueHeight) > (viewModelNewsLiveDataValueWidth);
                // This re-test is always true inside the enclosing block; it records which branch
                // each condition took as extra bits in the local dirtyFlags copy, never in
                // mDirtyFlags.
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelNewsLiveDataValuePlatShowEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelNewsLiveDataValueTagsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelNewsLiveDataValueDescribeEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelNewsLiveDataValueWidthGreater) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelNewsLiveDataValueHeightGreater) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // 4 is View.INVISIBLE, which keeps platText's space in the layout; tags and
                // describe use 8, View.GONE, and collapse instead; 0 is View.VISIBLE.
                viewModelNewsPlatVisibility = ((viewModelNewsLiveDataValuePlatShowEmpty) ? (4) : (0));
                viewModelNewsTagsVisibility = ((viewModelNewsLiveDataValueTagsEmpty) ? (8) : (0));
                viewModelNewsDescribeVisibility = ((viewModelNewsLiveDataValueDescribeEmpty) ? (8) : (0));
            }

            if ((dirtyFlags & 0x908L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showError;
                }
                updateLiveDataRegistration(3, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    viewModelShowEmptyValue = viewModelShowEmpty.getValue();
                }
            }

            if ((dirtyFlags & 0x910L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.showLoading;
                }
                // Re-registers slot 4 on every pass through this group, so a new view model's
                // loading live data replaces the old one.
                updateLiveDataRegistration(4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.relatedList
                    viewModelRelatedList = viewModel.relatedNews;
                }
                updateLiveDataRegistration(5, viewModelRelatedList);

                if (viewModelRelatedList != null) {
                    // The list value stays null when there is no view model or when the live data
                    // holds no value yet.
                    viewModelRelatedListValue = viewModelRelatedList.getValue();
                }

                viewModelRelatedListEmpty = CollectionUtils.isEmpty(viewModelRelatedListValue);
                if((dirtyFlags & 0x920L) != 0) {
                    if(viewModelRelatedListEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // An empty related list gives 8 (View.GONE); otherwise 0 (View.VISIBLE).
                viewModelRelatedListVisibility = ((viewModelRelatedListEmpty) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // the player gets the longer side as width and the shorter side as height
            videoWidth = ((viewModelNewsLiveDataValueWidthGreater) ? (viewModelNewsLiveDataValueWidth) : (viewModelNewsLiveDataValueHeight));
            videoHeight = ((viewModelNewsLiveDataValueHeightGreater) ? (viewModelNewsLiveDataValueWidth) : (viewModelNewsLiveDataValueHeight));
        }
        // One value drives three views: the spacer, the related video list and the empty text all
        // share the related-list visibility.
        if ((dirtyFlags & 0x920L) != 0) {
            this.bottomSpacer.setVisibility(viewModelRelatedListVisibility);
            this.videoRecycler.setVisibility(viewModelRelatedListVisibility);
            this.emptyText.setVisibility(viewModelRelatedListVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // Passes a Boolean that may be null, for example before showError holds a value.
            this.emptyWhaleVideo.setShow(viewModelShowEmptyValue);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // May also be null, before the loading live data holds a value.
            this.skeletonVideoDetail.setVisible(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // The cover URL goes into the header's subtitle variable, and the width and height
            // normalised above go into its width and height.
            this.includeVideoDetail.setSubtitle(viewModelNewsLiveDataValueCoverUrl);
            this.includeVideoDetail.setHeight(videoHeight);
            this.includeVideoDetail.setUrl(viewModelNewsLiveDataValueVideoUrl);
            this.includeVideoDetail.setWidth(videoWidth);
            // commentRecycler's visibility follows whether the news item has tags.
            this.commentRecycler.setVisibility(viewModelNewsTagsVisibility);
            TextViewBindingAdapter.setText(this.platText, viewModelNewsLiveDataValuePlatShow);
            this.platText.setVisibility(viewModelNewsPlatVisibility);
            TextViewBindingAdapter.setText(this.displayTimeText, viewModelNewsLiveDataValueDisplayTime);
            // Only the visibility of describeText is set here; this method never sets its text.
            this.describeText.setVisibility(viewModelNewsDescribeVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelNewsLiveDataValueTitle);
            TextViewBindingAdapter.setText(this.readNumText, viewModelNewsLiveDataValueReadNumShow);
        }
        // 0xc00 covers a new player model (0x400) or a full refresh (0x800).
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includeVideoDetail.setViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The header's setNews receives the NewsDetailViewModel itself, on a new view model or
            // a full refresh.
            this.includeVideoDetail.setNews(viewModel);
        }
        // Children are flushed last, so they bind the values just passed into them in this same
        // pass.
        executeBindingsOn(includeVideoDetail);
        executeBindingsOn(itemNewsAdImage);
        executeBindingsOn(emptyWhaleVideo);
        executeBindingsOn(skeletonVideoDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
