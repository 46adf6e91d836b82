/*
 * Shows recommendations when there is nothing followed to display. The base list gets only
 * setData(null); a single header holds two three-column grids of recommended authors and topics,
 * filled from the shared SubscriptionViewModel's LiveData. A follow tap goes through
 * App.checkLoggedIn, then the repository's setAuthorFocus. Its callback flips the item's isFocus
 * locally, moves the view model's subscription count by one and rebinds that grid cell.
 */
package com.lantarix.news.subscription.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FragmentSubNormalBinding;
import com.lantarix.app.news.binding.RecommendAuthorBinding;
import com.lantarix.app.news.binding.RecommendTopicBinding2;
import com.lantarix.news.App;
import com.lantarix.news.model.Recommend;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.subscription.adapter.RecommendAuthorAdapter;
import com.lantarix.news.subscription.adapter.TopicAdapter;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.view.recyclerview.GridSpacingDecoration;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.midenia.framework.util.ClickUtils;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Objects;

public class SubscriptionNormalFragment extends TwoWayDataBindingListBaseFragment {
    private RecommendAuthorAdapter userAdapter;
    private TopicAdapter topicAdapter;

    public static SubscriptionNormalFragment newInstance() {
        return new SubscriptionNormalFragment();
    }

    @Override
    public void onRefresh() {
        // When logged in, this reloads the followed list, which lets SubscriptionMainFragment
        // switch away if the list is non-empty. Otherwise it forces recommendations back to their
        // first page.
        if (SessionManager.getInstance().isLoggedIn()) {
            ((SubscriptionViewModel) viewModel).loadSubscriptions();
        } else {
            ((SubscriptionViewModel) viewModel).loadRecommendations(true);
        }
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        // Load-more is off; recommendation paging happens through the header refresh links
        // instead.
        return false;
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 数据更新
     */
    @Override
    protected boolean areItemsTheSame(Object item1, Object item2) {
        // Delegates to the protected isSameItem hook, which returns false for every pair here;
        // areContentsTheSame does the same through hasSameContent.
        return isSameItem((Recommend) item1, (Recommend) item2);
    }

    /**
     * 布局更新
     */
    @Override
    protected boolean areContentsTheSame(Object item1, Object item2) {
        return hasSameContent((Recommend) item1, (Recommend) item2);
    }

    protected boolean isSameItem(Recommend item1, Recommend item2) {
        return false;
    }

    protected boolean hasSameContent(Recommend item1, Recommend item2) {
        return false;
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    protected void onViewModelReady(BaseViewModel model) {
        bindViewModel((SubscriptionViewModel) model);
    }

    protected void bindViewModel(SubscriptionViewModel viewModel) {
        // Both adapters must exist before addHeaderLayout, which attaches them to the header
        // grids. The observers are registered before the load starts.
        userAdapter = new RecommendAuthorAdapter(getContext());
        userAdapter.setBindListener((item, position, itemBinding) -> bindUserItem(viewModel, item, position, itemBinding));
        topicAdapter = new TopicAdapter(getContext(), R.layout.item_recommend_topic);
        topicAdapter.setBindListener((item, position, itemBinding) -> bindTopicItem(viewModel, item, position, itemBinding));

        // 观察数据
        viewModel.recommendUsers.observe(this, list -> submitUsers(list));
        viewModel.recommendTopics.observe(this, list -> submitTopics(list));

        setData(null);
        addHeaderLayout();
        // true restarts both recommendation cursors. The view model skips the fetch and only shows
        // content when its subscription count is already above zero.
        viewModel.loadRecommendations(true);
    }

    private void bindUserItem(SubscriptionViewModel viewModel, User item, int position, ViewDataBinding itemBind) {
        // Only author items bound as RecommendAuthorBinding get a follow listener, but every
        // item's root opens the author detail.
        if (itemBind instanceof RecommendAuthorBinding) {
            ((RecommendAuthorBinding) itemBind).attentionButton.setOnClickListener(v -> onUserFollowClick(viewModel, item, position, v));
        }
        itemBind.getRoot().setOnClickListener(v -> onUserClick(item, v));
    }

    private void onUserFollowClick(SubscriptionViewModel viewModel, User user, int position, View v) {
        App.checkLoggedIn(loggedIn -> toggleUserFollow(viewModel, user, position, loggedIn));
    }

    private void toggleUserFollow(SubscriptionViewModel viewModel, User user, int position, Boolean loggedIn) {
        if (loggedIn) {
            // Sends the current isFocus with the type constant and user id; when the login check
            // reports false, no request is made.
            viewModel.getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO, user.getId(), user.getIsFocus(),
                    success -> applyUserFollow(user, viewModel, position, success));
        }
    }

    private void applyUserFollow(User user, SubscriptionViewModel viewModel, int position, Boolean success) {
        //切换关注状态
        user.setIsFocus(DeviceUtils.isValueFalse(user.getIsFocus()) ? 1 : 0);

        //调整关注数
        viewModel.adjustSubscriptionCount(DeviceUtils.isValueTrue(user.getIsFocus()));

        //更新界面
        userAdapter.notifyItemChanged(position);
    }

    private void onUserClick(User user, View v) {
        // Taps that ClickUtils.isFastClick flags are dropped before the detail screen is started.
        if (ClickUtils.isFastClick(v)) return;
        ColumnDetailActivity.start(requireContext(), user.getId());
    }

    private void bindTopicItem(SubscriptionViewModel viewModel, Topic item, int position, ViewDataBinding itemBind) {
        // For topics the follow control is coverImage, and the request uses TYPE_FOCUS_ONE with
        // the topic id rather than TYPE_FOCUS_TWO with a user id.
        if (itemBind instanceof RecommendTopicBinding2) {
            ((RecommendTopicBinding2) itemBind).coverImage.setOnClickListener(v -> onTopicFollowClick(viewModel, item, position, v));
        }
        itemBind.getRoot().setOnClickListener(v -> onTopicClick(item, v));
    }

    private void onTopicFollowClick(SubscriptionViewModel viewModel, Topic topic, int position, View v) {
        App.checkLoggedIn(loggedIn -> this.toggleTopicFollow(viewModel, topic, position, loggedIn));
    }

    private void toggleTopicFollow(SubscriptionViewModel viewModel, Topic topic, int position, Boolean loggedIn) {
        if (loggedIn) {
            viewModel.getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_ONE, topic.getTopicId(), topic.getIsFocus(),
                    success -> this.applyTopicFollow(topic, viewModel, position, success));
        }
    }

    private void applyTopicFollow(Topic topic, SubscriptionViewModel viewModel, int position, Boolean success) {
        //切换关注状态
        topic.setIsFocus(DeviceUtils.isValueFalse(topic.getIsFocus()) ? 1 : 0);

        //调整关注数
        viewModel.adjustSubscriptionCount(DeviceUtils.isValueTrue(topic.getIsFocus()));

        //更新界面
        topicAdapter.notifyItemChanged(position);
    }

    private void onTopicClick(Topic item, View v) {
        if (ClickUtils.isFastClick(v)) return;
        TopicNewsDetailActivity.start(requireContext(), item.getTopicId());
    }

    private void submitUsers(List list) {
        userAdapter.setDataList(list);
    }

    private void submitTopics(List list) {
        topicAdapter.setDataList(list);
    }

    public void addHeaderLayout() {
        // Inflating against the RecyclerView with attachToRoot false gives the header that
        // parent's layout params, but the view is only added through addHeaderView.
        FragmentSubNormalBinding headerBind = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_sub_normal, getRecyclerView(), false);

        // Both links pass false, so each tap fetches the next page from the stored cursor; after
        // nine successful pages the view model wraps back to the first.
        headerBind.tvTopicRefresh.setOnClickListener(this::onRefreshTopicsClick);
        headerBind.tvAuthorRefresh.setOnClickListener(this::onRefreshUsersClick);

        headerBind.rvAuthor.setLayoutManager(new GridLayoutManager(getContext(), 3));
        headerBind.rvAuthor.addItemDecoration(new GridSpacingDecoration(5));
        headerBind.rvAuthor.setAdapter(userAdapter);

        headerBind.rvTopic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        headerBind.rvTopic.addItemDecoration(new GridSpacingDecoration(5));
        headerBind.rvTopic.setAdapter(topicAdapter);

        // With a change duration of zero, notifyItemChanged after a follow toggle redraws the cell
        // without the change animation. requireNonNull fails fast if a grid has no item animator.
        Objects.requireNonNull(headerBind.rvAuthor.getItemAnimator()).setChangeDuration(0L);
        Objects.requireNonNull(headerBind.rvTopic.getItemAnimator()).setChangeDuration(0L);

        addHeaderView(headerBind.getRoot());
    }

    private void onRefreshTopicsClick(View view) {
        ((SubscriptionViewModel) viewModel).loadRecommendTopics(false);
    }

    private void onRefreshUsersClick(View view) {
        ((SubscriptionViewModel) viewModel).loadRecommendUsers(false);
    }

    @Override
    public int getItemLayoutRes(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position, Object item) {
        return resolveViewType(position, (Recommend) item);
    }

    public int resolveViewType(int position, Recommend item) {
        return 0;
    }

    @Override
    public void onItemClick(Object item, int position) {
        onRecommendClick((Recommend) item, position);
    }

    public void onRecommendClick(Recommend item, int position) {
    }
}
