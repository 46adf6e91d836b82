/*
 * Binds the combined search-result layout to SearchResultViewModel and drives six views'
 * visibility from six LiveData values. Setting the view model, or a change in any of the six
 * LiveData, sets that input's own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits. It re-reads and re-registers only the LiveData whose own bit, or the view-model
 * or full-invalidate bit, is set, and updates only the matching views. The empty-state view
 * follows the search result's isEmpty(). Each of five inner section layouts gets a negated Boolean
 * passed to ViewBindingAdapter2.setVisible.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.search.viewmodel.SearchResultViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;

public class SearchResultAllBindingImpl extends SearchResultAllBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps ids to slots 6 to 31 of the 32-slot array. Slots 0 to 5 (the root frame and five
     * section layouts) come from view tags instead, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_layout_empty, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.tv_article, 8);
        sViewsWithIds.put(R.id.rv_article, 9);
        sViewsWithIds.put(R.id.layout_article_all, 10);
        sViewsWithIds.put(R.id.tv_article_all, 11);
        sViewsWithIds.put(R.id.line_horizontal_article, 12);
        sViewsWithIds.put(R.id.tv_flash, 13);
        sViewsWithIds.put(R.id.rv_flash, 14);
        sViewsWithIds.put(R.id.layout_flash_all, 15);
        sViewsWithIds.put(R.id.tv_flash_all, 16);
        sViewsWithIds.put(R.id.line_horizontal_flash, 17);
        sViewsWithIds.put(R.id.tv_video, 18);
        sViewsWithIds.put(R.id.rv_video, 19);
        sViewsWithIds.put(R.id.layout_video_all, 20);
        sViewsWithIds.put(R.id.tv_video_all, 21);
        sViewsWithIds.put(R.id.line_horizontal_video, 22);
        sViewsWithIds.put(R.id.tv_topic, 23);
        sViewsWithIds.put(R.id.rv_topic, 24);
        sViewsWithIds.put(R.id.layout_topic_all, 25);
        sViewsWithIds.put(R.id.tv_topic_all, 26);
        sViewsWithIds.put(R.id.line_horizontal_topic, 27);
        sViewsWithIds.put(R.id.tv_author, 28);
        sViewsWithIds.put(R.id.rv_author, 29);
        sViewsWithIds.put(R.id.layout_author_all, 30);
        sViewsWithIds.put(R.id.tv_author_all, 31);
    }
    private final FrameLayout rootFrame;
    /**
     * Inner section containers in slots 1 to 5, separate from the public "all" layouts. These
     * five, with emptyLayout, are the views whose visibility executeBindings sets.
     */
    private final LinearLayout authorLayout;
    private final LinearLayout topicLayout;
    private final LinearLayout videoLayout;
    private final LinearLayout articleLayout;
    private final LinearLayout flashLayout;

    /**
     * Begins with every bit set, but the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1;
    public SearchResultAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludedLayouts, sViewsWithIds));
    }
    private SearchResultAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, one for each LiveData slot 0 to 5 used in
        // executeBindings. The views are passed in the superclass constructor's parameter order,
        // not its field order.
        super(bindingComponent, root, 6
            , (NestedScrollView) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[20]
            , (View) bindings[12]
            , (View) bindings[17]
            , (View) bindings[27]
            , (View) bindings[22]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.authorLayout = (LinearLayout) bindings[1];
        this.authorLayout.setTag(null);
        this.topicLayout = (LinearLayout) bindings[2];
        this.topicLayout.setTag(null);
        this.videoLayout = (LinearLayout) bindings[3];
        this.videoLayout.setTag(null);
        this.articleLayout = (LinearLayout) bindings[4];
        this.articleLayout.setTag(null);
        this.flashLayout = (LinearLayout) bindings[5];
        this.flashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so a full invalidate recomputes all six values.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the view model variable
        if (37 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            // Any id other than 37 is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new view model causes all six LiveData to be
            // re-read and re-registered.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is hasVideos, 1
        // searchResult, 2 hasArticles, 3 hasAuthors, 4 hasTopics and 5 hasFlashNews. Each handler
        // sets 1 shifted left by its slot id, from 0x1 up to 0x20.
        switch (localFieldId) {
            case 0 :
                return onArticleLayoutChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onArticleResultChanged((MutableLiveData<SearchResult>) object, fieldId);
            case 2 :
                return onAuthorLayoutChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onFlashLayoutChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onVideoLayoutChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onTopicLayoutChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onArticleLayoutChanged(MutableLiveData<Boolean> ViewModelArticleLayout, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other ids return false and no
        // rebind follows. Each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArticleResultChanged(MutableLiveData<SearchResult> ViewModelArticleResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorLayoutChanged(MutableLiveData<Boolean> ViewModelAuthorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlashLayoutChanged(MutableLiveData<Boolean> ViewModelFlashLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoLayoutChanged(MutableLiveData<Boolean> ViewModelVideoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicLayoutChanged(MutableLiveData<Boolean> ViewModelTopicLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelArticleResultEmptyViewGone = 0;
        SearchResultViewModel viewModel = mViewModel;
        MutableLiveData<SearchResult> viewModelArticleResult = null;
        SearchResult viewModelArticleResultValue = null;
        boolean viewModelArticleResultEmpty = false;
        MutableLiveData<Boolean> viewModelHasVideos = null;
        Boolean viewModelHasVideosValue = null;
        boolean noVideos = false;
        MutableLiveData<Boolean> viewModelHasArticles = null;
        Boolean viewModelHasArticlesValue = null;
        boolean noArticles = false;
        MutableLiveData<Boolean> viewModelHasAuthors = null;
        Boolean viewModelHasAuthorsValue = null;
        boolean noAuthors = false;
        MutableLiveData<Boolean> viewModelHasTopics = null;
        Boolean viewModelHasTopicsValue = null;
        boolean noTopics = false;
        MutableLiveData<Boolean> viewModelHasFlashNews = null;
        Boolean viewModelHasFlashNewsValue = null;
        boolean noFlashNews = false;

        // 0xff covers the six LiveData bits plus 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

                // Each block's mask is 0xc0 plus one LiveData bit. For example, 0xc1 = 0x80 | 0x40
                // | 0x1, so hasVideos is re-read after invalidateAll, after a new view model or
                // after its own change. Otherwise the block is skipped and noVideos stays false.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if(viewModel != null){
                            viewModelHasVideos = viewModel.getHasVideos();
                        }
                        // Registering null when there is no view model drops the previous observer
                        // at slot 0, so an old model's LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelHasVideos);

                        if (viewModelHasVideos != null) {
                            viewModelHasVideosValue = viewModelHasVideos.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing or unset
                        // hasVideos value gives noVideos true. The other four Boolean blocks work
                        // the same way.
                        noVideos = !ViewDataBinding.safeUnbox(viewModelHasVideosValue);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if(viewModel != null){
                            viewModelArticleResult = viewModel.getSearchResult();
                        }
                        updateLiveDataRegistration(1, viewModelArticleResult);

                        if (viewModelArticleResult != null) {
                            viewModelArticleResultValue = viewModelArticleResult.getValue();
                        }
                        // A null result leaves viewModelArticleResultEmpty false. Only a non-null
                        // result whose isEmpty() returns true counts as empty.
                        if (viewModelArticleResultValue != null) {
                            viewModelArticleResultEmpty = viewModelArticleResultValue.isEmpty();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelArticleResultEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // An empty result gives View.VISIBLE, so the empty-state view shows. A
                        // non-empty or null result gives View.GONE.
                        viewModelArticleResultEmptyViewGone = viewModelArticleResultEmpty ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModel != null){
                            viewModelHasArticles = viewModel.getHasArticles();
                        }
                        updateLiveDataRegistration(2, viewModelHasArticles);

                        if (viewModelHasArticles != null) {
                            viewModelHasArticlesValue = viewModelHasArticles.getValue();
                        }
                        noArticles = !ViewDataBinding.safeUnbox(viewModelHasArticlesValue);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if(viewModel != null){
                            viewModelHasAuthors = viewModel.getHasAuthors();
                        }
                        updateLiveDataRegistration(3, viewModelHasAuthors);

                        if (viewModelHasAuthors != null) {
                            viewModelHasAuthorsValue = viewModelHasAuthors.getValue();
                        }
                        noAuthors = !ViewDataBinding.safeUnbox(viewModelHasAuthorsValue);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModel != null){
                            viewModelHasTopics = viewModel.getHasTopics();
                        }
                        updateLiveDataRegistration(4, viewModelHasTopics);

                        if (viewModelHasTopics != null) {
                            viewModelHasTopicsValue = viewModelHasTopics.getValue();
                        }
                        noTopics = !ViewDataBinding.safeUnbox(viewModelHasTopicsValue);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if(viewModel != null){
                            viewModelHasFlashNews = viewModel.getHasFlashNews();
                        }
                        updateLiveDataRegistration(5, viewModelHasFlashNews);

                        if (viewModelHasFlashNews != null) {
                            viewModelHasFlashNewsValue = viewModelHasFlashNews.getValue();
                        }
                        noFlashNews = !ViewDataBinding.safeUnbox(viewModelHasFlashNewsValue);
                }
        }
        // Each view is only touched when its block's mask matches. A change to hasAuthors alone
        // (0x8) updates only flashLayout, under mask 0xc8.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.emptyLayout.setVisibility(viewModelArticleResultEmptyViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // authorLayout follows the negated hasArticles value. The calls below pair topicLayout
            // with hasFlashNews, videoLayout with hasVideos, articleLayout with hasTopics and
            // flashLayout with hasAuthors, each negated.
            ViewBindingAdapter2.setVisible(this.authorLayout, noArticles);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter2.setVisible(this.topicLayout, noFlashNews);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter2.setVisible(this.videoLayout, noVideos);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter2.setVisible(this.articleLayout, noTopics);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter2.setVisible(this.flashLayout, noAuthors);
        }
    }
}
