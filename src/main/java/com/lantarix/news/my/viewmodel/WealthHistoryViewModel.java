/*
 * Loads a paged wealth history and keeps the gold balance and the accumulated item list in
 * LiveData. Pages are chained by lastId, the id of the last item received. A load-more call sends
 * lastId as its cursor, while a refresh sends zero and replaces the list.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.WealthHistory;
import com.lantarix.news.model.WealthHistoryItem;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class WealthHistoryViewModel extends UserAwareViewModel {
   public final MutableLiveData<String> goldAmount = new MutableLiveData<>();
   public final MutableLiveData<List<WealthHistoryItem>> historyItems = new MutableLiveData<>();
    private long lastId;

    public WealthHistoryViewModel(Application application) {
        super(application);
    }

    public void loadHistory(final boolean refresh) {
        int isLoadMore;
        // A refresh clears initialFlag, and an empty page later sets it back to true.
        if (refresh) {
            isLoadMore = 0;
            initialFlag.setValue(false);
        } else {
            isLoadMore = 1;
        }
        api.getWealthHistory(refresh ? 0 : lastId, isLoadMore, new HttpCallback<WealthHistory>() {

            @Override
            public void onSuccess(HttpResponse<WealthHistory> response) {
                setContentVisible(refresh);
                if (response.getData() == null) {
                    // Re-setting the current value notifies observers again with the unchanged
                    // list.
                    historyItems.setValue(historyItems.getValue());
                    return;
                }


                WealthHistory data = response.getData();
                goldAmount.setValue(String.valueOf(data.getGold()));
                List<WealthHistoryItem> dataList = getListValue(historyItems);
                List<WealthHistoryItem> itemsResponseList = data.getList();
                if (DeviceUtils.isCollectionEmpty(itemsResponseList)){
                    historyItems.setValue(historyItems.getValue());
                    initialFlag.setValue(true);
                }else {

                    // Example: a page with ids 30, 29 and 28 sets lastId to 28, which the next
                    // load-more request sends together with flag 1.
                    lastId = itemsResponseList.get(itemsResponseList.size() - 1).getId();
                    if (refresh) {
                        // A refresh takes the response list as is. A load-more call appends to the
                        // list returned by getListValue.
                        dataList = itemsResponseList;
                    } else {
                        dataList.addAll(itemsResponseList);
                    }

                    historyItems.setValue(dataList);
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                // Only a failed refresh offers a retry, and that retry reloads from the first
                // page. A failed load-more call only updates visibility.
                if (refresh) retryRequest.setValue(() -> retryLoad());
                setContentVisible(refresh);
            }

            private void retryLoad() {
                loadHistory(true);
            }
        });
    }

}
