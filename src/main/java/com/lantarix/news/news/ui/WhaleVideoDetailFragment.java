/*
 * Plays one video news item and fills the page around it with tags, an expandable description, a
 * two-column grid of related videos, an ad image and a share dialog. onBindingReady seeds
 * NewsDetailViewModel.newsLiveData with the parcelled News, starts loadNews and registers
 * observers. Each news update rebuilds the views and then starts or resumes playback, related and
 * recommend updates fill the grid and the ad image, and showError stops the player. onPause
 * records whether the PlayerViewModel was playing and where, and resumePlayback restores both.
 * Starting playback needs NetworkUtil.isNetworkAllowed or a mobile-play confirmation held by
 * RedDotManager, except the cover play button, which sets that confirmation itself.
 */
package com.lantarix.news.news.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lantarix.app.news.binding.FragmentWhaleVideoDetailBinding;
import com.lantarix.app.news.binding.WhaleVideoRelativeBinding;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.News;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.news.item.NewsDetailViewModel;
import com.lantarix.news.search.constants.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.util.ExpandableText;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.recyclerview.FlowLayoutManager;
import com.lantarix.news.view.recyclerview.GridSpacingDecoration;
import com.lantarix.news.view.recyclerview.GridSpacingItemDecoration;
import com.lantarix.news.view.tag.TagAdapter;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.midenia.framework.ui.LJTwoWayDataBindingFragment;
import com.midenia.framework.util.ClickUtils;
import com.midenia.framework.util.NetworkUtil;

import java.io.File;
import java.util.List;

public class WhaleVideoDetailFragment extends LJTwoWayDataBindingFragment<NewsDetailViewModel, FragmentWhaleVideoDetailBinding> {
    public static final String KEY_ID = "id";
    public static final String KEY_NEWS = "news";
    public static final String KEY_LIST_TO_DETAIL = "arg_list_to_detail";
    private RelatedAdapter relatedAdapter;
    private PlayerViewModel playerViewModel;
    private News news;
    private long playPosition;
    private Boolean wasPlaying;

    /**
     * Same as the three-argument form with fromList set to true.
     */
    public static WhaleVideoDetailFragment newInstance(String newsId, News news) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, newsId);
        bundle.putParcelable(KEY_NEWS, news);
        bundle.putBoolean(KEY_LIST_TO_DETAIL, true);
        WhaleVideoDetailFragment fragment = new WhaleVideoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WhaleVideoDetailFragment newInstance(String newsId, News news, boolean fromList) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, newsId);
        bundle.putParcelable(KEY_NEWS, news);
        bundle.putBoolean(KEY_LIST_TO_DETAIL, fromList);
        WhaleVideoDetailFragment fragment = new WhaleVideoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<NewsDetailViewModel> getViewModelClass() {
        return NewsDetailViewModel.class;
    }


    @Override
    protected void onBindingReady(NewsDetailViewModel viewModel, FragmentWhaleVideoDetailBinding binding) {
        Bundle args = getArguments();
        if (args == null)
            return;
        // Sound is on and repeat is off for this page.
        playerViewModel = PlayerViewModel.obtain(this);
        playerViewModel.setVolumeMuted(false);
        playerViewModel.setRepeatMode(false);
        binding.setPlayerViewModel(playerViewModel);

        String newsId = args.getString(KEY_ID);
        news = args.getParcelable(KEY_NEWS);
        // Seeding before loadNews lets the page render the passed News while the loaded copy
        // arrives; LiveData delivers the current value to the observer registered below once the
        // fragment is started.
        viewModel.newsLiveData.setValue(news);
        binding.setViewModel(viewModel);
        viewModel.loadNews(newsId);
        viewModel.newsLiveData.observe(this, this::onNewsChanged);
        viewModel.relatedNews.observe(this, this::onRelatedChanged);

        viewModel.recommendNews.observe(this, this::bindCover);
        viewModel.showError.observe(this, this::onStopRequested);

        // The volume control is hidden; the player was set unmuted above.
        binding.includeVideoDetail.getRoot().findViewById(R.id.btn_volume).setVisibility(View.GONE);
        //退出
        binding.includeVideoDetail.getRoot().findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        //分享
        if (SessionManager.getInstance().isAgreedToTos()) {
            // Share appears only after the terms are accepted; INVISIBLE keeps the button's space
            // in the layout.
            binding.includeVideoDetail.getRoot().findViewById(R.id.btn_share).setVisibility(View.VISIBLE);
        } else {
            binding.includeVideoDetail.getRoot().findViewById(R.id.btn_share).setVisibility(View.INVISIBLE);
        }
        binding.includeVideoDetail.getRoot().findViewById(R.id.btn_share).setOnClickListener(this::onShareClick);
        //链接
        binding.itemNewsAdImage.root.setOnClickListener(this::onGoUrlClick);
        binding.emptyWhaleVideo.goBack.setOnClickListener(this::onFinishClick);
        binding.includeVideoDetail.leftIcon.setOnClickListener(this::onPlayClick);
        binding.includeVideoDetail.playerView.findViewById(R.id.exo_fullscreen_button).setOnClickListener(this::onFullscreenClick);
    }

    private void onNewsChanged(News news) {
        if (news == null)
            return;
        this.news = news;
        setupViews(news);
        binding.skeletonVideoDetail.getRoot().setVisibility(View.GONE);

        if (getArguments() == null) return;

        // True goes through resumePlayback, which continues a player already on this URL; false
        // starts the video with only the network check.
        if (getArguments().getBoolean(WhaleVideoDetailFragment.KEY_LIST_TO_DETAIL))
            resumePlayback();
        else
            playWithNetworkCheck();
    }

    private void onRelatedChanged(List list) {
        if (list == null)
            return;
        relatedAdapter.setData(list);
    }

    private void bindCover(News news) {
        if (news == null) {
            return;
        }

        // The badge visibility, text and colour come from the recommend item's ad flag fields.
        binding.itemNewsAdImage.flag.setBadgeVisibility(news.getAdFlagType())
                .setBadgeText(news.getAdFlagTypeShow())
                .setBadgeColor(news.getAdFlagTypeColor());
        ImageLoader.from(getContext())
                .setSource(news.getImgUrl())
                .downloadOnly(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        App.runOnUIThread(() -> applyCoverImage(resource, news));
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }
                });
    }

    private void applyCoverImage(File resource, News news) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.itemNewsAdImage.image.getLayoutParams();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // Decodes the full bitmap only to read its size. Example: a 1080×540 file gives
        // "1080:540", so ConstraintLayout sizes the image at 2:1. The bitmap is recycled at the
        // end since nothing else uses it.
        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
        binding.itemNewsAdImage.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String ratio = bitmap.getWidth() + ":" + bitmap.getHeight();
        layoutParams.dimensionRatio = ratio;
        news.setRelType(1);
        binding.itemNewsAdImage.setNews(news);
        binding.itemNewsAdImage.getRoot().setVisibility(View.VISIBLE);
        bitmap.recycle();
    }

    private void onStopRequested(Boolean stopPlay) {
        if (stopPlay == null)
            return;
        // Clearing the current uri means a later resumePlayback no longer matches the same-URL
        // branch and will not continue the stopped video.
        if (stopPlay) {
            playerViewModel.stop();
            playerViewModel.clearCurrentUri();
        }
    }

    private void onBackClick(View v) {
        Activity activity = requireActivity();
        activity.onBackPressed();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    private void onGoUrlClick(View v) {
        News news = binding.itemNewsAdImage.getNews();
        if (news != null) {
            UrlRouter router = UrlRouter.create(requireActivity()).setUrl(news.getGoUrl());
            router.putExtra("webPageTitle", news.getTitle());
            router.navigate();
        }
    }

    private void onFinishClick(View v) {
        Activity activity = requireActivity();
        activity.finish();
    }

    private void onPlayClick(View v) {
        if (isNetworkAllowed() || RedDotManager.getInstance().isMobilePlayConfirmed())
            playerViewModel.playUrl(this.news.getVideoUrl(), true);
    }

    private void onFullscreenClick(View v) {
        WhaleVideoFullscreenFragment.launch(requireActivity(), playerViewModel, binding.includeVideoDetail.playerView, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_whale_video_detail;
    }

    @Override
    protected boolean isViewModelShared() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.loading.setValue(true);
        // Read back by resumePlayback; wasPlaying stays null until the first pause.
        wasPlaying = playerViewModel.isReadyPlaying();
        playPosition = playerViewModel.getCurrentPosition();
        playerViewModel.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loading.setValue(false);
        // Comparing with != Boolean.TRUE lets a null error value resume as well.
        if (viewModel.showError.getValue() != Boolean.TRUE) {
            resumePlayback();
        }
    }

    private void setupViews(News news) {
        RecyclerView commentRecycler = binding.commentRecycler;
        commentRecycler.setLayoutManager(new FlowLayoutManager(getContext()));
        // setupViews runs on every news update, and this guard keeps spacing decorations from
        // piling up.
        if (commentRecycler.getItemDecorationCount() == 0)
            commentRecycler.addItemDecoration(new GridSpacingDecoration(2, 2));
        commentRecycler.setAdapter(new TagAdapter(requireContext(), news.getTags(), this::onTagClick));

        RecyclerView videoRecycler = binding.videoRecycler;
        // Two columns with scrolling turned off in both directions, so the grid never scrolls by
        // itself.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        videoRecycler.setLayoutManager(layoutManager);
        // A new adapter replaces the previous one on every news update; onRelatedChanged fills
        // whichever is current.
        relatedAdapter = new RelatedAdapter(this::onRelatedClick);
        if (videoRecycler.getItemDecorationCount() == 0)
            videoRecycler.addItemDecoration(new GridSpacingItemDecoration(8, 10, true));
        videoRecycler.setAdapter(relatedAdapter);

        ExpandableText expandableText = new ExpandableText(binding.describeText, 6);
        // Labels for the expand and collapse toggles, each with two leading spaces.
        expandableText.setExpandLabel("  全文");
        expandableText.setCollapseLabel("  收起");
        expandableText.setText(news.getDescribe());
    }

    private void onTagClick(String tag, int position) {
        // Opens search with the tag as keyword and then stores it in the search history.
        SearchActivity.startWithKeyword(getActivity(), tag, true);
        //  最近搜索行为记录
        SearchHistory.addHistory(tag);
    }

    private void onRelatedClick(News news, int position) {
        // No KEY_TYPE is put, so WhaleVideoDetailActivity takes its video branch; every tap opens
        // a new activity.
        Navigator.NavigationBuilder.create(requireActivity()).setTarget(WhaleVideoDetailActivity.class)
                .putString("id", news.getId())
                .putParcelable("news", news)
                .start();
    }

    /**
     * Raw adapter for the related grid; it creates one view type, casts each holder to
     * RelatedViewHolder, and gets its click target from the fragment.
     */
    private static class RelatedAdapter extends RecyclerView.Adapter {
        private final OnItemClickListener itemListener;
        private List<News> newsList;

        public RelatedAdapter(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
        }


        /**
         * Replaces the list and rebinds every row; a null list shows zero items.
         */
        public void setData(List<News> newsList) {
            this.newsList = newsList;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindItem((RelatedViewHolder) holder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createItemView(viewGroup, i);
        }

        public RelatedViewHolder createItemView(ViewGroup viewGroup, int i) {
            View root = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_whale_video_relative, viewGroup, false);

            return new RelatedViewHolder(root);
        }

        public void bindItem(RelatedViewHolder holder, int i) {
            // The listener captures the position from bind time; notifyDataSetChanged rebinds
            // every row, so that position tracks the current list.
            holder.itemView.setOnClickListener(v -> onItemClick(i, v));
            holder.bind(newsList.get(i));
        }

        private void onItemClick(int i, View v) {
            // Taps that ClickUtils.isFastClick flags are dropped, so a quick double tap opens one
            // page.
            if (ClickUtils.isFastClick(v))
                return;
            itemListener.onClick(newsList.get(i), i);
        }


        @Override
        public int getItemCount() {
            return newsList == null ? 0 : newsList.size();
        }

        interface OnItemClickListener {
            void onClick(News news, int i);
        }
    }


    private static class RelatedViewHolder extends RecyclerView.ViewHolder {
        private final WhaleVideoRelativeBinding binding;

        public RelatedViewHolder(View root) {
            super(root);
            // Attaches the generated binding to the row already inflated by createItemView.
            binding = DataBindingUtil.bind(root);
        }

        public void bind(News news) {
            binding.setNews(news);
            // Applies bound values immediately so the row is measured with its content rather than
            // on the next frame.
            binding.executePendingBindings();
        }
    }

    private void playWithNetworkCheck() {
        // Without allowed network or a previous confirmation nothing starts.
        if (!isNetworkAllowed() && !RedDotManager.getInstance().isMobilePlayConfirmed())
            return;
        playerViewModel.playUrl(news.getVideoUrl(), true);
    }

    /**
     * Three cases: the player already holds this URL and just continues; playback is not permitted
     * and the cover controls appear; otherwise the URL loads, seeks to the saved position and is
     * paused unless it was playing at the last pause.
     */
    private void resumePlayback() {
        if (news == null)
            return;

        if (TextUtils.equals(news.getVideoUrl(), playerViewModel.getCurrentUriString())) {
            playerViewModel.play();
        } else if (!isNetworkAllowed() && !RedDotManager.getInstance().isMobilePlayConfirmed()) {
            showCoverControls(news);
        } else {
            playerViewModel.playUrl(news.getVideoUrl(), true);
            playerViewModel.seekTo(playPosition);
            // A null wasPlaying also pauses; for example, a first load from a list with a
            // different URL seeks to 0 and stays paused.
            if (wasPlaying != Boolean.TRUE)
                playerViewModel.pause();
        }
        // The player view is attached in every branch, the cover branch included.
        playerViewModel.attachPlayerView(binding.includeVideoDetail.playerView);
    }

    private boolean isNetworkAllowed() {
        return NetworkUtil.isNetworkAllowed();
    }

    /**
     * The duration view becomes the play button and the title view leaves the activity.
     */
    private void showCoverControls(News news) {
        binding.includeVideoDetail.controlGroup.setVisibility(View.VISIBLE);
        binding.includeVideoDetail.leftIcon.setVisibility(View.GONE);
        binding.includeVideoDetail.durationView.setOnClickListener(v -> onCoverPlayClick(news, v));
        binding.includeVideoDetail.titleView.setOnClickListener(this::onExitClick);
    }

    private void onCoverPlayClick(News news, View v) {
        // Reports with type 1, plays regardless of network, hides the cover and records the
        // confirmation that onPlayClick, playWithNetworkCheck and resumePlayback check.
        // Long.parseLong throws NumberFormatException when the id is not numeric.
        viewModel.reportView(Long.parseLong(news.getId()), 1);
        playerViewModel.playUrl(news.getVideoUrl(), true);
        binding.includeVideoDetail.controlGroup.setVisibility(View.GONE);
        RedDotManager.getInstance().setMobilePlayConfirmed(true);
    }

    private void onExitClick(View v) {
        Activity activity = requireActivity();
        activity.finish();
    }

    private void showShareDialog() {
        // Nothing happens until the view model has share data; the dialog joins the child fragment
        // manager synchronously.
        if (viewModel.shareInfo != null) {
            WebPageSettingsFragment.Settings2 settings2 = new WebPageSettingsFragment.Settings2();
            settings2.setShareInfo(viewModel.shareInfo);
            settings2.setShowShare(true);
            WebPageSettingsFragment webPageSettingsFragment = WebPageSettingsFragment.newInstance(settings2, this::onShareResult);
            getChildFragmentManager().
                    beginTransaction().
                    add(webPageSettingsFragment, "shareDialog").commitNow();
        }
    }

    private boolean onShareResult(WebPageSettingsFragment.WebPageSettingAction action) {
        // Only SHARESUCCESS with loaded news reports, with type 2; every action returns false.
        if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS && news != null) {
            viewModel.reportView(Long.parseLong(news.getId()), 2);
        }
        return false;
    }

}
