/*
 * Backs the topic screens: one topic's detail, the paged list of subscribed topics and a
 * time-cursored album list, each published through its own LiveData. Subscriptions page by a
 * counter that advances only after a successful page. Albums page by the lastTime value returned
 * with each page. It also builds a FocusViewModel with the same application and exposes it through
 * getRepository.
 */
package com.lantarix.news.news.item;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.ListUtil;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicViewModel extends UserAwareViewModel {
    private final FocusViewModel repository;

    public TopicViewModel(Application application) {
        super(application);
        // Constructed directly with the same application and owned by this view model.
        repository = new FocusViewModel(application);
    }

    public FocusViewModel getRepository() {
        return repository;
    }

    public MutableLiveData<TopicDetail> topicDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Subscription>> subscriptionsLiveData = new MutableLiveData<>();
    public List<Subscription> subscriptionList = new ArrayList<>();
    public int page = 1;
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>(false);

    public void loadTopicDetail(long topicid) {
        api.getTopicDetail(topicid, new HttpCallback<TopicDetail>() {

            @Override
            public void onSuccess(HttpResponse<TopicDetail> response) {
                // Invalid or missing data sets errorLiveData to true, the same as a network
                // failure.
                if (!response.isDataValid() || response.getData() == null) {
                    //显示无数据
                    errorLiveData.setValue(true);
                    return;
                }

                TopicDetail data = response.getData();
                // View type 1002 is set before publishing, so observers receive the item already
                // typed.
                data.setViewType(1002);
                topicDetailLiveData.setValue(data);


            }

            @Override
            public void onFailure(int code, String message) {
                //显示无数据
                errorLiveData.setValue(true);
            }
        });
    }

    public void loadSubscriptions(boolean refresh) {
        // A refresh restarts at page 1; a load-more reuses the counter, which the last successful
        // response already advanced.
        page = refresh ? 1 : page;
        api.getSubscriptionTopics(page, new HttpCallback<RespDataList<Subscription>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Subscription>> response) {
                if (!response.isDataValid() || response.getData() == null) {
                    return;
                }
                // The list is cleared only once the refresh succeeds, so a failed refresh keeps
                // the old items.
                if (refresh) {
                    subscriptionList.clear();
                }
                subscriptionList.addAll(response.getData().getList());
                // The same list instance is published each time.
                subscriptionsLiveData.setValue(subscriptionList);
                initialFlag.setValue(ListUtil.isEmpty(response.getData().getList()));
                // The counter advances only on success, so a failed page is requested again.
                page++;
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    private long lastTime = 0;
    public MutableLiveData<List<Album>> albumsLiveData = new MutableLiveData<>();
    public List<Album> albumList = new ArrayList<>();

    public void loadAlbums(boolean refresh) {
        // Unlike subscriptions, albums are cleared before the request, so a failed refresh leaves
        // the list empty.
        if (refresh) {
            lastTime = 0;
            albumList.clear();
        }
        // 0：刷新，1：加载更多
        api.getAlbumList(refresh ? 0 : 1, lastTime, new HttpCallback<RespDataList<Album>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Album>> response) {
                setContentVisible(refresh);
                RespDataList<Album> data = response.getData();
                if (data == null) {
                    return;
                }
                if (refresh) {
                    // A refresh adopts the response's list object as albumList, and later pages
                    // are appended to it.
                    albumList = data.getList();
                } else {
                    if (ListUtil.isEmpty(data.getList())) {
                        // Only a load-more sets the end flag, and only when its page comes back
                        // empty.
                        initialFlag.setValue(true);
                    }
                    albumList.addAll(data.getList());
                }
                albumsLiveData.setValue(albumList);
                // The next cursor comes from the response; Long.parseLong throws if it is null or
                // not numeric.
                lastTime = Long.parseLong(data.getLastTime());
            }

            @Override
            public void onFailure(int code, String message) {
                setContentVisible(refresh);
            }
        });
    }
}
