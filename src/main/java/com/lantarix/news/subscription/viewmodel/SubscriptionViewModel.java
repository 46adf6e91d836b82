/*
 * Holds the subscription screens' shared state and network loads: the followed list, cursor-paged
 * recommended authors and topics, and an accumulating feed list, each published through
 * MutableLiveData. A running subscriptionCount, floored at zero and mirrored into hasSubscription,
 * is seeded from the followed list. Already-followed recommendations raise it as they arrive, and
 * follow toggles move it by one. loadRecommendations reads it to decide whether to fetch.
 */
package com.lantarix.news.subscription.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.DataUtils;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel extends UserAwareViewModel {

    private final FocusViewModel repository;
    /**
     * Server-supplied lastTime cursors for the next recommendation page; 0 asks for the first
     * page.
     */
    private long topicLastTime, userLastTime;
    private int subscriptionCount = 0;

    public MutableLiveData<Boolean> normalListVisible = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> hasSubscription = new MutableLiveData<>(false);

    public MutableLiveData<List<Subscription>> subscriptions = new MutableLiveData<>();
    public MutableLiveData<List<Feed>> feedList = new MutableLiveData<>();
    public MutableLiveData<List<User>> recommendUsers = new MutableLiveData<>();
    public MutableLiveData<List<Topic>> recommendTopics = new MutableLiveData<>();
    public List<Feed> feeds = new ArrayList<>();
    private long feedLastTime;

    /**
     * Successful loads since the last reset, used to wrap paging after nine pages.
     */
    private int topicPageCount = 0, userPageCount = 0;

    public SubscriptionViewModel(Application application) {
        super(application);
        repository = new FocusViewModel(application);
    }

    public FocusViewModel getRepository() {
        return repository;
    }

    public void adjustSubscriptionCount(boolean add) {
        // With the count at 0 and add false, the result is -1, which setSubscriptionCount floors
        // to 0 and reports as no subscription.
        int count = add ? subscriptionCount + 1 : subscriptionCount - 1;
        setSubscriptionCount(count);
    }

    /**
     * 初始化订阅数
     */
    public void setSubscriptionCount(int count) {
        if (count < 0) count = 0;
        hasSubscription.setValue(count > 0);
        subscriptionCount = count;
    }

    /**
     * 加载推荐用户
     */
    public void loadRecommendUsers(boolean more) {
        //翻页达到9次或强制刷新时从第一页重新加载
        if (userPageCount >= 9 || more) {
            // A true argument resets paging whatever the count. Otherwise, after nine successful
            // loads userPageCount is 9, so the next call resets the count and cursor to 0 and
            // fetches the first page again.
            userPageCount = 0;
            userLastTime = 0;
        }
        api.getRecommendUsers(userLastTime, new HttpCallback<RespDataList<User>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<User>> result) {
                // This is counted before the validity check, so an invalid response still moves
                // toward the wrap but leaves the cursor unchanged.
                userPageCount++;
                if (result.isDataValid() && null != result.getData()) {
                    //记录下一页
                    userLastTime = Long.parseLong(result.getData().getLastTime());
                    List<User> userList = result.getData().getList();

                    //过滤关注数
                    for (User it : userList) {
                        if (it.isSubscribed()) {
                            adjustSubscriptionCount(true);
                        }
                    }
                    recommendUsers.setValue(userList);
                }
                setContentVisible(true);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
                setContentVisible(true);
            }
        });
    }

    /**
     * 加载推荐话题列表
     */
    public void loadRecommendTopics(boolean refresh) {
        //翻页达到9次或强制刷新时从第一页重新加载
        if (topicPageCount >= 9 || refresh) {
            topicPageCount = 0;
            topicLastTime = 0;
        }
        api.getRecommendTopics(topicLastTime, new HttpCallback<RespDataList<Topic>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Topic>> result) {
                topicPageCount++;
                if (result.isDataValid() && null != result.getData()) {
                    //记录下一页
                    topicLastTime = Long.parseLong(result.getData().getLastTime());
                    List<Topic> topicList = result.getData().getList();

                    //过滤关注数
                    for (Topic it : topicList) {
                        // Topics expose isNotSubscribed, hence the negation. On success this
                        // callback does not set content visibility; the paired user load in
                        // loadRecommendations does.
                        if (!it.isNotSubscribed()) {
                            adjustSubscriptionCount(true);
                        }
                    }

                    recommendTopics.setValue(topicList);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
                setContentVisible(true);
            }
        });
    }

    public void loadRecommendations(boolean refresh) {
        // A positive count means something is already followed, so nothing is fetched and content
        // is simply made visible.
        if (subscriptionCount > 0) {
            setContentVisible(true);
            return;
        }
        loadRecommendTopics(refresh);
        loadRecommendUsers(refresh);
    }

    /**
     * 加载关注列表
     */
    public void loadSubscriptions() {
        api.getSubscriptions(new HttpCallback<List<Subscription>>() {
            @Override
            public void onSuccess(HttpResponse<List<Subscription>> result) {
                // An invalid response leaves subscriptions as it was, so the main fragment keeps
                // its current child. showContent runs on both paths.
                if (result.isDataValid()) {
                    List<Subscription> list = result.getData();
                    subscriptions.setValue(list);
                }
                showContent();
            }

            @Override
            public void onFailure(int code, String message) {
                showContent();
            }
        });
    }

    /**
     * 加载feed流
     */
    public void loadFeeds(final boolean refresh) {
        feedLastTime = refresh ? 0 : feedLastTime;
        api.getFeeds(refresh ? 0 : 1, feedLastTime, new HttpCallback<RespDataList<Feed>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Feed>> result) {
                setContentVisible(refresh);
                RespDataList<Feed> dataResult = result.getData();
                if (dataResult == null) {
                    // A missing payload is passed to this callback's own onFailure, which calls
                    // setContentVisible(refresh) again.
                    onFailure(result.getCode(), result.getMessage());
                } else {
                    List<Feed> list = dataResult.getList();
                    // feeds collects pages across calls and is the same list instance posted each
                    // time; a refresh empties it first.
                    if (refresh) feeds.clear();
                    feeds.addAll(list);
                    feedLastTime = DataUtils.parseLong(result.getData().getLastTime());
                    // prepareFeeds goes over the whole collected list, so earlier pages are
                    // processed again on every load. initialFlag reflects only whether the new
                    // page had items.
                    prepareFeeds(feeds);
                    feedList.setValue(feeds);
                    initialFlag.setValue(DataUtils.hasData(list));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                setContentVisible(refresh);
            }
        });
    }

    private void prepareFeeds(List<Feed> feeds) {
        // Available text width is the screen width minus 63dp in pixels, e.g. 1080 - 189 = 891 on
        // a 1080px screen at density 3.
        int screenWidth = AppInfo.getScreenWidth() - DensityUtils.dip2px(getApplication(), 63.0F);
        for (Feed feed : feeds) {
            feed.getNewsModel().setTagShow("");
            feed.getNewsModel().setTagIds("");

            // 计算flash全文展开/收起
            if (feed.isFlashAvailable() && !TextUtils.isEmpty(feed.getNewsFlashModel().getDescribe())) {
                TextView measuredText = new TextView(getApplication());
                int lineCount = ViewUtils.measureLineCount(measuredText, screenWidth, feed.getNewsFlashModel().getDescribe());
                // Descriptions of at most five lines at that width get showAll true; six or more
                // lines get false.
                feed.getNewsFlashModel().setShowAll(lineCount <= 5);
            }
        }
    }

}
