/*
 * Pages through subscription lists of a given type and exposes them through subscriptionList. Each
 * response's items are added to the privately held subscriptions list, which is cleared on
 * refresh, and the response's lastTime becomes the cursor for the next page. The view model also
 * creates a FocusViewModel on the same application and hands it out through getPageHelper.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel extends UserAwareViewModel {

    public static final int TYPE_ALL = 1;
    public static final int TYPE_SUBSCRIBED = 2;

    private FocusViewModel pageHelper;
    /**
     * Single accumulated list; subscriptionList is always set to this same object.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    public MutableLiveData<List<Subscription>> subscriptionList = new MutableLiveData<>();
    /**
     * Cursor string returned by the server; reset to an empty string on refresh.
     */
    private String lastTime;

    public SubscriptionViewModel(Application application) {
        super(application);
        pageHelper = new FocusViewModel(application);
    }

    public FocusViewModel getPageHelper() {
        return pageHelper;
    }


    public void loadSubscriptions( final int type, final boolean refresh) {
        if (refresh) { lastTime = ""; }
        // Refresh uses direction 0, later pages direction 1, with the current cursor.
        api.getSubscriptionList(refresh ? 0 : 1, type, lastTime, new HttpCallback<RespDataList<Subscription>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Subscription>> response) {
                setContentVisible(refresh);
                // An invalid response or one without data leaves the list and cursor unchanged
                // after updating the visible state.
                if (!response.isDataValid() || response.getData() == null) { return; }

                if (refresh) {
                    subscriptions.clear();
                }

                lastTime = response.getData().getLastTime();

                subscriptions.addAll(response.getData().getList());

                // Marks only the new page, so an item unfollowed in the list stays unfollowed.
                for (Subscription sub : response.getData().getList()) {
                    sub.setIsSub(1);
                }
                subscriptionList.setValue(subscriptions);

                // True when this page is empty or holds fewer than 10 items; e.g. a
                // first page of 10 gives false, and a following empty page gives true.
                initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()) || response.getData().getList().size() < 10);
            }

            @Override
            public void onFailure(int code, String desc) {
                setContentVisible(refresh);
            }
        });
    }
}
