/*
 * Builds the discovery screen: a list of column news entries supplied by the base list fragment,
 * topped by a data-bound header that holds a search hint switcher, a menu grid and several
 * sub-lists, each with its own adapter. The view model is created in onCreate and onViewCreated
 * binds it into the header, so onCreate must run first; initAdapters must also run before
 * initRecyclerViews, which attaches those adapters. Refresh and load-more both call loadFindPage,
 * and the observers registered in onActivityCreated push page data into the header adapters, the
 * column list into setData and the end flag into the footer. Clicks on rows, avatars, menu entries
 * and the search hint open other activities or go through UrlRouter.
 */
package com.lantarix.news.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ColumnLayoutBinding;
import com.lantarix.app.news.binding.HotMenItemBinding;
import com.lantarix.app.news.binding.SearchHeaderBinding;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.FlashNewsListActivity;
import com.lantarix.news.news.ui.NewsListActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.adapter.FindMenuAdapter;
import com.lantarix.news.search.adapter.FindNewsAdapter;
import com.lantarix.news.search.adapter.HotMenAdapter;
import com.lantarix.news.search.adapter.SearchKeyAdapter;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel;
import com.lantarix.news.ui.ListBaseFragment;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.view.recyclerview.GridSpacingDecoration;
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.midenia.framework.ui.LJBaseFragment;
import com.midenia.framework.ui.LJListBaseFragment;
import com.midenia.framework.util.ClickUtils;

import java.util.List;
import java.util.Objects;

public class FindMainFragment extends ListBaseFragment {

    /**
     * Scoped to this fragment and set in onCreate; the header binding, the observers and the
     * follow handler all read it.
     */
    private SearchHomeViewModel viewModel;

    /**
     * Read once in onViewCreated; the menu grid is only set up when it holds more than two
     * entries.
     */
    private List<FindPageData.MenuInfo> menuList;
    private SearchKeyAdapter searchKeyAdapter;
    private FindNewsAdapter snapshotAdapter;
    private FindNewsAdapter waterNewsAdapter;
    private FindNewsAdapter videoAlbumAdapter;
    private HotMenAdapter hotMenAdapter;
    private FindMenuAdapter menuAdapter;

    /**
     * Holds every header sub-list; it is inflated in onViewCreated, so anything that touches it
     * earlier finds null.
     */
    private SearchHeaderBinding headerBinding;

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Rows are taken to be ColumnNewsList.Info; identity is decided by nid, so an updated copy
        // of the same article counts as the same row and is then compared by content.
        return isSameNews((ColumnNewsList.Info) oldItem, (ColumnNewsList.Info) newItem);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent((ColumnNewsList.Info) oldItem, (ColumnNewsList.Info) newItem);
    }

    @Override
    public void onItemClick(Object data, int position) {
        openNewsItem((ColumnNewsList.Info) data, position);
    }

    /**
     * Returns a fresh instance with no arguments.
     */
    public static LJBaseFragment createRefreshListener() {
        return new FindMainFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.findBackgroundRecycler));
        // Inflated against the root view's layout params but not attached, because addHeaderView
        // adds it to the list afterwards.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_search_heard_layout, (ViewGroup) view, false);
        headerBinding.setLifecycleOwner(this);
        // Needs viewModel, which onCreate has already built.
        headerBinding.setSearchModel(viewModel);
        menuList = FindPageData.getMenuList();
        //如果设置数据列表内有大于2条的数据，则显示列表
        viewModel.isLoading.setValue(menuList.size() > 2);
        addHeaderView(headerBinding.getRoot());
        initSearchEntry();
        setSearchWords(null);
        // The adapters are created here from menuList and the context, and initRecyclerViews then
        // attaches them; in the reverse order it would pass null adapters.
        initAdapters();
        initRecyclerViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SearchHomeViewModel.class);
        // Observed with the fragment as owner, not the view lifecycle used in onActivityCreated,
        // so this observer outlives a destroyed view.
        viewModel.placeholderShown.observe(this, this::updateEmptyState);
    }

    /**
     * updateLoadState also sets footer state 3 in its false case, so whichever of the two LiveData
     * values fires last decides the footer.
     */
    private void updateEmptyState(Boolean show) {
        if (show) {
            setFooterState(1);
        } else {
            setFooterState(3);
        }
    }

    private void initAdapters() {
        waterNewsAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.WATER_NEWS);
        snapshotAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.SNAPSHOT);
        videoAlbumAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.VIDEOALBUM);
        searchKeyAdapter = new SearchKeyAdapter(getContext());
        hotMenAdapter = new HotMenAdapter(getContext());
        // menuList must already be loaded; onViewCreated reads it before calling this.
        menuAdapter = new FindMenuAdapter(requireContext(), menuList);
        // The listener runs on each row bind, so the fragment can wire child clicks that the
        // adapter knows nothing about.
        hotMenAdapter.setBindListener(this::bindHotMen);
    }

    private void bindHotMen(HotMen data, int position, ViewDataBinding itemBinding) {
        // Bindings of any other type get no handlers.
        if (itemBinding instanceof HotMenItemBinding) {
            HotMenItemBinding binding = ((HotMenItemBinding) itemBinding);
            binding.avatarImage.setOnClickListener(view -> openHotMenDetail(data, view));
            // A nickname tap toggles following rather than opening the author.
            binding.nickNameView.setOnClickListener(view -> onHotMenFollowClick(data, binding, view));
            binding.articleTitleOne.setOnClickListener(view -> openFirstArticle(data, view));
            binding.articleTitleTwo.setOnClickListener(view -> openSecondArticle(data, view));
        }
    }

    private void openHotMenDetail(HotMen data, View view) {
        // Repeated taps inside ClickUtils' window are dropped, so only one detail screen is
        // started.
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        ColumnDetailActivity.startWithSource(requireContext(), data.getId(), "发现-热\u2ed4人物专栏");
    }

    private void onHotMenFollowClick(HotMen data, HotMenItemBinding binding, View view) {
        // The current isFocus value goes to the repository along with the id, and the result comes
        // back through the callback.
        viewModel.getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO,
                data.getId(),
                data.getIsFocus(),
                isSuccess -> updateFollowState(data, binding, isSuccess));
    }

    private static void updateFollowState(HotMen data, HotMenItemBinding binding, Boolean isSuccess) {
        if (isSuccess) {
            // The flag flips only after success: a value DeviceUtils.isValueFalse treats as false
            // becomes 1, anything else becomes 0, so isFocus 1 turns into 0. Rebinding the row
            // shows the change without reloading the list.
            data.setIsFocus(DeviceUtils.isValueFalse(data.getIsFocus()) ? 1 : 0);
            binding.setHotMen(data);
        }
    }

    private void openFirstArticle(HotMen data, View view) {
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // Follows the jump link of the first article; the second-article handler uses index 1.
        openUrl(data.getArticle().get(0).getJump());
    }

    private void openSecondArticle(HotMen data, View view) {
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        openUrl(data.getArticle().get(1).getJump());
    }

    private void openUrl(String url) {
        UrlRouter.create(requireContext()).setUrl(url).navigate();
    }

    private void initRecyclerViews() {
        //搜索词
        headerBinding.tagList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        headerBinding.tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    // Guards the modulo below against a zero span count.
                    if (spanCount == 0)
                        return;

                    int space = DensityUtils.dip2px(requireContext(), 10);

                    //是否是最后一列
                    boolean lastRow = itemPosition % spanCount == 1;
                    //是否是第一列
                    boolean firstRow = itemPosition % spanCount == 0;
                    outRect.left = firstRow ? 0 : space;
                    outRect.right = lastRow ? 0 : space;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        headerBinding.tagList.setAdapter(searchKeyAdapter);
        //浑水号
        headerBinding.hotList.setLayoutManager(new NoScrollLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        headerBinding.hotList.setAdapter(waterNewsAdapter);
        //专栏快照
        headerBinding.resultList.setAdapter(snapshotAdapter);
        // One span in a horizontal grid gives a single row that scrolls sideways.
        GridLayoutManager snapshotLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        headerBinding.resultList.setLayoutManager(snapshotLayoutManager);
        headerBinding.resultList.addItemDecoration(new GridSpacingDecoration(6, 0, true, 20));
        //精品视频
        GridLayoutManager newListGridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false);
        headerBinding.newsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Pixel sizes are computed once from the application context when the decoration is
            // created.
            final int horizontal = DensityUtils.dip2px(App.getContext(), 10);
            final int vertical = DensityUtils.dip2px(App.getContext(), 10);
            final int edgeSpacing = DensityUtils.dip2px(App.getContext(), 20);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = vertical;
                outRect.right = horizontal;
                outRect.bottom = vertical;
                // Only the first column, positions 0 to 2, gets the 20dp left edge; every later
                // item gets 10dp, so the grid starts 20dp in from the edge.
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2) {
                    outRect.left = edgeSpacing;
                } else {
                    outRect.left = horizontal;
                }
            }
        });
        headerBinding.newsList.setLayoutManager(newListGridLayoutManager);
        // Items are cast to FindNews so that a tap on the row root opens the video detail.
        videoAlbumAdapter.setBindListener((item, position, itemBinding) -> bindVideoNews((FindNews) item, position, itemBinding));
        headerBinding.newsList.setAdapter(videoAlbumAdapter);

        //热门人物
        GridLayoutManager hotMenLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        headerBinding.historyList.setLayoutManager(hotMenLayoutManager);
        headerBinding.historyList.addItemDecoration(new GridSpacingDecoration(8, 0, true, 20));
        headerBinding.historyList.setAdapter(hotMenAdapter);

        // Span count equals item count, so every entry sits in one row; four entries give four
        // columns. With two or fewer the list gets no manager or adapter.
        if (menuAdapter.getItemCount() > 2) {
            GridLayoutManager suggestGridLayoutManager = new GridLayoutManager(getContext(), menuAdapter.getItemCount());
            headerBinding.suggestList.setLayoutManager(suggestGridLayoutManager);
            headerBinding.suggestList.addItemDecoration(new GridSpacingDecoration(10, 0));
            headerBinding.suggestList.setAdapter(menuAdapter);
            menuAdapter.setBindListener(this::bindMenu);
        }
    }

    private void bindVideoNews(FindNews data, int position, ViewDataBinding itemBinding) {
        itemBinding.getRoot().setOnClickListener(view -> openVideoDetail(data, view));
    }

    private void openVideoDetail(FindNews data, View view) {
        WhaleVideoDetailActivity.startVideo(requireContext(), data);
    }

    private void bindMenu(FindPageData.MenuInfo data, int position, ViewDataBinding itemBinding) {
        itemBinding.getRoot().setOnClickListener(view -> onMenuClick(data, view));
    }

    private void onMenuClick(FindPageData.MenuInfo data, View view) {
        // Matches on the menu's display name; a name not listed here does nothing.
        switch (data.getMenuName()) {
            case "鲸视频": {
                openNewsChannel("31", "鲸视频");
                break;
            }
            case "浑水号": {
                openNewsChannel("20", "浑水号");
                break;
            }
            case "快报": {
                FlashNewsListActivity.start(requireActivity(),1);
                break;
            }
            case "话题": {
                AllTopicActivity.start(requireContext(),AllTopicActivity.Type.TOPIC);
                break;
            }
        }
    }

    private void openNewsChannel(String id, String name) {
        // Only the id and name are set; the null second argument is passed to
        // NewsListActivity.start as is.
        NewsChannel channel = new NewsChannel();
        channel.setId(id);
        channel.setName(name);
        NewsListActivity.start(requireContext(), null, channel);
    }

    @Override
    public LJListBaseFragment.BaseViewHolder<ColumnNewsList.Info> createViewHolder(ViewGroup parent, int viewType) {
        // Rows use item_column_layout; calling super.bind keeps the row click, and an avatar click
        // is added on top.
        return new LJListBaseFragment.BaseViewHolder<ColumnNewsList.Info>(DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_column_layout, parent, false)) {
            @Override
            public void bind(ColumnNewsList.Info data, int position, LJListBaseFragment.OnItemClickListener<ColumnNewsList.Info> itemClickListener) {
                super.bind(data, position, itemClickListener);
                ((ColumnLayoutBinding) getBinding()).avatar.setOnClickListener(view -> openColumnDetail(data, view));
            }

            private void openColumnDetail(ColumnNewsList.Info data, View view) {
                ColumnDetailActivity.startWithSource(requireActivity(), data.getUid(), "发现-推荐专栏");
            }
        };
    }

    //打开文章
    public void openNewsItem(ColumnNewsList.Info data, int position) {
        // Opens the row's goUrl through the router with fixed source and channel extras.
        UrlRouter.create(requireActivity()).setUrl(data.getGoUrl())
                .putExtra("sourcePage", "newsList")
                .putExtra("newsChannel", "热门专栏")
                .navigate();
    }

    @Override
    public void onRefresh() {
        // Refresh passes false and load-more passes true to the same loader.
        viewModel.loadFindPage(false);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadFindPage(true);
    }

    protected boolean isSameNews(ColumnNewsList.Info oldItem, ColumnNewsList.Info newItem) {
        // TextUtils.equals treats two null nids as equal.
        return TextUtils.equals(oldItem.getNid(), newItem.getNid());
    }

    protected boolean isSameContent(ColumnNewsList.Info oldItem, ColumnNewsList.Info newItem) {
        // Relies on Info's equals; Objects.equals is null-safe.
        return Objects.equals(oldItem, newItem);
    }

    private void setSearchWords(List<String> list) {
        headerBinding.hintSwitcher.setData(list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered after onViewCreated, so the header and its adapters exist when bindPageData
        // runs; tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.columnNewsList.observe(getViewLifecycleOwner(), this::setData);
        viewModel.columnEnded.observe(getViewLifecycleOwner(), this::updateLoadState);
        viewModel.findPage.observe(getViewLifecycleOwner(), this::bindPageData);
    }

    private void updateLoadState(Boolean ended) {
        if (ended) {
            setFooterState(2);
        } else {
            setFooterState(3);
        }
    }

    private void bindPageData(FindPageData data) {
        // A null page is swapped for an empty FindPageData, so each header list is filled from
        // that instance instead of dereferencing null.
        if (data == null) {
            data = new FindPageData();
        }
        setSearchWords(data.getSearchWordList());
        searchKeyAdapter.setDataList(data.getSearchKeyList());
        snapshotAdapter.setDataList(data.getFindNewsList());
        waterNewsAdapter.setDataList(data.getWaterNewsList());
        hotMenAdapter.setDataList(data.getHotMenList());
        videoAlbumAdapter.setDataList(data.getAlbumList());
        // The refresh indicator is hidden once the header data is bound.
        hideRefreshing();
    }

    private void initSearchEntry() {
        headerBinding.hintSwitcher.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // An empty keyword makes SearchActivity open on its history fragment, and this source tag
        // is the one its tracking maps to the find-search action.
        SearchActivity.startFromSource(getActivity(), "", "发现-搜索");
    }

    @Override
    public int getSkeletonLayoutRes() {
        return R.layout.layout_skeleton_find;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public boolean shouldHideLoadMoreWhenEmpty() {
        // Keeps the load-more footer even when the list is empty.
        return false;
    }
}
