/*
 * Fetches the current user's praises page by page, keeping a running list and the last id returned
 * by the server as the cursor for the next request. Each successful page republishes the whole
 * list and sets initialFlag to whether that page came back empty. A failed request changes
 * nothing.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Praises;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.List;

public class PraiseViewModel extends UserAwareViewModel{

    public final MutableLiveData<List<Praises>> praises = new MutableLiveData<>();
    private List<Praises> praiseList = new ArrayList<>();
    /**
     * Cursor taken from the most recent response; it stays 0 until the first page arrives.
     */
    private long lastId;

    public PraiseViewModel(Application application) {
        super(application);
    }


    public void loadPraises(boolean isLoadMore) {
        api.getPraises(SessionManager.getInstance().getUserId(), isLoadMore?0:lastId, isLoadMore?0:1, new HttpCallback<RespDataList<Praises>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Praises>> response) {
                if (response.isDataValid() && response.getData() != null) {
                    if (isLoadMore) {
                        praiseList = response.getData().getList();
                    }else {
                        praiseList.addAll(response.getData().getList());
                    }
                    lastId = Long.valueOf(response.getData().getLastId());
                    praises.setValue(praiseList);
                    // initialFlag reflects only this page, so an empty later page sets it true
                    // even while earlier items are still shown.
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()));
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
