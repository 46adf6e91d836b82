/*
 * Shows a topic page by reading a topic id from the launch intent, asking TopicViewModel to load
 * its TopicDetail, and pushing each loaded result into the activity binding and into the header
 * binding of a NewsListFragment. The fragment is created only on the first non-null load. It
 * receives refresh so it can reload the topic, and a listener through which its scrolling, follow
 * and share actions call back here. The loaded item is kept in news and its share data in
 * shareInfo, so following and sharing do nothing until a load has set them. Scroll deltas from the
 * fragment add up in scrollOffset, which decides whether the top navigation bar is shown.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.TopicActivityBinding;
import com.lantarix.app.news.binding.TopicDetailTopBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.news.item.TopicViewModel;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.FocusViewModel;

public class TopicNewsDetailActivity extends TwoWayDataBindingActivity<TopicViewModel, TopicActivityBinding> {
    /**
     * Intent extra written by start and read in onBindingReady; topicId falls back to 0 when the
     * extra is missing.
     */
    private static final String KEY_TOPIC = "keyTopic";
    private long topicId;
    /**
     * Running sum of the deltas passed to onScrolled; a delta of 0 resets it.
     */
    private int scrollOffset = 0;
    private News news;
    private Share shareInfo;

    public static void start(Context context, long topicId) {
        Intent intent = new Intent(context, TopicNewsDetailActivity.class);
        intent.putExtra(KEY_TOPIC, topicId);
        context.startActivity(intent);
    }

    @Override
    public Class<TopicViewModel> getViewModelClass() {
        return TopicViewModel.class;
    }

    private NewsListFragment newsListFragment;

    /**
     * Sends the current focus flag, not the wanted one, and the local flag changes only when the
     * callback reports success.
     */
    private void toggleFocus() {
        if (news != null)
            viewModel.getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_ONE, Long.parseLong(news.getId()), news.getIsFocus(), aBoolean -> onFocusChanged(aBoolean));
    }

    private void onFocusChanged(Boolean focusResult) {
        if (!focusResult)
            return;
        // Flips focus locally: a value DeviceUtils.isValueFalse treats as false becomes 1,
        // anything else becomes 0. Both bindings are refreshed so the activity bar and the
        // fragment header agree.
        news.setIsFocus(DeviceUtils.isValueFalse(news.getIsFocus()) ? 1 : 0);
        binding.setNews(news);
        // The fragment's header binding can be null before its view exists, so it is checked as
        // well as the fragment.
        if (newsListFragment != null && newsListFragment.getTopicDetailBinding() != null) {
            newsListFragment.getTopicDetailBinding().setNews(news);
        }

    }

    private void share() {
        if (shareInfo != null) {
            WebPageSettingsFragment.Settings2 settings2 = new WebPageSettingsFragment.Settings2();
            settings2.setShareInfo(shareInfo.createShareInfo());
            settings2.setShowShare(true);
            // commitNow adds the dialog fragment synchronously; because onShareAction is static,
            // the method reference holds no activity instance.
            WebPageSettingsFragment webPageSettingsFragment = WebPageSettingsFragment.newInstance(settings2, TopicNewsDetailActivity::onShareAction);
            getSupportFragmentManager().
                    beginTransaction().
                    add(webPageSettingsFragment, "shareDialog").commitNow();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onBindingReady(TopicViewModel viewModel, TopicActivityBinding binding) {
        binding.includeNavigation.backIcon.setOnClickListener(this::onBackClick);
        binding.includeNavigation.subscribeButton.setOnClickListener(this::onFollowClick);
        binding.includeNavigation.redDot.setOnClickListener(this::onShareClick);
        binding.emptyWhaleVideo.goBack.setOnClickListener(this::onCloseClick);

        topicId = getIntent().getLongExtra(KEY_TOPIC, 0);
        // Observing before refresh ensures the load started next is delivered to onTopicLoaded.
        viewModel.topicDetailLiveData.observe(this, this::onTopicLoaded);
        refresh();
    }

    private void onFollowClick(View v) {
        toggleFocus();
    }

    private void onShareClick(View v) {
        share();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onTopicLoaded(TopicDetail topicDetail) {
        if (topicDetail == null)
            return;
        // TopicDetail is stored in a News field, so focus toggling and both bindings treat it as a
        // plain news item.
        this.news = topicDetail;
        binding.setNews(this.news);

        if (newsListFragment != null && newsListFragment.getTopicDetailBinding() != null) {
            newsListFragment.getTopicDetailBinding().setNews(this.news);
        }
        shareInfo = topicDetail.getNewsShare();

        // Later loads, including ones started through the refresh callback handed to the fragment,
        // skip this block and only update the bindings above.
        if (newsListFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            newsListFragment = NewsListFragment.newTopicInstance(new NewsChannel(), NewsListFragment.NewsContentType.TOPIC, topicDetail, this::refresh, new TopicNewsDetailListener() {
                @Override
                public void onScrolled(int timeStamp) {
                    // Example: deltas of 300 then 400 give 700, and the bar appears once that
                    // reaches 174 dp converted to pixels; negative deltas hide it only when the
                    // sum's magnitude drops below 10. Between the two thresholds the bar keeps its
                    // last state.
                    if (timeStamp == 0)
                        scrollOffset = 0;
                    scrollOffset += timeStamp;
                    if (timeStamp > 0) {
                        if (Math.abs(scrollOffset) >= DensityUtils.dip2px(TopicNewsDetailActivity.this, 174))
                            binding.includeNavigation.layout.setVisibility(View.VISIBLE);
                    } else {
                        if (Math.abs(scrollOffset) < 10)
                            binding.includeNavigation.layout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNewsFocusChanged(TopicDetailTopBinding news) {
                    toggleFocus();
                }

                @Override
                public void onShareRequested() {
                    share();
                }
            });
            transaction.replace(R.id.fra_topic, newsListFragment);
            transaction.commit();
        }
    }

    private void refresh() {
        viewModel.loadTopicDetail(topicId);
    }

    /**
     * Ignores every action and returns false.
     */
    private static boolean onShareAction(WebPageSettingsFragment.WebPageSettingAction action) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }

    /**
     * Callbacks the topic list uses to report scroll deltas, passed as timeStamp, and header
     * follow and share taps back to the activity.
     */
    public interface TopicNewsDetailListener {

        void onScrolled(int timeStamp);

        void onNewsFocusChanged(TopicDetailTopBinding news);

        void onShareRequested();
    }
}
