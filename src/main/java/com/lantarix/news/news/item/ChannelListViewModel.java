/*
 * Fetches the news channel list on each call and publishes it through channelsLiveData. A null
 * payload, an empty list and a transport failure each lead to onError, which posts a retry action
 * to the inherited retryRequest. Running that action calls loadChannels again.
 */
package com.lantarix.news.news.item;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class ChannelListViewModel extends UserAwareViewModel {
    public final MutableLiveData<List<NewsChannel>> channelsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(null);

    public ChannelListViewModel(Application application) {
        super(application);
    }

    public void loadChannels() {
        api.getNewsChannels(new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> response) {
                if (response.getData() == null) {
                    onError();
                    return;
                }

                List<NewsChannel> list = response.getData();
                // An empty list is still published before the error path runs, so observers see
                // the list cleared.
                channelsLiveData.setValue(list);

                if (DeviceUtils.isCollectionEmpty(list)) {
                    onError();
                    return;
                }

            }

            @Override
            public void onFailure(int code, String message) {
                onError();
            }

            private void retry() {
                loadChannels();
            }

            private void onError() {
                // Posts a method reference instead of retrying at once, so the retry only runs
                // when whoever observes retryRequest invokes it.
                retryRequest.setValue(this::retry);
            }
        });
    }
}
