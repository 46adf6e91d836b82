/*
 * Shows a scrolling feed of news items in one of two modes, a plain channel feed (NEWS) or a topic
 * detail list (TOPIC), chosen from the arguments bundle that the static factories fill. In NEWS
 * mode the feed loads at once and adds up to three header views: banner, flash-news entrance and a
 * sub-channel bar. In TOPIC mode loading waits for the activity-scoped topic detail, and a topic
 * header binding drives tab switching. Each response passes through HandleNewsViewTypeFragment
 * before setData, and each item binding then gets click wiring chosen by its binding class. One
 * activity-wide PlayerViewModel is handed between video cards and video ads through
 * playingBinding. The inner ScrollListener, onPause and onResume release, auto-play, save and
 * restore that player.
 */
package com.lantarix.news.news.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lantarix.app.news.binding.AdImageItemBinding;
import com.lantarix.app.news.binding.AdImageScrollItemBinding;
import com.lantarix.app.news.binding.AdVideoItemBinding;
import com.lantarix.app.news.binding.FlashNewsBinding;
import com.lantarix.app.news.binding.ItemNewsVideoPreviewBinding;
import com.lantarix.app.news.binding.ItemNewsWhaleVideoBinding;
import com.lantarix.app.news.binding.NewsMultiTopicsBinding;
import com.lantarix.app.news.binding.SingleTopicNewsBinding;
import com.lantarix.app.news.binding.TopicDetailTopBinding;
import com.lantarix.app.news.binding.VideoFlagNewsBinding;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.news.adapter.TopicNewsAdapter;
import com.lantarix.news.news.adapter.TopicTopVideoAdapter;
import com.lantarix.news.news.item.ChannelListViewModel;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.news.item.TopicViewModel;
import com.lantarix.news.news.view.FlashItemTextView;
import com.lantarix.news.news.layout.LayoutResolver;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.GrayscaleUtil;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.view.banner.Banner;
import com.lantarix.news.view.dot.RoundedBackgroundDrawable;
import com.lantarix.news.view.recyclerview.GridSpacingDecoration;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.midenia.framework.ui.LJListBaseFragment;
import com.midenia.framework.util.ClickUtils;
import com.midenia.framework.util.NetworkUtil;
import com.midenia.framework.util.ToastUtil;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯列表
 */
public class NewsListFragment extends TwoWayDataBindingListBaseFragment {
    /**
     * Bundle keys written by the factory methods. bindViewModel and getSkeletonLayoutRes read the
     * same keys as literal strings, so a change to any value here must be repeated there.
     */
    public static final String ARG_NEWS_CHANNEL = "newsChannel";
    public static final String ARG_PARENT_CHANNEL = "parentChannel";
    public static final String ARG_CONTENT_TYPE = "contentType";
    public static final String ARG_KEY_TOPIC_DETAIL = "keyTopicDetail";
    /**
     * Null until onPause first saves a whale video's state. onResume compares it with
     * Boolean.TRUE, so null counts as not playing.
     */
    private Boolean wasPlaying = null;
    /**
     * Stream URL and position saved in onPause. onResume uses them to reload the card's video when
     * the shared player has since moved to another URL.
     */
    private String playingUrl;
    private long playbackPosition;
    /**
     * Activity-scoped and set only in TOPIC mode. requestData skips topic loading while it is
     * null.
     */
    private TopicViewModel topicViewModel;
    private NewsChannel channel;
    /**
     * Held in a field rather than in the arguments bundle, so only the instance built by a factory
     * has it. onRefresh calls it only in TOPIC mode.
     */
    private NewsListFragment.RefreshListener refreshListener;
    /**
     * Built once, only for channel "15". Later calls to bindSubChannels reuse it.
     */
    private View subChannelView;
    /**
     * Read from ARG_KEY_TOPIC_DETAIL. requestData passes its id on every TOPIC-mode page load, so
     * TOPIC fragments need this argument before any load-more.
     */
    private News keyTopicNews;
    private NewsChannel parentChannel;
    /**
     * Obtained from the activity, so every card in this list and any other user of that activity
     * share one player.
     */
    private PlayerViewModel playerViewModel;
    /**
     * The last topic header binding passed to bindTopicPanel. onTopicStatusChanged does nothing
     * while this is null.
     */
    private TopicDetailTopBinding topicDetailBinding;
    /**
     * Set only by newTopicInstance. It receives scroll deltas, header title clicks and share
     * requests, and each use checks it for null.
     */
    private TopicNewsDetailActivity.TopicNewsDetailListener topicDetailCallback;
    /**
     * The binding whose data slot 25 currently holds the shared player. startPlayback sets it,
     * releasePlayerIfOffscreen clears it, and onPause and onResume branch on its binding class.
     */
    private ViewDataBinding playingBinding;
    /**
     * Created in bindViewModel and still null if that method returned early, which is why onResume
     * checks it.
     */
    private NewsListFragment.ScrollListener scrollListener;
    /**
     * At most one whale video card has its host flag set, and this field points at it. Each new
     * selection clears the previous card's flag.
     */
    private ItemNewsWhaleVideoBinding selectedVideoBinding;
    private Banner<NewsBanner> banner;
    private View flashEntranceView;
    /**
     * Defaults to NEWS when the argument is missing or unknown. getItemLayoutRes, requestData,
     * onRefresh, useSkeleton and getDefaultEmptyLayoutRes all branch on it.
     */
    private NewsListFragment.NewsContentType contentType;

    @Override
    protected void onViewModelReady(final BaseViewModel baseViewModel) {
        // The base class supplies an instance of the class returned by getViewModelClass, so the
        // cast holds.
        bindViewModel((ChannelNewsViewModel) baseViewModel);
    }

    @Override
    public Class<ChannelNewsViewModel> getViewModelClass() {
        return ChannelNewsViewModel.class;
    }

    /**
     * Null until the first topic header item is bound.
     */
    public TopicDetailTopBinding getTopicDetailBinding() {
        return this.topicDetailBinding;
    }

    @Override
    public int getItemViewType(int position, final Object item) {
        // The view type is read from the item itself, where HandleNewsViewTypeFragment left it.
        // The position argument plays no part.
        return this.resolveViewType(position, (News) item);
    }

    @Override
    protected void onBindItem(final Object item, final int position, final int viewType, final ViewDataBinding binding) {
        bindNewsItem((News) item, position, viewType, binding);
    }

    @Override
    public void onItemClick(final Object item, final int position) {
        openNewsDetail((News) item, position);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Only in TOPIC mode is view type 12 drawn with the layout that LayoutResolver gives for
        // -12. Every other type, and type 12 in NEWS mode, maps directly.
        if (contentType == NewsContentType.TOPIC && viewType == 12) {
            return NewsListFragment.toLibraryViewType(-12);
        }
        return NewsListFragment.toLibraryViewType(viewType);
    }

    /**
     * Reads the arguments, then wires observers, the scroll listener and decorations. Returns
     * silently with no arguments, and with a toast when the channel is missing. In both cases no
     * data is ever loaded and scrollListener stays null.
     */
    protected void bindViewModel(ChannelNewsViewModel newsViewModel) {
        final Bundle arguments = this.getArguments();
        if (arguments == null) {
            return;
        }
        this.channel = arguments.getParcelable("newsChannel");
        // NewsContentType.get maps any unknown or absent name to NEWS.
        this.contentType = NewsListFragment.NewsContentType.get(arguments.getString("contentType", NewsContentType.NEWS.name()));
        if (this.channel == null) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.error_arg_invalid_argument));
            return;
        }
        // Grayscale and the config observer apply only to channel id "1" hosted in MainActivity.
        // In every other case the view keeps its colors.
        if (this.getActivity() instanceof MainActivity && String.valueOf(1).equals(this.channel.getId())) {
            if (SystemConfigManager.isQingmingEnabled()) {
                GrayscaleUtil.applyToView(this.getView());
            }
            SystemConfigManager.getInstance().configChanged.observe(this, this::onConfigChanged);
        }
        this.parentChannel = arguments.getParcelable("parentChannel");
        this.keyTopicNews = arguments.getParcelable("keyTopicDetail");
        this.playerViewModel = PlayerViewModel.obtain(this.requireActivity());
        // The cast requires the base list to use a LinearLayoutManager or a subclass. The scroll
        // listener reads visible positions from it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.getRecyclerView().getLayoutManager();
        this.scrollListener = new NewsListFragment.ScrollListener(linearLayoutManager);
        this.getRecyclerView().addOnScrollListener(this.scrollListener);
        this.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        final RecyclerDividerDecoration recyclerDividerDecoration = new RecyclerDividerDecoration(this.getContext(), 20);
        // TOPIC mode starts no load here. The first request happens when topicDetailLiveData emits
        // and onTopicDetailLoaded calls loadTopicNews. Dividers skip the header row, where the
        // topic panel sits.
        if (this.contentType == NewsContentType.TOPIC) {
            recyclerDividerDecoration.setSkipHeader(true);
            this.getRecyclerView().addItemDecoration(recyclerDividerDecoration);
            (this.topicViewModel = ViewModelProviders.of(this.getActivity()).get(TopicViewModel.class)).topicDetailLiveData.observe(this, this::onTopicDetailLoaded);
            newsViewModel.topicLiveData.observe(this, respNewsList -> this.onNewsListLoaded(newsViewModel, respNewsList));
            newsViewModel.listTypeLiveData.observe(this, integer -> this.onTopicStatusChanged(newsViewModel, integer));
        } else {
            recyclerDividerDecoration.setHighlightPosition(6);
            this.getRecyclerView().addItemDecoration(recyclerDividerDecoration);
            // NEWS mode: the channel is set on the view model before loadFirstPage, because
            // loadNews takes no channel argument.
            newsViewModel.newsLiveData.observe(this, this::onHeaderDataLoaded);
            newsViewModel.setChannel(this.channel);
            this.loadFirstPage();
            if (this.getActivity() instanceof MainActivity) {
                // Posts false to the activity's ChannelListViewModel while the first page is
                // loading. onViewTypesHandled posts true once items are shown.
                new ViewModelProvider(this.getActivity()).get(ChannelListViewModel.class).loadingLiveData.postValue(false);
            }
        }
    }

    private void onConfigChanged(final Boolean changed) {
        // Only a TRUE value applies grayscale. False or null leaves the view as it is and does not
        // remove grayscale applied earlier.
        if (changed == Boolean.TRUE) {
            GrayscaleUtil.applyToView(this.getView());
        }
    }

    private void onNewsListLoaded(ChannelNewsViewModel newsViewModel, RespNewsList respNewsList) {
        // The response's list must be non-null, because size() is called on it without a check.
        if (respNewsList == null) {
            return;
        }
        final List<News> list = respNewsList.getList();
        // A single-item response gets a blank News with view type 1001 appended, which makes two
        // rows, and load-more goes idle. Any other size marks load-more finished. The loading
        // indicator turns back on only while initialFlag is TRUE.
        if (list.size() == 1) {
            final News news = new News();
            news.setViewType(1001);
            // This appends to the response's own list object, which is then passed on to
            // processViewTypes.
            list.add(news);
            setLoadMoreIdle();
        } else {
            setLoadMoreFinished();
            if (newsViewModel.initialFlag.getValue() == Boolean.TRUE) {
                this.setLoadMoreLoading(true);
            }
        }
        this.processViewTypes(list);
    }

    private void onTopicStatusChanged(ChannelNewsViewModel newsViewModel, Integer value) {
        // Before a topic header is bound the status is dropped. bindTopicPanel re-emits the
        // current value once the header exists. Values 1 and 3 store list type 1, values 2 and 4
        // store 2, and any other value only updates the flag view.
        if (this.topicDetailBinding != null) {
            this.topicDetailBinding.flagView.show(value);
            if (value == 1 || value == 3) {
                newsViewModel.setLastListType(1);
            } else if (value == 2 || value == 4) {
                newsViewModel.setLastListType(2);
            }
        }
    }

    private void onHeaderDataLoaded(RespNewsList card) {
        if (card == null) {
            // A null response is replaced by a fresh RespNewsList so that the header binders and
            // setData still run.
            card = new RespNewsList();
        }
        // Order matters: the banner goes in at header index 0, the flash entrance and sub-channel
        // bar are appended after it, and the sub-channel bar's top padding depends on whether the
        // banner list was empty.
        this.bindBanner(card.getBannerList());
        this.bindFlashEntrance(card.getNewsFlash().isEnable(), card.getNewsFlash().getList());
        this.bindSubChannels(this.channel.getSub(), DeviceUtils.isCollectionEmpty(card.getBannerList()));
        this.processViewTypes(card.getList());
    }

    private void loadFirstPage() {
        this.requestData(true);
    }

    /**
     * refresh is true for the first page and pull-to-refresh, false for load-more. TOPIC mode
     * loads against the current topic detail and keyTopicNews's id, and does nothing before
     * topicViewModel exists.
     */
    private void requestData(final boolean refresh) {
        if (this.contentType == NewsContentType.TOPIC) {
            if (this.topicViewModel != null) {
                ((ChannelNewsViewModel) this.viewModel).loadTopicNews(this.topicViewModel.topicDetailLiveData.getValue(), refresh, this.keyTopicNews.getId());
            }
        } else {
            ((ChannelNewsViewModel) this.viewModel).loadNews(refresh);
        }
    }

    private void processViewTypes(final List<News> list) {
        // Items reach the adapter only through this callback, after HandleNewsViewTypeFragment has
        // processed the list.
        HandleNewsViewTypeFragment.show(this.getActivity(), list, voidArg -> this.onViewTypesHandled(list, voidArg));
    }

    private void onViewTypesHandled(final List<News> list, final Void voidArg) {
        // Posting with zero delay puts the auto-play check behind the current main-thread work
        // instead of running it before setData below.
        this.getRecyclerView().postDelayed(() -> this.checkAutoPlay(), 0L);
        this.setData(list);
        this.hideRefreshing();
        if (this.getActivity() instanceof MainActivity) {
            // Pairs with the false posted in bindViewModel and tells the activity the channel has
            // content.
            new ViewModelProvider(this.getActivity()).get(ChannelListViewModel.class).loadingLiveData.postValue(true);
        }
    }

    private void checkAutoPlay() {
        this.scrollListener.autoPlayCompletelyVisible(this.getRecyclerView());
    }

    public int resolveViewType(final int position, final News news) {
        return resolveViewTypeOf(this.requireActivity(), position, news);
    }

    /**
     * Static so it can be called without a fragment. The activity and position arguments are
     * unused, and the result is the item's stored view type.
     */
    public static int resolveViewTypeOf(final Activity activity, final int position, final News news) {
        return news.getViewType();
    }

    public static int toLibraryViewType(int viewType) {
        return LayoutResolver.Companion.getLayoutResId(viewType);
    }

    public void onTopicDetailLoaded(final TopicDetail topicDetail) {
        // Every new topic detail resets load-more and reloads page one using the detail's own id
        // rather than keyTopicNews's id.
        this.setLoadMoreIdle();
        ((ChannelNewsViewModel) this.viewModel).loadTopicNews(topicDetail, true, topicDetail.getId());
    }

    /**
     * The base class binds first. Then the instanceof chain wires clicks for the first matching
     * binding class. A binding class that matches none of the branches gets only the base binding.
     */
    protected void bindNewsItem(final News news, final int position, final int viewType, final ViewDataBinding viewDataBinding) {
        super.onBindItem(news, position, viewType, viewDataBinding);
        if (viewDataBinding instanceof AdVideoItemBinding) {
            final AdVideoItemBinding adVideoItemBinding = (AdVideoItemBinding) viewDataBinding;
            adVideoItemBinding.flag.setBadgeVisibility(news.getAdFlagType()).setBadgeText(news.getAdFlagTypeShow()).setBadgeColor(news.getAdFlagTypeColor());
            // On a video ad, the mute icon is what starts playback. It clears any pending whale
            // video selection and starts the ad with autoPlay false, so the stream loads even off
            // Wi-Fi.
            adVideoItemBinding.muteIcon.setOnClickListener(view -> this.onAdClick(adVideoItemBinding, view));
        } else if (viewDataBinding instanceof ItemNewsWhaleVideoBinding) {
            this.bindVideoCard(news, position, viewType, (ItemNewsWhaleVideoBinding) viewDataBinding);
        } else if (viewDataBinding instanceof NewsMultiTopicsBinding) {
            this.bindTopicCarousel(news, (NewsMultiTopicsBinding) viewDataBinding);
        } else if (viewDataBinding instanceof SingleTopicNewsBinding) {
            final SingleTopicNewsBinding singleTopicNewsBinding = (SingleTopicNewsBinding) viewDataBinding;
            // With an empty topic list the image keeps whatever URL the recycled view last had.
            if (!news.getTopicList().isEmpty()) {
                singleTopicNewsBinding.layerImage.setUrl(news.getTopicList().get(0).getImgUrl());
            }
            viewDataBinding.getRoot().setOnClickListener(view -> this.openTopicDetail(news, view));
            singleTopicNewsBinding.allText.setOnClickListener(view -> this.openAllTopics(view));
        } else if (viewDataBinding instanceof ItemNewsVideoPreviewBinding) {
            viewDataBinding.getRoot().setOnClickListener(view -> this.openVideoDetail(news, view));
        } else if (viewDataBinding instanceof FlashNewsBinding) {
            final FlashNewsBinding flashNewsBinding = (FlashNewsBinding) viewDataBinding;
            // A tap on the time or title expands the item, a tap on the image shares it, and a
            // long press on the time or body copies text.
            final View.OnClickListener onClickListener = view -> expandNews(news, flashNewsBinding, view);
            flashNewsBinding.mTime.setOnClickListener(onClickListener);
            flashNewsBinding.mTitle.setOnClickListener(onClickListener);
            flashNewsBinding.mImage.setOnClickListener(view -> this.shareNews(news, view));
            final View.OnLongClickListener onLongClickListener = view -> copyNewsText(flashNewsBinding, view);
            flashNewsBinding.mTime.setOnLongClickListener(onLongClickListener);
            flashNewsBinding.mBody.setOnLongClickListener(onLongClickListener);
        } else if (viewDataBinding instanceof AdImageItemBinding) {
            ((AdImageItemBinding) viewDataBinding).flag.setBadgeColor(news.getAdFlagTypeColor()).setBadgeText(news.getAdFlagTypeShow()).setBadgeVisibility(news.getAdFlagType());
        } else if (viewDataBinding instanceof AdImageScrollItemBinding) {
            ((AdImageScrollItemBinding) viewDataBinding).flag.setBadgeColor(news.getAdFlagTypeColor()).setBadgeText(news.getAdFlagTypeShow()).setBadgeVisibility(news.getAdFlagType());
        } else if (viewDataBinding instanceof VideoFlagNewsBinding) {
            this.bindAlbumPanel(news, (VideoFlagNewsBinding) viewDataBinding);
        } else if (viewDataBinding instanceof TopicDetailTopBinding) {
            this.bindTopicPanel(news, (TopicDetailTopBinding) viewDataBinding);
        }
    }

    private void onAdClick(final AdVideoItemBinding adVideoItemBinding, final View view) {
        if (this.selectedVideoBinding != null) {
            this.selectedVideoBinding.setHostFlag(false);
        }
        this.startPlayback(adVideoItemBinding, false);
    }

    /**
     * Opens the first topic only. The id must parse as a long, or parseLong throws
     * NumberFormatException.
     */
    private void openTopicDetail(final News news, final View view) {
        if (news.getTopicList().isEmpty()) {
            return;
        }
        TopicNewsDetailActivity.start(this.requireContext(), Long.parseLong(news.getTopicList().get(0).getId()));
    }

    private void openAllTopics(final View view) {
        AllTopicActivity.start(this.requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void openVideoDetail(final News news, final View view) {
        // Fast repeated taps on the same view are ignored, so only one detail screen opens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Navigator.NavigationBuilder.create(this.requireActivity()).setTarget(WhaleVideoDetailActivity.class).putString("id", news.getId()).putParcelable("news", news).putBoolean("arg_list_to_detail", false).start();
    }

    /**
     * Sets showAll on the model itself and rebinds it, so the item stays expanded if the row is
     * bound again with the same News.
     */
    private static void expandNews(final News news, final FlashNewsBinding flashNewsBinding, final View view) {
        news.setShowAll(true);
        flashNewsBinding.setNews(news);
    }

    private void shareNews(final News news, final View view) {
        CardShareFragment.showFlash(this.requireActivity(), news.getShare());
    }

    /**
     * Copies title and body as separate lines. Returning true consumes the long press.
     */
    private boolean copyNewsText(final FlashNewsBinding flashNewsBinding, final View view) {
        // The body text goes first and the mTime view's text second.
        DeviceUtils.copyLinesToClipboard(this.requireContext(), flashNewsBinding.mBody.getText().toString(), flashNewsBinding.mTime.getText().toString());
        return true;
    }

    public void bindTopicPanel(final News news, final TopicDetailTopBinding topicDetailBinding) {
        // A new header binding re-sets listTypeLiveData to its own current value. This re-runs
        // onTopicStatusChanged so the new flag view shows the active tab.
        if (this.topicDetailBinding != topicDetailBinding) {
            this.topicDetailBinding = topicDetailBinding;
            ((ChannelNewsViewModel) this.viewModel).listTypeLiveData.setValue(((ChannelNewsViewModel) this.viewModel).listTypeLiveData.getValue());
        }
        // Only a TopicDetail item carries the video strip and the tab listener. Other items bound
        // here get just the three header clicks.
        if (news instanceof TopicDetail) {
            this.bindTopicList(((TopicDetail) news).getVideos().getList(), topicDetailBinding);
            topicDetailBinding.flagView.setClickListener(integer -> this.onTopicTabSelected(news, integer));
        }
        topicDetailBinding.titleView.setOnClickListener(view -> this.onTopicDetailClick(topicDetailBinding, view));
        // The left image closes the host activity. The right image asks topicDetailCallback for
        // sharing, if one was given.
        topicDetailBinding.leftImage.setOnClickListener(view -> finishHostActivity(view));
        topicDetailBinding.rightImage.setOnClickListener(view -> onTopicCloseClick(view));
    }

    /**
     * Stores the chosen tab, marks load-more finished, then reloads that tab's data for the same
     * topic.
     */
    private void onTopicTabSelected(final News news, final Integer n) {
        ((ChannelNewsViewModel) this.viewModel).setLastListType(n);
        this.setLoadMoreFinished();
        ((ChannelNewsViewModel) this.viewModel).loadTopicData((TopicDetail) news, n);
    }

    private void onTopicDetailClick(final TopicDetailTopBinding binding, final View view) {
        if (this.topicDetailCallback != null) {
            this.topicDetailCallback.onNewsFocusChanged(binding);
        }
    }

    private void finishHostActivity(final View view) {
        this.requireActivity().finish();
    }

    private void onTopicCloseClick(final View view) {
        if (this.topicDetailCallback != null) {
            this.topicDetailCallback.onShareRequested();
        }
    }

    private void bindTopicList(final List<News> list, final TopicDetailTopBinding topicDetailTopBinding) {
        if (topicDetailTopBinding == null) {
            return;
        }
        // The strip and divider are hidden when there are no videos, exactly one video, or list
        // type 5. Example: a list of one entry gives size-1 == 0 and hides the strip.
        if ((DeviceUtils.isCollectionEmpty(list) || list.size() - 1 == 0) || ((ChannelNewsViewModel) this.viewModel).listTypeLiveData.getValue() == 5) {
            topicDetailTopBinding.list.setVisibility(View.GONE);
            topicDetailTopBinding.divider.setVisibility(View.GONE);
            return;
        }
        topicDetailTopBinding.list.setVisibility(View.VISIBLE);
        topicDetailTopBinding.divider.setVisibility(View.VISIBLE);
        // A leading entry with view type 1002 is removed before the adapter sees the list.
        // Example: three entries starting with a 1002 leave two cards. This removal changes the
        // list passed in, which is the topic detail's own list.
        if (list.get(0).getViewType() == 1002) {
            list.remove(0);
        }
        final TopicTopVideoAdapter topicTopVideoAdapter = new TopicTopVideoAdapter(this.requireActivity());
        // Each card's root opens its video through openWhaleVideo.
        topicTopVideoAdapter.setBindListener((news, n, viewDataBinding) -> this.bindRootClick(news, n, viewDataBinding));
        topicTopVideoAdapter.setDataList(list);
        // Span count 1 with horizontal orientation gives a single row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1, RecyclerView.HORIZONTAL, false);
        // The count check stops decorations from piling up when the same header is bound again.
        // The size check runs after any 1002 entry was removed, so at least two cards must remain.
        if (list.size() > 1 && topicDetailTopBinding.list.getItemDecorationCount() <= 0) {
            topicDetailTopBinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // 5 dp is converted to pixels once, when the decoration is created, using the
                // application context.
                final int leftInset = DensityUtils.dip2px(App.getContext(), 5.0f);

                @Override
                public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
                    // The first card gets no left gap and every later card gets 5 dp. Each card
                    // gets 5 dp on its right, so neighbors sit 10 dp apart.
                    if (recyclerView.getChildAdapterPosition(view) == 0) {
                        rect.left = 0;
                    } else {
                        rect.left = this.leftInset;
                    }
                    rect.top = 0;
                    rect.right = this.leftInset;
                    rect.bottom = 0;
                }
            });
        }
        topicDetailTopBinding.list.setLayoutManager(layoutManager);
        topicDetailTopBinding.list.setAdapter(topicTopVideoAdapter);
    }

    private void bindRootClick(final News news, final int n, final ViewDataBinding viewDataBinding) {
        viewDataBinding.getRoot().setOnClickListener(view -> openWhaleVideo(news, view));
    }

    private void openWhaleVideo(final News news, final View view) {
        WhaleVideoDetailActivity.startVideo(this.requireContext(), news);
    }

    private void bindAlbumPanel(final News news, final VideoFlagNewsBinding videoFlagNewsBinding) {
        // The label opens the album list, and the three layouts map to album indices 0, 1 and 2.
        videoFlagNewsBinding.labelText.setOnClickListener(view -> openAlbums(view));
        final List<Album> videoAlbumList = news.getVideoAlbumList();
        videoFlagNewsBinding.leftLayout.setOnClickListener(view -> openFirstAlbum(videoAlbumList, news, view));
        videoFlagNewsBinding.centerLayout.setOnClickListener(view -> openSecondAlbum(videoAlbumList, news, view));
        videoFlagNewsBinding.rightLayout.setOnClickListener(view -> openThirdAlbum(videoAlbumList, news, view));
    }

    private void openAlbums(final View view) {
        AllTopicActivity.start(this.requireContext(), AllTopicActivity.Type.ALBUM);
    }

    /**
     * Each slot opens an album only if the list reaches its index. With two albums the right slot
     * does nothing.
     */
    private void openFirstAlbum(final List<Album> list, final News news, final View view) {
        if (list.size() > 0) {
            WhaleVideoDetailActivity.startAlbum(this.requireActivity(), news.getVideoAlbumList().get(0).getId());
        }
    }

    private void openSecondAlbum(final List<Album> list, final News news, final View view) {
        if (list.size() > 1) {
            WhaleVideoDetailActivity.startAlbum(this.requireActivity(), news.getVideoAlbumList().get(1).getId());
        }
    }

    private void openThirdAlbum(final List<Album> list, final News news, final View view) {
        if (list.size() > 2) {
            WhaleVideoDetailActivity.startAlbum(this.requireActivity(), news.getVideoAlbumList().get(2).getId());
        }
    }

    private void bindTopicCarousel(final News news, final NewsMultiTopicsBinding newsMultiTopicsBinding) {
        // The adapter being null marks the first bind of this inner list. Decoration, adapter,
        // layout manager and title click are set once, and later binds of a recycled row only swap
        // the data, so decorations do not stack.
        if (newsMultiTopicsBinding.recyclerView.getAdapter() == null) {
            newsMultiTopicsBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(8, 0, true, 20));
            final TopicNewsAdapter topicNewsAdapter = new TopicNewsAdapter(this.requireContext(), news.getTopicList());
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false);
            newsMultiTopicsBinding.recyclerView.setLayoutManager(layoutManager);
            newsMultiTopicsBinding.recyclerView.setAdapter(topicNewsAdapter);
            newsMultiTopicsBinding.titleText.setOnClickListener(view -> openTopicList(view));
        } else {
            ((TopicNewsAdapter) newsMultiTopicsBinding.recyclerView.getAdapter()).setDataList(news.getTopicList());
        }
    }

    private void openTopicList(final View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        AllTopicActivity.start(this.requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void bindVideoSelection(final ItemNewsWhaleVideoBinding selectedVideoBinding, final News news, final int position) {
        // Reached only off Wi-Fi before mobile playback is confirmed. A subtitle tap confirms and
        // plays, and a title tap cancels.
        selectedVideoBinding.setHostFlag(true);
        selectedVideoBinding.extraBinding.mSubtitleText.setOnClickListener(view -> this.onVideoCardTapped(news, selectedVideoBinding, view));
        selectedVideoBinding.extraBinding.mTitleText.setOnClickListener(view -> stopVideoCard(selectedVideoBinding, view));
        // Clears the flag on any other previously selected card so that only one card shows it.
        if (this.selectedVideoBinding != null && !this.selectedVideoBinding.equals(selectedVideoBinding)) {
            this.selectedVideoBinding.setHostFlag(false);
        }
        this.selectedVideoBinding = selectedVideoBinding;
    }

    /**
     * Reports event 1 for this news id, starts playback, clears the prompt, and records the
     * confirmation. After that, onVideoCardClick plays directly for any card.
     */
    private void onVideoCardTapped(final News news, final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding, final View view) {
        ((ChannelNewsViewModel) this.viewModel).report(Long.parseLong(news.getId()), 1);
        this.startPlayback(itemNewsWhaleVideoBinding, false);
        itemNewsWhaleVideoBinding.setHostFlag(false);
        RedDotManager.getInstance().setMobilePlayConfirmed(true);
    }

    /**
     * Clears only this card's player slot and flag. The shared player itself keeps its state.
     */
    private static void stopVideoCard(final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding, final View view) {
        itemNewsWhaleVideoBinding.setVariable(25, null);
        itemNewsWhaleVideoBinding.setHostFlag(false);
    }

    /**
     * Bound views are recycled, so the previous selection is reset and the player variable (slot
     * 25) cleared. Without this a reused view could show another item's player. The share and back
     * buttons inside the player controller are hidden in the list.
     */
    private void bindVideoCard(final News news, final int position, final int viewType, final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding) {
        if (this.selectedVideoBinding != null) {
            this.selectedVideoBinding.setHostFlag(false);
        }
        itemNewsWhaleVideoBinding.setVariable(25, null);
        // The channel view model goes to the binding as its video player. The shared
        // PlayerViewModel goes into slot 25 only once startPlayback runs.
        itemNewsWhaleVideoBinding.setVideoPlayer((ChannelNewsViewModel) this.viewModel);
        final PlayerView playerView = itemNewsWhaleVideoBinding.extraBinding.mPlayerView;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // The avatar either plays at once or asks for confirmation, as decided in
        // onVideoCardClick.
        itemNewsWhaleVideoBinding.ivAvatar.setOnClickListener(view -> this.onVideoCardClick(news, itemNewsWhaleVideoBinding, position, view));
        itemNewsWhaleVideoBinding.extraBinding.mPlayButton.setOnClickListener(view -> onVideoToggleClick(itemNewsWhaleVideoBinding, playerView, view));
        // The ivCover view opens the share flow, while the extra binding's cover image and the
        // root open the detail screen.
        itemNewsWhaleVideoBinding.ivCover.setOnClickListener(view -> loadShareInfo(news, view));
        final View.OnClickListener onClickListener = view -> openVideoDetailFromCard(itemNewsWhaleVideoBinding, news, view);
        itemNewsWhaleVideoBinding.extraBinding.mCoverImage.setOnClickListener(onClickListener);
        itemNewsWhaleVideoBinding.getRoot().setOnClickListener(onClickListener);
        final ImageView imageView = itemNewsWhaleVideoBinding.extraBinding.getRoot().findViewById(R.id.btn_volume);
        // The icon reflects the item's own mute flag, which toggleVolume and startPlayback also
        // use.
        imageView.setImageResource(news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
        imageView.setOnClickListener(view -> toggleVolume(news, imageView, view));
        itemNewsWhaleVideoBinding.extraBinding.mPlayerView.findViewById(R.id.exo_fullscreen_button).setOnClickListener(view -> openFullscreen(playerView, imageView, view));
        itemNewsWhaleVideoBinding.extraBinding.mPlayerView.findViewById(R.id.btn_share).setVisibility(View.GONE);
        itemNewsWhaleVideoBinding.extraBinding.mPlayerView.findViewById(R.id.btn_back).setVisibility(View.GONE);
    }

    private void onVideoCardClick(final News news, final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding, final int position, final View view) {
        // Plays directly if mobile playback was confirmed earlier or Wi-Fi is on. Otherwise it
        // shows the selection prompt and nothing plays.
        if (RedDotManager.getInstance().isMobilePlayConfirmed() || this.isWifiConnected()) {
            ((ChannelNewsViewModel) this.viewModel).report(Long.parseLong(news.getId()), 1);
            this.startPlayback(itemNewsWhaleVideoBinding, false);
        } else {
            this.bindVideoSelection(itemNewsWhaleVideoBinding, news, position);
        }
    }

    private void onVideoToggleClick(final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding, final PlayerView playerView, final View view) {
        // With no player in the binding, a fresh start. Otherwise the player view is reattached
        // first, a ready-but-paused player resumes, and any other state restarts the stream.
        if (itemNewsWhaleVideoBinding.getPlayerViewModel() == null) {
            this.startPlayback(itemNewsWhaleVideoBinding, false);
        } else {
            itemNewsWhaleVideoBinding.getPlayerViewModel().attachPlayerView(playerView);
            if (itemNewsWhaleVideoBinding.getPlayerViewModel().isReadyPaused()) {
                itemNewsWhaleVideoBinding.getPlayerViewModel().resume();
            } else {
                this.startPlayback(itemNewsWhaleVideoBinding, false);
            }
        }
    }

    private void loadShareInfo(final News news, final View view) {
        ((ChannelNewsViewModel) this.viewModel).loadShareInfo(news.getId(), shareInfo -> this.showShareDialog(news, shareInfo));
    }

    private void showShareDialog(final News news, final ShareInfo shareInfo) {
        final WebPageSettingsFragment.Settings2 settings = new WebPageSettingsFragment.Settings2();
        settings.setShareInfo(shareInfo);
        settings.setShowShare(true);
        final WebPageSettingsFragment instance = WebPageSettingsFragment.newInstance(settings, webPageSettingAction -> onShareAction(news, webPageSettingAction));
        // commitNow adds the dialog at once, under the tag "shareDialog", in the child fragment
        // manager.
        this.getChildFragmentManager().beginTransaction().add(instance, "shareDialog").commitNow();
    }

    private boolean onShareAction(final News news, final WebPageSettingsFragment.WebPageSettingAction webPageSettingAction) {
        // Only SHARESUCCESS reports event 2. The method returns false for every action.
        if (webPageSettingAction == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS) {
            ((ChannelNewsViewModel) this.viewModel).report(Long.parseLong(news.getId()), 2);
        }
        return false;
    }

    private void openVideoDetailFromCard(final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding, final News news, final View view) {
        // The fast-click guard is keyed on the root view's id. Any pending prompt is cleared
        // before opening detail. Unlike openVideoDetail, no arg_list_to_detail extra is sent.
        if (!ViewUtils.isFastDoubleClick(itemNewsWhaleVideoBinding.getRoot().getId())) {
            if (this.selectedVideoBinding != null) {
                this.selectedVideoBinding.setHostFlag(false);
            }
            Navigator.NavigationBuilder.create(this.requireActivity()).setTarget(WhaleVideoDetailActivity.class).putString("id", news.getId()).putParcelable("news", news).start();
        }
    }

    /**
     * The mute flag on the news item takes the player's mute state right after toggleMute.
     * The icon then follows that flag.
     */
    private void toggleVolume(final News news, final ImageView imageView, final View view) {
        this.playerViewModel.toggleMute();
        news.setWhaleVideoNoVolume(this.playerViewModel.isVolumeMuted());
        imageView.setImageResource(news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
    }

    private void openFullscreen(final PlayerView playerView, final ImageView imageView, final View view) {
        // Hands the shared player, this card's player view and its volume icon to the fullscreen
        // screen.
        WhaleVideoFullscreenFragment.launch(this.requireActivity(), this.playerViewModel, playerView, imageView);
    }

    @Override
    public int getSkeletonLayoutRes() {
        // Reads the bundle directly rather than the channel field, so it works whether or not
        // bindViewModel has run. Channel "20" gets the column skeleton and every other channel the
        // news skeleton.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final NewsChannel newsChannel = arguments.getParcelable("newsChannel");
            if (newsChannel != null && "20".equals(newsChannel.getId())) {
                return R.layout.layout_skeleton_column;
            }
        }
        return R.layout.layout_skeleton_news;
    }

    private void bindBanner(final List<NewsBanner> data) {
        final Context context = this.getContext();
        if (context == null) {
            return;
        }
        // An empty banner list clears and removes the header but keeps the Banner instance for
        // reuse.
        if (DeviceUtils.isCollectionEmpty(data)) {
            if (this.banner != null) {
                this.banner.setData(null);
                this.removeHeaderView(this.banner);
            }
        } else {
            // The Banner is created once per fragment. Its click listener routes through
            // onBannerClick.
            if (this.banner == null) {
                (this.banner = new Banner<>(context)).setItemClickListener((n, banner) -> this.onBannerClick(n, banner));
            }
            if (!this.isHeaderView(this.banner)) {
                if (this.channel != null) {
                    // Padding is set only when the banner is first inserted. A sub-channel list,
                    // which has a parent channel, then overrides it to zero.
                    this.banner.setPaddingBottom(this.channel.getId());
                    if (this.parentChannel != null) {
                        this.banner.setPaddingBottomZero();
                    }
                }
                this.addHeaderViewAt(this.banner, 0);
            }
            // The data is replaced on every call, even when the header was already present.
            this.banner.setData(data);
        }
    }

    private void onBannerClick(final int n, final NewsBanner newsBanner) {
        // The fast-click check is keyed on the banner view, not the clicked page.
        if (ClickUtils.isFastClick(this.banner)) {
            return;
        }
        this.openBanner(n, newsBanner);
    }

    private void bindFlashItem(final FlashItemTextView flashItemTextView, final News news) {
        flashItemTextView.setTextContent(news.getTitle());
        flashItemTextView.setTimeContent(news.getFlashDisplayTime());
        flashItemTextView.updateText();
        flashItemTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows up to three flash items. All three slots are hidden first, so a shorter list leaves
     * the rest hidden. Example: two items show item_1 and item_2 and keep item_3 gone. Items past
     * the third are ignored.
     */
    private void bindFlashEntrance(final boolean enabled, final List<News> list) {
        final Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (enabled && !DeviceUtils.isCollectionEmpty(list)) {
            if (this.flashEntranceView == null) {
                // Inflated once with no parent. The base header mechanism attaches it.
                this.flashEntranceView = LayoutInflater.from(context).inflate(R.layout.layout_flash_news_entrance, null);
            }
            final FlashItemTextView flashItemTextView = this.flashEntranceView.findViewById(R.id.item_1);
            final FlashItemTextView flashItemTextView2 = this.flashEntranceView.findViewById(R.id.item_2);
            final FlashItemTextView flashItemTextView3 = this.flashEntranceView.findViewById(R.id.item_3);
            flashItemTextView.setVisibility(View.GONE);
            flashItemTextView2.setVisibility(View.GONE);
            flashItemTextView3.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); ++i) {
                if (i == 0) {
                    this.bindFlashItem(flashItemTextView, list.get(0));
                } else if (i == 1) {
                    this.bindFlashItem(flashItemTextView2, list.get(1));
                } else if (i == 2) {
                    this.bindFlashItem(flashItemTextView3, list.get(2));
                }
            }
            // The listener is replaced on each bind, so a tap always uses the latest list.
            this.flashEntranceView.setOnClickListener(view -> this.openFlashNews(list, view));
            if (!this.isHeaderView(this.flashEntranceView)) {
                this.addHeaderView(this.flashEntranceView);
            }
        } else if (this.flashEntranceView != null) {
            this.removeHeaderView(this.flashEntranceView);
        }
    }

    private void openFlashNews(final List<News> list, final View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Opens the flash list at the first item. Its id must parse as a long.
        final News news = list.get(0);
        FlashNewsListActivity.start(this.requireActivity(), news.getFlashChannelId(), Long.parseLong(news.getId()));
        UserAction.FLASH_NEWS.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.banner != null) {
            this.banner.startAutoPlay();
        }
        ((ChannelNewsViewModel) this.viewModel).hasMoreLiveData.setValue(false);
        // A whale video card is restored to where onPause left it; any other case falls back to
        // auto-playing a fully visible ad. The volume icon follows the mute flag, which is
        // taken from the news item's mute setting.
        if (!(this.playingBinding instanceof ItemNewsWhaleVideoBinding)) {
            if (this.scrollListener != null) {
                this.scrollListener.autoPlayCompletelyVisible(this.getRecyclerView());
            }
        } else {
            final ItemNewsWhaleVideoBinding itemNewsWhaleVideoBinding = (ItemNewsWhaleVideoBinding) this.playingBinding;
            final PlayerView playerView = itemNewsWhaleVideoBinding.extraBinding.mPlayerView;
            this.playerViewModel.setVolumeMuted(itemNewsWhaleVideoBinding.getNews().isWhaleVideoNoVolume());
            ((ImageView) itemNewsWhaleVideoBinding.extraBinding.getRoot().findViewById(R.id.btn_volume)).setImageResource(itemNewsWhaleVideoBinding.getPlayerViewModel().isVolumeMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);
            // Same URL: the player is untouched apart from resuming if it had been playing.
            // Different URL: the saved stream is reloaded and seeked. Example: paused at 12000 ms
            // while another screen played a different clip, so playUrl reloads the saved URL,
            // seekTo(12000) runs, and pause follows because wasPlaying was not TRUE.
            if (TextUtils.equals(this.playerViewModel.getCurrentUriString(), this.playingUrl)) {
                if (this.wasPlaying == Boolean.TRUE) {
                    this.playerViewModel.play();
                }
            } else {
                this.playerViewModel.playUrl(this.playingUrl, true);
                this.playerViewModel.seekTo(this.playbackPosition);
                if (this.wasPlaying != Boolean.TRUE) {
                    this.playerViewModel.pause();
                }
            }
            // Reattaching last gives this card's view back the surface in both branches.
            this.playerViewModel.attachPlayerView(playerView);
        }
    }

    @Override
    public void onPause() {
        // Sets hasMoreLiveData to true, the opposite of onResume.
        super.onPause();
        ((ChannelNewsViewModel) this.viewModel).hasMoreLiveData.setValue(true);
        if (this.banner != null) {
            this.banner.stopAutoPlay();
        }
        // A fragment that never received a channel never started the player, so the video handling
        // below is skipped.
        if (this.channel == null) {
            return;
        }
        // An ad is only paused. onResume restarts ads through auto-play rather than from saved
        // state. A whale video records whether it was playing, its URL and its position before
        // pausing.
        if (this.playingBinding instanceof AdVideoItemBinding) {
            this.playerViewModel.pause();
        } else if (this.playingBinding instanceof ItemNewsWhaleVideoBinding) {
            this.wasPlaying = this.playerViewModel.isReadyPlaying();
            this.playingUrl = this.playerViewModel.getCurrentUriString();
            this.playbackPosition = this.playerViewModel.getCurrentPosition();
            this.playerViewModel.pause();
        }
    }

    /**
     * The bar exists only for channel "15" with at least two sub-channels, and every other channel
     * shows no bar. It is built once, so later calls only re-add and re-pad it, and its labels and
     * clicks keep the list from the first build.
     */
    private void bindSubChannels(final List<NewsChannel> list, final boolean noBanner) {
        final Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (DeviceUtils.isCollectionEmpty(list)) {
            if (this.subChannelView != null) {
                this.removeHeaderView(this.subChannelView);
            }
        } else {
            if (this.subChannelView == null) {
                if (this.channel == null) {
                    return;
                }
                if ("15".equals(this.channel.getId())) {
                    this.subChannelView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_news_subchannel_new, null);
                    // With fewer than two sub-channels the inflated view is discarded and nothing
                    // is added.
                    if (list.size() < 2 || this.subChannelView == null) {
                        this.subChannelView = null;
                        return;
                    }
                    final ColorStateList tint = ColorStateList.valueOf(this.getResources().getColor(R.color.go_s));
                    // One rounded drawable instance is set as the background of both buttons.
                    final RoundedBackgroundDrawable drawable = new RoundedBackgroundDrawable(this.getResources(), tint, 4.0f, 6.0f, 6.0f);
                    final TextView listButton = this.subChannelView.findViewById(R.id.image_list);
                    final TextView counselButton = this.subChannelView.findViewById(R.id.image_counsel);
                    listButton.setBackground(drawable);
                    counselButton.setBackground(drawable);
                    // Index 1 goes to the image_list button and index 0 to the image_counsel
                    // button, and the click handlers below use the same mapping.
                    listButton.setText(list.get(1).getName());
                    counselButton.setText(list.get(0).getName());
                    listButton.setOnClickListener(view -> openSubChannelRight(activity, list, view));
                    counselButton.setOnClickListener(view -> openSubChannelLeft(activity, list, view));
                }
            }
            if (this.subChannelView == null) {
                return;
            }
            if (!this.isHeaderView(this.subChannelView)) {
                this.addHeaderView(this.subChannelView);
            }
            // The top padding is 15 dp when there is no banner above, otherwise 0.
            this.subChannelView.setPadding(this.subChannelView.getPaddingLeft(), DensityUtils.dip2px(this.requireContext(), noBanner ? 15 : 0), this.subChannelView.getPaddingRight(), this.subChannelView.getPaddingBottom());
        }
    }

    private void openSubChannelRight(final Activity activity, final List<NewsChannel> list, final View view) {
        // The current channel becomes the parent of the opened sub-channel list.
        NewsListActivity.start(activity, this.channel, list.get(1));
    }

    private void openSubChannelLeft(final Activity activity, final List<NewsChannel> list, final View view) {
        NewsListActivity.start(activity, this.channel, list.get(0));
    }

    /**
     * Routes through goUrl, and position is unused. Ads get a title, a JSON extra and a source of
     * scrollAd for view type 8 or newsFeedAd otherwise. Other items get the source newsList, and
     * all carry the channel path.
     */
    public void openNewsDetail(final News news, final int n) {
        final UrlRouter urlRouter = UrlRouter.create(this.requireActivity()).setUrl(news.getGoUrl());
        if (news.isAd()) {
            urlRouter.putExtra("webPageTitle", news.getTitle());
            final Map<String, String> map = new HashMap<>();
            map.put("adId", news.getId());
            map.put("adTitle", news.getTitle());
            map.put("actionType", "click");
            if (news.getViewType() == 8) {
                urlRouter.putExtra("sourcePage", "scrollAd");
            } else {
                urlRouter.putExtra("sourcePage", "newsFeedAd");
            }
            // The map is serialized by Gson as a flat JSON object. HashMap gives no fixed key
            // order.
            urlRouter.putExtra("extra", new Gson().toJson(map));
        } else {
            urlRouter.putExtra("sourcePage", "newsList");
        }
        urlRouter.putExtra("newsChannel", this.getChannelPath());
        urlRouter.navigate();
    }

    @Override
    protected boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        return this.isSameNewsItem((News) oldItem, (News) newItem);
    }

    protected boolean isSameNewsItem(final News news, final News other) {
        // Items count as the same row when their ids match. TextUtils.equals also treats two null
        // ids as equal.
        return TextUtils.equals(news.getId(), other.getId());
    }

    @Override
    protected boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        return this.isSameNewsContent((News) oldItem, (News) newItem);
    }

    protected boolean isSameNewsContent(final News news, final News other) {
        // Contents are compared with News.equals, so what counts as changed depends on that
        // method.
        return news.equals(other);
    }

    private String getChannelPath() {
        // Builds "parent-child", or just the child name, or an empty string when neither channel
        // is set. Example: parent "Finance" and channel "Stocks" give "Finance-Stocks".
        String path = "";
        if (this.parentChannel != null) {
            path = this.parentChannel.getName() + "-";
        }
        if (this.channel != null) {
            path += this.channel.getName();
        }
        return path;
    }

    @Override
    public boolean useSkeleton() {
        // TOPIC mode shows no skeleton while loading.
        return this.contentType != NewsContentType.TOPIC;
    }

    @Override
    public void onRefresh() {
        // In TOPIC mode the refresh is delegated to the listener. Without one nothing reloads
        // here. NEWS mode reloads page one.
        if (this.contentType == NewsContentType.TOPIC) {
            if (this.refreshListener != null) {
                this.setLoadMoreIdle();
                this.refreshListener.onRefresh();
            }
        } else {
            this.loadFirstPage();
        }
        // Stops the shared player and clears its URI on every refresh, so no card keeps the old
        // stream.
        this.playerViewModel.stop();
        this.playerViewModel.clearCurrentUri();
    }

    @Override
    public void onLoadMore() {
        this.requestData(false);
    }

    public static NewsListFragment newInstance(final NewsChannel newsChannel) {
        // NEWS type with no parent channel, key topic or listener.
        return newInstanceWithType(newsChannel, NewsContentType.NEWS);
    }

    public static NewsListFragment newInstanceWithType(NewsChannel newsChannel, NewsContentType newsContentType) {
        return newInstanceWithParentAndType(newsChannel, null, newsContentType, null, null);
    }

    /**
     * The only factory that sets topicDetailCallback. The arguments carry the channel always, and
     * the key topic and content type only when non-null.
     */
    public static NewsListFragment newTopicInstance(NewsChannel newsChannel, NewsContentType newsContentType, News news, RefreshListener refreshListener, TopicNewsDetailActivity.TopicNewsDetailListener topicNewsDetailListener) {
        final NewsListFragment newsListFragment = new NewsListFragment();
        final Bundle arguments = new Bundle();
        if (news != null) {
            arguments.putParcelable(ARG_KEY_TOPIC_DETAIL, news);
        }
        if (newsContentType != null) {
            arguments.putString(ARG_CONTENT_TYPE, newsContentType.name());
        }
        arguments.putParcelable(ARG_NEWS_CHANNEL, newsChannel);
        newsListFragment.refreshListener = refreshListener;
        newsListFragment.topicDetailCallback = topicNewsDetailListener;
        newsListFragment.setArguments(arguments);
        return newsListFragment;
    }

    public static NewsListFragment newInstanceWithParent(NewsChannel newsChannel, NewsChannel parentChannel) {
        return newInstanceWithParentAndType(newsChannel, parentChannel, NewsContentType.NEWS, null, null);
    }

    /**
     * A null content type is left out of the bundle, and bindViewModel then falls back to NEWS.
     */
    public static NewsListFragment newInstanceWithParentAndType(NewsChannel newsChannel, NewsChannel parentChannel, NewsContentType newsContentType, News news, RefreshListener refreshListener) {
        final NewsListFragment newsListFragment = new NewsListFragment();
        final Bundle arguments = new Bundle();
        if (news != null) {
            arguments.putParcelable(ARG_KEY_TOPIC_DETAIL, news);
        }
        if (newsContentType != null) {
            arguments.putString(ARG_CONTENT_TYPE, newsContentType.name());
        }
        arguments.putParcelable(ARG_NEWS_CHANNEL, newsChannel);
        if (parentChannel != null) {
            arguments.putParcelable(ARG_PARENT_CHANNEL, parentChannel);
        }
        newsListFragment.refreshListener = refreshListener;
        newsListFragment.setArguments(arguments);
        return newsListFragment;
    }

    private void autoPlayBinding(final ViewDataBinding viewDataBinding) {
        // Nothing auto-plays while the fragment is not resumed, and only video ads auto-play.
        if (!this.isResumed()) {
            return;
        }
        if (viewDataBinding instanceof AdVideoItemBinding) {
            final AdVideoItemBinding adVideoItemBinding = (AdVideoItemBinding) viewDataBinding;
            final PlayerView playerView = adVideoItemBinding.playerView;
            final News news = adVideoItemBinding.getNews();
            final PlayerViewModel playerViewModel = adVideoItemBinding.getPlayerViewModel();
            // Playback restarts when the player is idle and ready, or when another binding, view
            // or news item holds the player, or when this ad has no player yet. Otherwise the same
            // ad is already attached: Wi-Fi resumes it looping, and mobile data only stops
            // looping.
            if (this.playerViewModel.isIdleAndReady() || this.playingBinding != viewDataBinding || this.playerViewModel.getPlayerView() != playerView || this.getNewsFromBinding(this.playingBinding) != news || playerViewModel == null) {
                this.startPlayback(viewDataBinding, true);
            } else if (this.isWifiConnected()) {
                this.playerViewModel.play();
                this.playerViewModel.setRepeatMode(true);
            } else {
                this.playerViewModel.setRepeatMode(false);
            }
        }
    }

    /**
     * Moves the shared player to this binding. It returns early for bindings with no news item or
     * of any other class. Ads are always muted, and whale videos follow the item's mute flag.
     */
    private void startPlayback(final ViewDataBinding viewDataBinding, final boolean autoPlay) {
        final News newsFromBinding = this.getNewsFromBinding(viewDataBinding);
        if (newsFromBinding == null) {
            return;
        }
        final boolean isAd = viewDataBinding instanceof AdVideoItemBinding;
        PlayerView playerView;
        if (isAd) {
            playerView = ((AdVideoItemBinding) viewDataBinding).playerView;
            this.playerViewModel.setVolumeMuted(true);
        } else if (viewDataBinding instanceof ItemNewsWhaleVideoBinding) {
            playerView = ((ItemNewsWhaleVideoBinding) viewDataBinding).extraBinding.mPlayerView;
            this.playerViewModel.setVolumeMuted(newsFromBinding.isWhaleVideoNoVolume());
        } else {
            return;
        }
        // The previous card's slot is cleared before the player is stopped and handed over, so two
        // cards never hold it at once.
        if (this.playingBinding != null) {
            this.playingBinding.setVariable(25, null);
        }
        this.playerViewModel.stop();
        viewDataBinding.setVariable(25, this.playerViewModel);
        this.playerViewModel.attachPlayerView(playerView);
        // On Wi-Fi only ads loop, and the stream always loads. Off Wi-Fi nothing loops, and
        // auto-play does not load the stream. Example: an ad scrolled into view on mobile data
        // gets the player attached but no URL until tapped.
        if (this.isWifiConnected()) {
            this.playerViewModel.setRepeatMode(isAd);
            this.playerViewModel.playUrl(newsFromBinding.getVideoUrl(), newsFromBinding.isWhaleVideo());
        } else {
            this.playerViewModel.setRepeatMode(false);
            if (!autoPlay) {
                this.playerViewModel.playUrl(newsFromBinding.getVideoUrl(), newsFromBinding.isWhaleVideo());
            }
        }
        // Recorded even when no stream was loaded, so later taps and offscreen release treat this
        // card as the holder.
        this.playingBinding = viewDataBinding;
    }

    private boolean isWifiConnected() {
        return NetworkUtil.isWifiConnected();
    }

    private void openBanner(final int n, final NewsBanner newsBanner) {
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        final Map<String, String> map = new HashMap<>();
        // The banner id is sent as a string in the JSON extra, next to its title.
        map.put("newsId", String.valueOf(newsBanner.getId()));
        map.put("bannerTitle", newsBanner.getTitle());
        UrlRouter.create(activity).setUrl(newsBanner.getGoUrl()).putExtra("webPageTitle", newsBanner.getTitle()).putExtra("sourcePage", "newsBanner").putExtra("newsChannel", this.getChannelPath()).putExtra("extra", new Gson().toJson(map)).navigate();
    }

    private void updateParallax(final AdImageScrollItemBinding adImageScrollItemBinding, final RecyclerView recyclerView) {
        // Passes the item's top offset and the list height, so the image shifts as the item moves
        // through the viewport.
        adImageScrollItemBinding.image.setTraPercent(adImageScrollItemBinding.layout.getTop(), recyclerView.getHeight(), 0);
    }

    /**
     * Only video ad and whale video bindings carry a playable news item. startPlayback treats null
     * as nothing to play.
     */
    private News getNewsFromBinding(final ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof AdVideoItemBinding) {
            return ((AdVideoItemBinding) viewDataBinding).getNews();
        }
        if (viewDataBinding instanceof ItemNewsWhaleVideoBinding) {
            return ((ItemNewsWhaleVideoBinding) viewDataBinding).getNews();
        }
        return null;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        // NEWS uses the base class's empty view, and TOPIC uses empty_view_common_1.
        if (this.contentType == NewsContentType.NEWS) {
            return super.getDefaultEmptyLayoutRes();
        }
        return R.layout.empty_view_common_1;
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    public boolean showDivider() {
        // Separators come from the RecyclerDividerDecoration added in bindViewModel.
        return false;
    }

    /**
     * Lets a hosting topic screen reload its own data when the list is pulled to refresh.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    public enum NewsContentType {
        NEWS,
        TOPIC;

        /**
         * The match is exact and case-sensitive: "TOPIC" gives TOPIC, while "topic", null or any
         * other string gives NEWS.
         */
        public static NewsContentType get(final String name) {
            for (final NewsContentType newsContentType : values()) {
                if (TextUtils.equals(newsContentType.name(), name)) {
                    return newsContentType;
                }
            }
            return NewsContentType.NEWS;
        }
    }

    /**
     * Runs parallax while scrolling, auto-play when scrolling settles, and offscreen release on
     * each state change. The list field is a scratch buffer reused between calls.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        private final List<ViewDataBinding> completelyVisibleBindings;
        private final LinearLayoutManager layoutManager;

        ScrollListener(final LinearLayoutManager layoutManager) {
            this.completelyVisibleBindings = new ArrayList<ViewDataBinding>();
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Forwards the vertical scroll delta to a topic host, if any, on every scroll event.
            if (NewsListFragment.this.topicDetailCallback != null) {
                NewsListFragment.this.topicDetailCallback.onScrolled(dy);
            }
            this.completelyVisibleBindings.clear();
            int i = this.layoutManager.findFirstVisibleItemPosition();
            final int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            // Covers partly visible rows too, so a scroll ad's image moves while only part of it
            // shows.
            while (i <= findLastVisibleItemPosition) {
                final RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderForAdapterPosition instanceof LJListBaseFragment.BaseViewHolder) {
                    final ViewDataBinding binding = ((LJListBaseFragment.BaseViewHolder) viewHolderForAdapterPosition).getBinding();
                    if (binding instanceof AdImageScrollItemBinding) {
                        NewsListFragment.this.updateParallax((AdImageScrollItemBinding) binding, recyclerView);
                    }
                }
                ++i;
            }
        }

        /**
         * Auto-play is tried only when scrolling settles. The off-screen release check runs on
         * every state change.
         */
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                this.autoPlayCompletelyVisible(recyclerView);
            }
            this.releasePlayerIfOffscreen(recyclerView);
        }

        private void releasePlayerIfOffscreen(final RecyclerView recyclerView) {
            final int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            final int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            if (NewsListFragment.this.playingBinding instanceof ItemNewsWhaleVideoBinding || NewsListFragment.this.playingBinding instanceof AdVideoItemBinding) {
                final int childAdapterPosition = recyclerView.getChildAdapterPosition(NewsListFragment.this.playingBinding.getRoot());
                // RecyclerView returns NO_POSITION, -1, for a view that is no longer a child, and
                // that also counts as offscreen. Example: visible 4 to 9 with the player at 2
                // stops playback and forgets the binding.
                if (childAdapterPosition < findFirstVisibleItemPosition || childAdapterPosition > findLastVisibleItemPosition) {
                    NewsListFragment.this.playerViewModel.stop();
                    if (NewsListFragment.this.playingBinding instanceof AdVideoItemBinding) {
                        ((AdVideoItemBinding) NewsListFragment.this.playingBinding).setPlayerViewModel(null);
                    }
                    if (NewsListFragment.this.playingBinding instanceof ItemNewsWhaleVideoBinding) {
                        ((ItemNewsWhaleVideoBinding) NewsListFragment.this.playingBinding).setPlayerViewModel(null);
                    }
                    NewsListFragment.this.playingBinding = null;
                }
            }
        }

        /**
         * Uses only completely visible rows. A selected whale card that is not fully visible loses
         * its prompt. Among fully visible video ads the topmost one plays. Example: rows 3 to 7
         * fully visible with ads at 4 and 6 means the ad at 4 plays.
         */
        private void autoPlayCompletelyVisible(final RecyclerView recyclerView) {
            this.completelyVisibleBindings.clear();
            int i = this.layoutManager.findFirstCompletelyVisibleItemPosition();
            final int findLastCompletelyVisibleItemPosition = this.layoutManager.findLastCompletelyVisibleItemPosition();
            if (NewsListFragment.this.selectedVideoBinding != null) {
                final int childAdapterPosition = recyclerView.getChildAdapterPosition(NewsListFragment.this.selectedVideoBinding.getRoot());
                if (childAdapterPosition < i || childAdapterPosition > findLastCompletelyVisibleItemPosition) {
                    NewsListFragment.this.selectedVideoBinding.setHostFlag(false);
                }
            }
            while (i <= findLastCompletelyVisibleItemPosition) {
                final RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderForAdapterPosition instanceof LJListBaseFragment.BaseViewHolder) {
                    final ViewDataBinding binding = ((LJListBaseFragment.BaseViewHolder) viewHolderForAdapterPosition).getBinding();
                    if (binding instanceof AdVideoItemBinding) {
                        this.completelyVisibleBindings.add(binding);
                    }
                }
                ++i;
            }
            if (this.completelyVisibleBindings.isEmpty()) {
                return;
            }
            // A fragment without a channel collects candidates but never plays them.
            if (NewsListFragment.this.channel == null) {
                return;
            }
            final ViewDataBinding viewDataBinding = this.completelyVisibleBindings.get(0);
            NewsListFragment.this.autoPlayBinding(viewDataBinding);
        }
    }
}
