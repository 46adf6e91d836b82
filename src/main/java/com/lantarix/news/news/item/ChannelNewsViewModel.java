/*
 * Loads and pages the news of one channel and, separately, the three lists (news, videos, flash
 * news) of a topic, publishing the results through LiveData. setChannel must be called before
 * loadNews or getChannelId, which read the channel. Both loaders share the cursor fields lastId
 * and lastTime: a refresh sends null cursors and page type 0, a load-more sends the stored cursor
 * and page type 1, and an empty lastId means there is no further page. Topic results are cleaned
 * by cacheTopicLists, merged into the caller's TopicDetail by applyTopicData, and republished
 * through loadTopicData, which also picks up the new cursor.
 */
package com.lantarix.news.news.item;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespTopicNewsData;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelNewsViewModel extends UserAwareViewModel {

    public final MutableLiveData<List<News>> newsListLiveData = new MutableLiveData<>();
    public final MutableLiveData<RespNewsList> topicLiveData = new MutableLiveData<>();
    public final MutableLiveData<RespNewsList> newsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    private NewsChannel channel;
    //上次频道控制类型
    private int lastListType = -1;

    //记录上次“快讯&研选”的切换
    public MutableLiveData<Integer> listTypeLiveData = new MutableLiveData<>(1);

    /**
     * Active topic list type: 1, 2 or 3 after a refresh, or the remembered type; load-more also
     * sends it as the requested list type.
     */
    private int listType = 0;


    /**
     * Channel news accumulated across pages; a refresh replaces it and a load-more appends to it.
     */
    private List<News> newsList;
    /**
     * Banners from the last refresh; they are put back onto load-more responses.
     */
    private List<NewsBanner> bannerList;


    public ChannelNewsViewModel(Application application) {
        super(application);
    }

    public void setLastListType(int lastListType) {
        this.lastListType = lastListType;
    }


    public void loadTopicData(TopicDetail topicDetail, int listType) {
        // Also the one place that syncs the shared cursor with the chosen topic list, so a later
        // load-more in loadTopicNews continues that list.
        RespNewsList dataList = topicDetail.getDataList(listType);
        this.listType = listType;
        this.lastId = dataList.getLastId();
        this.lastTime = dataList.getLastTime();
        this.topicLiveData.setValue(dataList);
    }

    /**
     * 设置频道模型
     */
    public void setChannel(NewsChannel channel) {
        this.channel = channel;
    }

    public String getChannelId() {
        return channel.getId();
    }

    /**
     * Paging cursor shared by loadNews and loadTopicNews; an empty lastId stops load-more for
     * both.
     */
    private String lastId;
    private String lastTime;


    private void applyGlobalConfig(RespNewsList data) {
        SystemConfig.ConfigItem qingming = SystemConfigManager.getInstance().getConfig().getQingming();
        Integer qingmingMode = data.getGlobalConfig().getQingmingMode();
        // The config is written, and configChanged fired, only when the server sends a mode that
        // differs from the stored value. A null mode leaves the config untouched.
        if (qingmingMode != null && qingmingMode.intValue() != qingming.getConfigValue()) {
            qingming.setConfigValue(data.getGlobalConfig().getQingmingMode());
            SystemConfigManager.getInstance().configChanged.setValue(true);
        }
    }

    public void loadNews(boolean refresh) {
        // A load-more without a cursor means the last page was reached, so only visibility is
        // updated and no request is sent.
        if (!refresh && TextUtils.isEmpty(lastId)) {
            setContentVisible(false);
            return;
        }
        String lastId = refresh ? null : this.lastId;
        String lastTime = refresh ? null : this.lastTime;
        // 0：刷新，1：加载更多
        int pageType = refresh ? 0 : 1;
        api.getChannelNewsList(pageType, channel.getId(), lastId, lastTime, new HttpCallback<RespNewsList>() {
            @Override
            public void onSuccess(HttpResponse<RespNewsList> response) {
                // Visibility is updated before the null check, so it happens on every response.
                setContentVisible(refresh);
                RespNewsList data = response.getData();
                if (data == null) {
                    // A missing payload takes the same path as a network failure.
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                applyGlobalConfig(data);
                RedDotManager.getInstance().tags.setValue(data.getSearchHotKeywordList());

                List<News> list = data.getList();
                //赋值类型
                for (News news : list) {
                    news.setTimeDisplayType(0);
                    List<News> topicList = news.getTopicList();
                    for (News subNews : topicList) {
                        subNews.setViewType(1100);
                    }
                }
                removeInvalid(list);

                if (refresh) {
                    //直接赋值
                    bannerList = data.getBannerList();

                    newsList = list;
                } else {
                    // A load-more page reuses the banners from the last refresh, because the
                    // published object replaces the previous one.
                    data.setBannerList(bannerList);

                    //追加
                    if (newsList == null) {
                        newsList = new ArrayList<>();
                    }
                    newsList.addAll(list);
                }
                // The cursor advances only on success, so a failed page can be requested again
                // with the same cursor.
                ChannelNewsViewModel.this.lastId = data.getLastId();
                ChannelNewsViewModel.this.lastTime = data.getLastTime();
                data.setSubChannelList(channel.getSub());

                //通知
                data.setList(newsList);
                newsLiveData.setValue(data);

                //是否暂无数据
                initialFlag.setValue(DeviceUtils.isCollectionEmpty(list));
            }

            @Override
            public void onFailure(int code, String message) {
                // Setting the current value again notifies observers once more with unchanged
                // data.
                newsLiveData.setValue(newsLiveData.getValue());
                setContentVisible(refresh);
            }
        });

    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }


    public void loadTopicNews(TopicDetail topicDetail, boolean refresh, String tabId) {
        if (!refresh && TextUtils.isEmpty(lastId)) {
            setContentVisible(false);
            return;
        }
        String lastId = refresh ? null : this.lastId;
        String lastTime = refresh ? null : this.lastTime;
        // 0：刷新，1：加载更多
        int pageType = refresh ? 0 : 1;
        // tabId must parse as a long, or Long.parseLong throws before any request is made. A
        // refresh asks for list type 0; a load-more asks for the active listType.
        api.getTopicNewsList(pageType, Long.parseLong(tabId), lastId, lastTime, refresh ? 0 : listType, new HttpCallback<RespTopicNewsData>() {
            @Override
            public void onSuccess(HttpResponse<RespTopicNewsData> response) {
                setContentVisible(refresh);
                RespTopicNewsData data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                // The response is cleaned in place before applyTopicData copies its lists into the
                // TopicDetail.
                cacheTopicLists(data);
                applyTopicData(topicDetail, data, refresh);
            }

            @Override
            public void onFailure(int code, String message) {
                setContentVisible(refresh);
            }
        });

    }

    /**
     * All three lists get time display type 1 and empty tag fields, and invalid items are dropped;
     * only the flash items that remain are then measured against the five-line limit.
     */
    private void cacheTopicLists(RespTopicNewsData data) {
        List<News> list = data.getNews().getList();
        for (News news : list) {
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        list = data.getVideos().getList();
        for (News news : list) {
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        list = data.getNewsFlash().getList();
        for (News news : list) {
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        //过滤无效数据
        removeInvalid(data.getNews().getList());
        removeInvalid(data.getVideos().getList());
        removeInvalid(data.getNewsFlash().getList());
        //计算文本是否显示全部（仅用快讯）
        List<News> newsFlashList = data.getNewsFlash().getList();
        markDescribeOverflow(newsFlashList);

    }

    private void applyTopicData(TopicDetail topicDetail, RespTopicNewsData data, boolean refresh) {

        if (refresh) {

            topicDetail.setVideos(data.getVideos());
            topicDetail.setNews(data.getNews());
            topicDetail.setNewsFlash(data.getNewsFlash());
            List<News> topicList = data.getNews().getList();
            List<News> newsFlashList = data.getNewsFlash().getList();
            List<News> videoList = data.getVideos().getList();

            // Each size is one less than the item count, so one item gives 0 and an empty list
            // gives -1.
            int topicSize = topicList.size() - 1;
            int newsFlashSize = newsFlashList.size() - 1;
            int videoSize = videoList.size();
            if (topicSize == 0 || newsFlashSize == 0) {
                lastListType = -1;
            }

            //判断具体的显示数据
            listType = 1;
            if (topicSize >= 20 && newsFlashSize >= 20) {
                //都有数据，不需要特殊处理

            } else if (topicSize == 0 && newsFlashSize == 0) {
                //都为空
                listType = 3;
            }    else if (topicSize < newsFlashSize) {
                //快讯数量多
                listType = 2;
            }

            switch (listType) {

                case 1:
                    if (newsFlashSize > 0) {

                        //修改为初始状态
                        if (lastListType > 0) {
                            if (lastListType == listType) {
                                listTypeLiveData.setValue(1);
                            } else {
                                //按上次的样式显示
                                listTypeLiveData.setValue(10);
                                listType = lastListType;
                            }
                        } else {
                            listTypeLiveData.setValue(1);

                        }

                    } else {
                        listTypeLiveData.setValue(3);
                    }
                    break;
                case 2:

                    // Mirrors type 1: code 2, code 20 with the remembered type taking over, or
                    // code 4 when the news list has at most one item.
                    if (topicSize > 0) {
                        //修改为初始状态
                        if (lastListType > 0) {
                            if (lastListType == listType) {
                                listTypeLiveData.setValue(2);
                            } else {
                                listTypeLiveData.setValue(20);
                                //按上次的样式显示
                                listType = lastListType;
                            }
                        } else {
                            listTypeLiveData.setValue(2);

                        }

                    } else {
                        listTypeLiveData.setValue(4);
                    }

                    break;

                // Reached for type 3, when both lists hold exactly one item.
                default:
                    listTypeLiveData.setValue(5);

            }
            // A refresh always clears the empty flag, even when the lists are short.
            initialFlag.setValue(false);

        } else {

            // A load-more appends the page for the active list type to the matching list inside
            // TopicDetail and copies the page's cursor onto it, so loadTopicData below reads the
            // new cursor.
            RespNewsList dataList = topicDetail.getDataList(listType);

            //加载更多
            RespNewsList list = data.getDataList(listType);

            dataList.setLastId(list.getLastId());
            dataList.setLastTime(list.getLastTime());

            dataList.getList().addAll(list.getList());
            // True when the page was empty.
            initialFlag.setValue(DeviceUtils.isCollectionEmpty(list.getList()));
        }

        //刷新列表
        loadTopicData(topicDetail, listType);
    }

    private void markDescribeOverflow(List<News> list) {
        // The available text width is the screen minus 41dp, and a new TextView is built for each
        // item to measure its description.
        int width = AppInfo.getScreenWidth() - DensityUtils.dip2px(getApplication(), 41.0F);
        for (News news : list) {
            int lineCount = ViewUtils.measureLineCount(new TextView(getApplication()), width, news.getDescribe());
            // Items that fit in five lines are shown in full; longer ones get showAll false.
            news.setShowAll(lineCount <= 5);
        }
    }

    private void removeInvalid(List<News> newsList) {
        // Removing through the iterator avoids ConcurrentModificationException, so the list must
        // support remove. Nulls and items whose view type is not valid are dropped.
        for (Iterator<News> it = newsList.iterator(); it.hasNext(); ) {
            News n = it.next();
            if (n == null || !n.isValidNewsViewType()) {
                it.remove();
            }
        }
    }

    public void loadShareInfo(String newsId, ValueCallback2<ShareInfo> callback) {
        api.getVideoShare(newsId, new HttpCallback<Share>() {

            @Override
            public void onSuccess(HttpResponse<Share> response) {
                // The callback runs only for valid, non-null share data; on failure it is never
                // called.
                if (!response.isDataValid() || response.getData() == null) {
                    return;
                }
                Share data = response.getData();
                ShareInfo shareInfo = data.createShareInfo();
                callback.callback(shareInfo);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void report(long id, int type) {
        // Both outcomes are ignored.
        api.reportNews(id, type, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
