/*
 * Loads the industry list from the API into LiveData and lets the screen track chosen industries
 * by id, then turns those ids back into full industry objects. The loading indicator is shown for
 * the request and hidden on both success and failure.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IndustryViewModel extends UserAwareViewModel {

    public final MutableLiveData<List<UserIndustry>> industries = new MutableLiveData<>();
    /**
     * The caller adds and removes ids here as the user picks items; loadIndustries never touches
     * this set, so a reload keeps earlier choices.
     */
    public final Set<Integer> selectedIds = new HashSet<>();

    public IndustryViewModel(Application application) {
        super(application);
    }

    public void loadIndustries() {
        showLoading();
        api.getIndustries(new HttpCallback<DataList<UserIndustry>>() {
            @Override
            public void onSuccess(HttpResponse<DataList<UserIndustry>> res) {
                hideLoading();
                // A response without valid data leaves the previous list in place.
                if (res.isDataValid() && res.getData() != null) {
                    industries.setValue(res.getData().getList());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }

    /**
     * Results follow the order of the loaded list, not the order of selection; a selected id with
     * no matching item is simply dropped.
     */
    public ArrayList<UserIndustry> getSelectedIndustries() {
        List<UserIndustry> values = getListValue(industries);
        ArrayList<UserIndustry> selected = new ArrayList<>();
        for (UserIndustry item : values) {
            if (selectedIds.contains(item.getId())) {
                selected.add(item);
            }
        }
        return selected;
    }
}
