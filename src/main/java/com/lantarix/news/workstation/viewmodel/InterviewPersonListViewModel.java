/*
 * Pages through person lists for three tabs, keeping one cursor per tab in lastIds and a single
 * keyword shared by all tabs. A reset load clears that tab's cursor and replaces its list; a later
 * load sends the stored cursor and appends. Each response updates the tab's own LiveData, moves
 * the cursor to the last item, and sets initialFlag to tell whether more data may follow.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.util.CheckUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.lantarix.news.workstation.ui.InterviewPersonListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewPersonListViewModel extends UserAwareViewModel {
    public final MutableLiveData<Boolean> requestSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> allPersons = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> myPersons = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> hotPersons = new MutableLiveData<>();
    /**
     * Keyed by tab; until a reset load has run for a tab, get returns null for it.
     */
    public final Map<InterviewPersonListFragment.TYPE, String> lastIds = new HashMap<>();
    private String keyword;

    public InterviewPersonListViewModel(Application application) {
        super(application);
    }

    public String getKeyword() {
        return keyword;
    }

    public void search(String keyword) {
        searchWithType(keyword, InterviewPersonListFragment.TYPE.ALL);
    }

    public void searchWithType(String keyword, InterviewPersonListFragment.TYPE tabType) {
        // The keyword is stored before loading, so later page loads for any tab reuse it.
        this.keyword = keyword;
        loadPersons(true, tabType);
    }

    public void loadPersons(boolean reset, InterviewPersonListFragment.TYPE tabType) {
        if (reset) {
            showLoading();
            // The tab's cursor is emptied, so the request below sends an empty string as its last
            // id.
            lastIds.put(tabType, "");
        }
        String tab = String.valueOf(tabType.getValue());
        // Only tab values 1 and 2 are sent as they are; any other value goes out as an empty
        // string, so a tab whose getValue returns 3 is sent as "".
        if (!tab.equalsIgnoreCase("1") && !tab.equalsIgnoreCase("2")) {
            tab = "";
        }
        api.fetchPersonList(reset ? "0" : "1", lastIds.get(tabType), tab,
                keyword, new HttpCallback<DataList<Person>>() {
                    @Override
                    public void onSuccess(HttpResponse<DataList<Person>> response) {
                        requestSuccess.setValue(response.isSuccess());
                        hideLoading();
                        setContentVisible(reset);
                        // Without data the callback stops after hiding loading, leaving the lists,
                        // the cursor and initialFlag unchanged.
                        if (response.getData() == null) return;
                        toastRequested.setValue(true);
                        List<Person> list = response.getData().getList();
                        boolean noMoreData = true;
                        // An empty page keeps the previous cursor and leaves noMoreData true.
                        if (CheckUtil.isCollectionNotEmpty(list)) {//空判断
                            String lastId = list.get(list.size() - 1).getId();
                            lastIds.put(tabType, lastId);
                            noMoreData = false;
                        }

                        MutableLiveData<List<Person>> mutableLiveData = getListByType(tabType);
                        if (reset) {
                            mutableLiveData.setValue(list);
                        } else {
                            // Appends to the list already held and sets it again so observers are
                            // notified.
                            List<Person> value = getListValue(mutableLiveData);
                            value.addAll(list);
                            mutableLiveData.setValue(value);
                        }
                        // True only when this page came back empty.
                        initialFlag.setValue(noMoreData);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        hideLoading();
                        setContentVisible(reset);
                    }
                });
    }

    public MutableLiveData<List<Person>> getListByType(InterviewPersonListFragment.TYPE type) {
        // Any type other than ALL or MY maps to the hot list.
        MutableLiveData<List<Person>> mutableLiveData;
        switch (type) {
            case HOT:
                mutableLiveData = hotPersons;
                break;
            case ALL:
                mutableLiveData = allPersons;
                break;
            case MY:
                mutableLiveData = myPersons;
                break;
            default:
                mutableLiveData = hotPersons;
                break;
        }
        return mutableLiveData;
    }
}
