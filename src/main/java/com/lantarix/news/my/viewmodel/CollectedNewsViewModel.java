/*
 * Pages through the signed-in user's collected news and lets one item be removed from the
 * collection. loadCollectedNews sends a cursor made of lastTime and flag, reshapes each returned
 * item for this list, and either replaces or extends the list held in collectedNews.
 * removeCollected deletes the item on the server and then drops it from that same list. Both
 * methods use the api object and helpers inherited from UserAwareViewModel.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespMyCollectedNewsList;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class CollectedNewsViewModel extends UserAwareViewModel {

    /**
     * Backing list for the screen: a refresh replaces it with the server's list, and a next-page
     * load appends to the list already held.
     */
    public final MutableLiveData<List<News>> collectedNews = new MutableLiveData<>();

    /**
     * Paging cursor saved from the last successful response; only a positive value overwrites it,
     * so a response with lastTime 0 keeps the previous cursor.
     */
    private long lastTime;
    @Deprecated
    private int flag;

    public CollectedNewsViewModel(Application application) {
        super(application);
    }

    public void loadCollectedNews(final boolean refresh) {
        // A refresh sends direction 0 with a zero cursor and flag; a follow-up page sends
        // direction 1 with the stored values, e.g. lastTime 5000 and flag 3 from the previous
        // response.
        long lastTime = refresh ? 0 : this.lastTime;
        int flag = refresh ? 0 : this.flag;
        int direction = refresh ? 0 : 1;
        api.getCollectedNews(direction, lastTime, flag, new HttpCallback<RespMyCollectedNewsList>() {
            @Override
            public void onSuccess(HttpResponse<RespMyCollectedNewsList> response) {
                setContentVisible(refresh);
                List<News> collected = getListValue(collectedNews);
                RespMyCollectedNewsList data = response.getData();
                if (data != null) {
                    if (data.getLastTime() > 0) {
                        CollectedNewsViewModel.this.lastTime = data.getLastTime();
                    }
                    CollectedNewsViewModel.this.flag = data.getFlag();

                    List<News> list = data.getList();
                    // Every item is flattened for this screen: tags hidden, never pinned, and view
                    // type 7 shown as view type 2.
                    for (News news : list) {
                        news.setShowTags(false);
                        news.setIsTop(0);
                        if (news.getViewType() == 7) {
                            news.setViewType(2);
                        }
                    }

                    if (refresh) {
                        collected = list;
                    } else {
                        if (!list.isEmpty()) {
                            collected.addAll(list);
                        }
                    }

                    // Marks the end of paging when fewer than 10 items arrive; e.g. a page of 7
                    // sets true and a page of 10 sets false.
                    initialFlag.setValue(list.isEmpty() || list.size() < 10);

                }
                // Published even when data is null, so observers still receive the current list.
                collectedNews.setValue(collected);
            }

            @Override
            public void onFailure(int code, String desc) {
                setContentVisible(refresh);
            }
        });
    }


    /**
     * Shows loading until the delete call returns; on failure the list is left unchanged and no
     * message is shown.
     */
    public void removeCollected(final News news) {
        showLoading();
        int action;
        long relateId;
        action = news.getTypeForCollection();
        relateId = DeviceUtils.parseLong(news.getId());

        api.deleteCollection(action, relateId, news.getChannelId(), new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                List<News> list = getListValue(collectedNews);
                // Removes by News.equals from the held list, then republishes it so observers see
                // the change.
                list.remove(news);
                collectedNews.setValue(list);
                LegacyUtil.show(R.string.msg_collect_delete_success);
                hideLoading();
            }

            @Override
            public void onFailure(int code, String desc) {
                hideLoading();
            }
        });
    }

}
