/*
 * Loads the work station entries, publishes them both to RedDotManager and to workStationItems,
 * and offers a retry through retryRequest when loading fails or returns nothing; openItem routes
 * to an entry's jump URL.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.UrlRouter;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.util.CheckUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class WorkStationViewModel extends UserAwareViewModel {
    public final MutableLiveData<List<WorkStationItem>> workStationItems = new MutableLiveData<>();

    public WorkStationViewModel(Application application) {
        super(application);
    }

    public void loadWorkStation() {
        api.fetchWorkStations(new HttpCallback<DataList<WorkStationItem>>() {
            @Override
            public void onSuccess(HttpResponse<DataList<WorkStationItem>> response) {
                if (response.getData() == null) {
                    // With no data nothing is published and only a retry is offered.
                    onError();
                    return;
                }
                List<WorkStationItem> data = response.getData().getList();
                // An empty list is still published to both holders before the retry is offered.
                RedDotManager.getInstance().workStations.setValue(data);
                workStationItems.setValue(data);
                if (CheckUtil.isCollectionEmpty(data)) {
                    onError();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                onError();
            }

            private void onError() {
                // The posted value is this view model's loadWorkStation, so running it repeats the
                // same request.
                retryRequest.setValue(WorkStationViewModel.this::loadWorkStation);
            }
        });
    }

    public void openItem(FragmentActivity activity, WorkStationItem item, int index) {
        // Navigation goes to the item's jump URL through UrlRouter.
        UrlRouter.create(activity).setUrl(item.getJump()).navigate();
    }
}
