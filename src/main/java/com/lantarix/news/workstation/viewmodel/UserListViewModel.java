/*
 * Loads pages of users into one users list from four different endpoints, sharing a single lastId
 * cursor and one callback factory. Each callback drops responses whose keyword no longer matches
 * searchKeyword, replaces or extends the list, moves the cursor to the last user's id, and sets
 * initialFlag when a page has fewer than 20 users. Removing a friend swaps in a changed copy of
 * the user so the list shows the change.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.util.CheckUtil;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class UserListViewModel extends UserAwareViewModel {
    public final MutableLiveData<List<User>> users = new MutableLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    private long lastId;
    /**
     * Blocks overlapping requestUsers calls only; the other loaders neither check nor set it.
     */
    private boolean loading;
    private final FocusViewModel loadState;

    public UserListViewModel(Application application) {
        super(application);
        loadState = new FocusViewModel(application);
    }

    public FocusViewModel getLoadState() {
        return loadState;
    }

    public void loadUsers(boolean refresh, String name) {
        int isDefault = refresh ? 0 : 1;
        // A refresh resets the shared cursor to 0 before the request; otherwise the cursor from
        // the last page is reused.
        lastId = refresh ? 0 : lastId;
        api.searchAuthors(isDefault, name, lastId, createUserCallback(refresh, name, false));
    }

    public void reload(boolean refresh, boolean active) {
        requestUsers(refresh, searchKeyword.getValue(), active);
    }

    private void requestUsers(boolean isClear, String name, boolean active) {
        // A second call while a request is in flight is dropped; both callback paths clear the
        // flag again.
        if (loading) return;
        loading = true;
        if (isClear) {
            lastId = 0;
        }
        String isDefault = isClear ? "0" : "1";
        // Only an active request shows loading, and its callback hides it again.
        if (active) showLoading();
        api.searchUsers(lastId, isDefault, name, createUserCallback(isClear, name, active));
    }

    public void fetchUsers(boolean refresh) {
        int isDefault = refresh ? 0 : 1;
        // The cursor field is not reset here; a refresh just sends 0, and the callback then sets
        // lastId from the new page.
        api.getFriendNotices(
                refresh ? 0 : lastId,
                isDefault,
                createUserCallback(refresh, searchKeyword.getValue(), false));
    }

    public void searchUsers(boolean refresh, String name) {
        int isDefault = refresh ? 0 : 1;
        api.searchFriends(name, refresh ? 0 : lastId, isDefault, createUserCallback(refresh, name, false));
    }

    public void requestRemoveUser(User user) {
        showLoading();
        api.updateFriend(user.getId(), false, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                hideLoading();
                if (response.isSuccess()) {
                    // A copy is changed instead of user itself, so the list diff sees two
                    // different objects.
                    User changed = copyOf(user);
                    changed.updateFriendStatus(false);
                    replaceUser(user, changed); // 操作完成刷新
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                hideLoading();
            }
        });
    }

    public void removeUser(User user) {
        requestRemoveUser(user);
    }

    public User copyOf(User user) {
        // A JSON round trip through Gson gives a separate object holding the fields Gson
        // serializes.
        return new Gson().fromJson(new Gson().toJson(user), User.class);
    }

    /**
     * Puts changed in the place of user and refreshes the list. A user changed in place would not
     * show: the list's diff compares the same object with itself.
     */
    public void replaceUser(User user, User changed) {
        List<User> list = getListValue(users);
        // indexOf uses equals; when user is not found the list stays as it is but is still
        // refreshed.
        int index = list.indexOf(user);
        if (index >= 0) {
            list.set(index, changed);
        }
        refreshList(users);
    }

    private HttpCallback<RespDataList<User>> createUserCallback(boolean refresh, String name, boolean active) {
        return new HttpCallback<RespDataList<User>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<User>> response) {
                if (active) hideLoading();
                setContentVisible(refresh);
                loading = false;
                // Stale results are dropped after the loading state is reset: a request for "ab"
                // that returns after the keyword became "abc" changes nothing.
                if (!TextUtils.equals(searchKeyword.getValue(), name)) return;
                if (response.isSuccess() && response.getData() != null) {
                    toastRequested.setValue(true);
                    List<User> previousUsers = getListValue(users);
                    List<User> newUsers;
                    if (refresh) {
                        // On refresh the existing list is emptied in place before the new page is
                        // added.
                        previousUsers.clear();
                    }

                    newUsers = response.getData().getList();
                    if (CheckUtil.isCollectionNotEmpty(newUsers)) {
                        lastId = newUsers.get(newUsers.size() - 1).getId();
                    }

                    previousUsers.addAll(newUsers);
                    users.setValue(previousUsers);

                    // A page of fewer than 20 users marks the end: 20 users give false, 13 give
                    // true.
                    if (CheckUtil.isCollectionEmpty(newUsers) || newUsers.size() < 20) {
                        initialFlag.setValue(true);
                    } else {
                        initialFlag.setValue(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (active) hideLoading();
                loading = false;
                setContentVisible(refresh);
            }
        };
    }
}
