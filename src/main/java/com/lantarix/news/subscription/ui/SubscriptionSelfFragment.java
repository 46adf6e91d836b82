/*
 * Shows the signed-in user's followed subscriptions as a horizontal strip in a list header, with a
 * feed of mixed row types below it. The base list fragment's untyped callbacks are cast to Feed
 * here and passed to typed helpers. Loading runs in a chain: bindViewModel observes both lists and
 * calls loadSubscriptions. A non-empty subscription list then triggers loadFeeds(true), and each
 * feed list is pushed into the adapter and reported to a parent SubscriptionMainFragment. Each
 * row's binding class decides which click listeners it gets, and refresh or load-more reload only
 * for a logged-in session, otherwise they open the login page.
 */
package com.lantarix.news.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FlashNewsBinding2;
import com.lantarix.app.news.binding.ItemSubionMultiTopicsBinding;
import com.lantarix.app.news.binding.ItemSubionVideoPreviewBinding;
import com.lantarix.app.news.binding.MySubEntranceBinding;
import com.lantarix.app.news.binding.RecommendTopicBinding;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.MyAttentionActivity;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.subscription.adapter.SubscriptionAdapter;
import com.lantarix.news.subscription.adapter.TopicAdapter;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.recyclerview.GridSpacingDecoration;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.midenia.framework.util.ClickUtils;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.List;

/**
 * 关注
 */
public class SubscriptionSelfFragment extends TwoWayDataBindingListBaseFragment {
    /**
     * Built together with headerView on the first non-empty subscription list and reused
     * afterwards, so it is non-null whenever headerView is.
     */
    private SubscriptionAdapter subscriptionAdapter;
    /**
     * Inflated once and kept even after it is removed, so a later non-empty list re-adds the same
     * view instead of inflating a new one.
     */
    private View headerView;

    @Override
    protected void onViewModelReady(BaseViewModel viewModel) {
        // The cast holds because getViewModelClass names SubscriptionViewModel.
        bindViewModel((SubscriptionViewModel) viewModel);
    }

    @Override
    protected void onBindItem(Object item, int position, int viewType, ViewDataBinding dataBinding) {
        bindFeedItem((Feed) item, position, viewType, dataBinding);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameFeedContent((Feed) oldItem, (Feed) newItem);
    }

    @Override
    public int getItemViewType(int position, Object item) {
        return getFeedViewType(position, (Feed) item);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameFeed((Feed) oldItem, (Feed) newItem);
    }

    @Override
    public void onItemClick(Object data, int position) {
        onFeedItemClick((Feed) data, position);
    }

    /**
     * Returns a plain new instance with no arguments; nothing is registered on it here.
     */
    public static SubscriptionSelfFragment createRefreshListener() {
        return new SubscriptionSelfFragment();
    }

    @Override
    public int getItemLayoutRes(int type) {
        return getItemLayout(type);
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public boolean isViewModelShared() {
        // viewModel 是否在多个 fragment 之间共享
        return true;
    }

    @Override
    public boolean showDivider() {
        // Row spacing comes from the RecyclerDividerDecoration added in bindViewModel instead of
        // the base class divider.
        return false;
    }

    protected void bindViewModel(SubscriptionViewModel viewModel) {
        getRecyclerView().addItemDecoration(new RecyclerDividerDecoration(getContext(), 20));
        // The subscription list drives the feed: feeds are requested only from
        // showSubscriptionHeader once subscriptions arrive, and both observers use this fragment
        // as lifecycle owner.
        viewModel.subscriptions.observe(this, list -> showSubscriptionHeader(viewModel, list));
        viewModel.feedList.observe(this, this::setListAndNotifyParent);
        viewModel.loadSubscriptions();
    }

    private void showSubscriptionHeader(SubscriptionViewModel viewModel, List list) {
        // Feeds load only after a non-empty subscription list arrives. An empty list removes the
        // header through updateSubscriptionHeader.
        updateSubscriptionHeader(list);
        if (!list.isEmpty()) {
            // The first page after a subscription load passes true; onLoadMore passes false.
            viewModel.loadFeeds(true);
        }
    }

    /**
     * Replaces the rows, then tells the parent to show its indicator only when the list is null or
     * empty, e.g. an empty list gives setIndicatorVisible(true).
     */
    private void setListAndNotifyParent(List list) {
        setData(list);
        // Fails when there is no parent fragment or a different one, so the fragment also works
        // standalone.
        if (getParentFragment() instanceof SubscriptionMainFragment) {
            ((SubscriptionMainFragment) getParentFragment()).setIndicatorVisible(DeviceUtils.isCollectionEmpty(list));
        }
    }

    /**
     * Adds, refreshes or removes the subscription strip header according to the latest
     * subscription list.
     */
    private void updateSubscriptionHeader(List<Subscription> list) {
        Context context = getContext();
        // A null context means the fragment is detached, so nothing is inflated.
        if (context == null) {
            return;
        }
        // Null or empty hides the header but keeps headerView and its adapter for reuse.
        if (DeviceUtils.isCollectionEmpty(list)) {
            if (headerView != null) {
                removeHeaderView(headerView);
            }
            return;
        }

        // The first non-empty list builds the header and its horizontal adapter.
        if (null == headerView) {
            MySubEntranceBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_my_sub_entrance, getRecyclerView(), false);
            headerView = itemBinding.getRoot();
            subscriptionAdapter = new SubscriptionAdapter(requireContext(), list);
            // Each subscription cell opens its own detail page; the context captured here is the
            // one checked above.
            subscriptionAdapter.setBindListener((subscription, position, dataBinding) -> bindSubscriptionItem(context, subscription, position, dataBinding));
            itemBinding.recyclerView.setAdapter(subscriptionAdapter);
            itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(8, 0, true, 20));
            itemBinding.tvAll.setOnClickListener(this::openMyAttention);
        } else {
            // Later lists only swap the adapter's data.
            subscriptionAdapter.setDataList(list);
        }
        // Guards against adding the same header twice when the list updates while the header is
        // shown.
        if (!isHeaderView(headerView)) {
            addHeaderView(headerView);
        }
    }

    /**
     * Only the root click is wired; position is unused.
     */
    private static void bindSubscriptionItem(Context context, Subscription subscription, int position, ViewDataBinding dataBinding) {
        dataBinding.getRoot().setOnClickListener(v -> openSubscription(subscription, context, v));
    }

    private static void openSubscription(Subscription subscription, Context context, View v) {
        // Rapid repeat taps are ignored.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // Topics and columns open different detail activities with the same subscription id.
        if (subscription.isTopic()) {
            TopicNewsDetailActivity.start(context, subscription.getId());
        } else {
            ColumnDetailActivity.start(context, subscription.getId());
        }
    }


    /**
     * Opens the full list of followed items from the header's "all" button.
     */
    private void openMyAttention(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Intent intent = new Intent(requireActivity(), MyAttentionActivity.class);
        startActivity(intent);
    }

    //FlashNewsBinding2

    private void bindNewsItemListeners(Feed feed, FlashNewsBinding2 binding) {
        // Tapping the content or the expand link expands the text in place rather than opening a
        // new page.
        View.OnClickListener openNewDetailListener = v -> expandFlashContent(feed, binding, v);
        binding.contentText.setOnClickListener(openNewDetailListener);
        binding.expandText.setOnClickListener(openNewDetailListener);
        binding.shareButton.setOnClickListener(v -> shareNewsFlash(feed, v));
        // A long press on either the content or the source copies both texts.
        View.OnLongClickListener copyFlashListener = v -> copyNewsFlashText(binding, v);
        binding.contentText.setOnLongClickListener(copyFlashListener);
        binding.sourceText.setOnLongClickListener(copyFlashListener);
        // The avatar and the name both open TopicNewsDetailActivity with the subscription id, with
        // no fast-click guard.
        binding.avatarImage.setOnClickListener(v -> openFeedSubscriptionTopic(feed, v));
        binding.subscriptionNameText.setOnClickListener(v -> openFeedSubscriptionTopicFromAction(feed, v));
    }

    private static void expandFlashContent(Feed feed, FlashNewsBinding2 binding, View v) {
        // The flag is written to the model so the expanded state survives rebinding; setFeed
        // refreshes the bound views.
        feed.getNewsFlashModel().setShowAll(true);
        binding.setFeed(feed);
    }

    private void shareNewsFlash(Feed feed, View v) {
        CardShareFragment.showFlash(requireActivity(), feed.getNewsFlashModel().getShare());
    }

    private boolean copyNewsFlashText(FlashNewsBinding2 binding, View v) {
        // Copies the source line first, then the content line.
        DeviceUtils.copyLinesToClipboard(requireContext(),
                binding.sourceText.getText().toString(),
                binding.contentText.getText().toString());
        // Returning true consumes the long press after the text is copied.
        return true;
    }

    private void openFeedSubscriptionTopic(Feed feed, View v) {
        TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
    }

    private void openFeedSubscriptionTopicFromAction(Feed feed, View v) {
        TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
    }

    //ItemSubionMultiTopicsBinding

    private void bindTopicRecommendList(Feed feed, ItemSubionMultiTopicsBinding multiTopicsBinding) {
        multiTopicsBinding.tvAll.setOnClickListener(this::openAllTopics);
        // A null adapter marks a freshly inflated row, so the spacing decoration is added once per
        // RecyclerView and does not stack when the row is recycled.
        if (multiTopicsBinding.recyclerView.getAdapter() == null) {
            RecyclerView.ItemDecoration spacingDecoration = new GridSpacingDecoration(4, 0, true, 20);
            multiTopicsBinding.recyclerView.addItemDecoration(spacingDecoration);
            TopicAdapter topicAdapter = new TopicAdapter(requireContext(), feed.getTopics(), R.layout.item_content_recommend_topic);
            topicAdapter.setBindListener(this::bindTopicItem);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            multiTopicsBinding.recyclerView.setLayoutManager(layoutManager);
            multiTopicsBinding.recyclerView.setAdapter(topicAdapter);
            multiTopicsBinding.tvAll.setOnClickListener(this::openAllTopicsFromFooter);
        } else {
            TopicAdapter topicAdapter = (TopicAdapter) multiTopicsBinding.recyclerView.getAdapter();
            // A recycled row keeps its adapter and only receives this feed's topics.
            topicAdapter.setDataList(feed.getTopics());
        }
    }

    private void openAllTopics(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void bindTopicItem(Topic topic, int position, ViewDataBinding binding) {
        binding.getRoot().setOnClickListener(v -> openTopicDetail(topic, v));
        // Only the recommend-topic cell layout has a follow button.
        if (binding instanceof RecommendTopicBinding) {
            RecommendTopicBinding topicBinding = (RecommendTopicBinding) binding;
            topicBinding.mAttendButton.setOnClickListener(v -> toggleTopicFocus(topic, binding, v));
        }
    }

    private void openTopicDetail(Topic topic, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        TopicNewsDetailActivity.start(requireContext(), topic.getTopicId());
    }

    /**
     * Sends the topic's current focus value to the repository, then flips the local flag and
     * rebinds the cell when the callback runs.
     */
    private void toggleTopicFocus(Topic topic, ViewDataBinding binding, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        ((SubscriptionViewModel) viewModel).getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_ONE, topic.getTopicId(), topic.getIsFocus(), success -> {
            // A false value becomes 1 and anything else becomes 0, e.g. isFocus 0 becomes 1.
            topic.setIsFocus(DeviceUtils.isValueFalse(topic.getIsFocus()) ? 1 : 0);
            ((RecommendTopicBinding) binding).setTopic(topic);
        });
    }

    private void openAllTopicsFromFooter(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        AllTopicActivity.start(requireContext(), AllTopicActivity.Type.TOPIC);
    }


    //ItemSubionVideoPreviewBinding

    private void bindVideoItem(Feed feed, ItemSubionVideoPreviewBinding binding) {
        // bindFeedItem first gives video rows the generic news-detail click; this call runs after
        // it and replaces that listener.
        binding.getRoot().setOnClickListener(v -> openVideoDetail(feed, v));
    }

    private void openVideoDetail(Feed feed, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // The detail screen receives the video id, the whole video model as a Parcelable and a
        // false list-to-detail flag.
        Navigator.NavigationBuilder.create(requireActivity())
                .setTarget(WhaleVideoDetailActivity.class)
                .putString("id", feed.getVideoModel().getId())
                .putParcelable("news", feed.getVideoModel())
                .putBoolean("arg_list_to_detail", false)
                .start();
    }

    /**
     * The base class binds first; the listeners wired below depend on which binding class the row
     * uses.
     */
    protected void bindFeedItem(Feed feed, int pos, int type, ViewDataBinding binding) {
        super.onBindItem(feed, pos, type, binding);
        boolean typeFlash = binding instanceof FlashNewsBinding2;
        boolean typeTopic = binding instanceof ItemSubionMultiTopicsBinding;
        // Every layout other than flash and topics must contain include_item_recommend_top with
        // iv_sub_header and tv_topic_name, or these lookups return null.
        if (!typeFlash && !typeTopic) {
            View.OnClickListener openSubscriptionDetailListener = v -> openSubscriptionDetail(feed, v);
            binding.getRoot().findViewById(R.id.include_item_recommend_top).findViewById(R.id.iv_sub_header).setOnClickListener(openSubscriptionDetailListener);
            binding.getRoot().findViewById(R.id.include_item_recommend_top).findViewById(R.id.tv_topic_name).setOnClickListener(openSubscriptionDetailListener);
            binding.getRoot().setOnClickListener(v -> openNewsDetail(feed, v));
        }
        // Type-specific listeners are set after the generic ones so they can replace them, as the
        // video row does.
        if (typeFlash) {
            bindNewsItemListeners(feed, (FlashNewsBinding2) binding);
        } else if (typeTopic) {
            bindTopicRecommendList(feed, (ItemSubionMultiTopicsBinding) binding);
        } else if (binding instanceof ItemSubionVideoPreviewBinding) {
            bindVideoItem(feed, (ItemSubionVideoPreviewBinding) binding);
        }
    }

    /**
     * Same topic-or-column choice as openSubscription, for the header inside a feed row.
     */
    private void openSubscriptionDetail(Feed feed, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (feed.getSubscription().isTopic()) {
            TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
        } else {
            ColumnDetailActivity.start(requireContext(), feed.getSubscription().getId());
        }
    }

    private void openNewsDetail(Feed feed, View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // The news id is used as the page address; when it is null or empty the video id is used
        // instead.
        String url = feed.getNewsModel().getId();
        if (TextUtils.isEmpty(url)) {
            url = feed.getVideoModel().getId();
        }
        Navigator.openWebPage(requireContext(), url);
    }

    /**
     * The position is ignored; the row type comes only from the feed.
     */
    public int getFeedViewType(int item, Feed feed) {
        return feed.getViewType();
    }

    /**
     * Maps feed view types to layouts, e.g. type 6 gives the multi-topic strip, while unlisted
     * types such as 1 or 4 fall back to the text-only layout.
     */
    private static int getItemLayout(int type) {
        int layoutId;
        switch (type) {
            case 2:
                layoutId = R.layout.item_subion_image_single;
                break;
            case 3:
                layoutId = R.layout.item_subion_image_multi;
                break;
            case 5:
                layoutId = R.layout.item_subion_flash_news;
                break;
            case 6:
                layoutId = R.layout.item_subion_mulit_topics;
                break;
            case 10:
                layoutId = R.layout.item_subion_video_preview;
                break;
            default:
                layoutId = R.layout.item_subion_text_only;
        }
        return layoutId;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Intentionally empty: row clicks are handled by the listeners set in bindFeedItem.
     */
    public void onFeedItemClick(Feed feed, int position) {
    }


    @Override
    public void onRefresh() {
        // A refresh restarts the whole chain from subscriptions, which then reloads feeds with
        // true.
        if (SessionManager.getInstance().isLoggedIn()) {
            ((SubscriptionViewModel) viewModel).loadSubscriptions();
        } else {
            Navigator.openLoginPage();
        }
    }

    @Override
    public void onLoadMore() {
        // Next-page loads skip the subscription reload and call loadFeeds(false) directly.
        if (SessionManager.getInstance().isLoggedIn()) {
            ((SubscriptionViewModel) viewModel).loadFeeds(false);
        } else {
            Navigator.openLoginPage();
        }
    }

    /**
     * Two feeds count as the same item only when subscription id and sub type match and the id of
     * the old feed's available model matches the new one's. Example: two news feeds from
     * subscription 7 with news id "a" match; a feed with no news, flash or video model never
     * matches, because isSam stays false.
     */
    protected boolean isSameFeed(Feed oldFeed, Feed newFeed) {
        boolean isSameSub = oldFeed.getSubscription().getId() == newFeed.getSubscription().getId();
        boolean sameType = oldFeed.getSubType() == newFeed.getSubType();
        boolean isSam = false;
        if (oldFeed.isNewsAvailable())
            isSam = oldFeed.getNewsModel().getId().equals(newFeed.getNewsModel().getId());
        else if (oldFeed.isFlashAvailable())
            isSam = oldFeed.getNewsFlashModel().getId().equals(newFeed.getNewsFlashModel().getId());
        else if (oldFeed.isVideoAvailable())
            isSam = oldFeed.getVideoModel().getId().equals(newFeed.getVideoModel().getId());
        return isSameSub && sameType && isSam;
    }

    protected boolean isSameFeedContent(Feed oldFeed, Feed newFeed) {
        // Content sameness relies entirely on Feed.equals, so any field that equals compares
        // triggers a rebind.
        return oldFeed.equals(newFeed);
    }
}
