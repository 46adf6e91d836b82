/*
 * Loads another user's profile by id and drives the friend actions on it. loadUser and
 * updateFriendStatus share the busy flag, so only one of those requests runs at a time and later
 * calls are dropped, not queued. The dialogs call updateFriendStatus from their positive buttons,
 * and a successful update changes the held User in place and republishes it. A failed or invalid
 * load publishes an empty User instead of leaving the value unset.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class UserProfileViewModel extends UserAwareViewModel {

    /**
     * Shared by loadUser and updateFriendStatus; cleared first in each callback.
     */
    private boolean busy;
    public final MutableLiveData<User> user = new MutableLiveData<>();

    public UserProfileViewModel(Application application) {
        super(application);
    }

    public void loadUser(long id) {
        if (busy) { return; }
        busy = true;

        api.getUserInfoById(id, new HttpCallback<User>() {
            @Override
            public void onSuccess(HttpResponse<User> response) {
                busy = false;
                // An invalid response publishes an empty User so observers still get a value.
                if (response.isDataValid()) {
                    User user = response.getData();
                    UserProfileViewModel.this.user.setValue(user);
                } else {
                    // 标识用户不存在？
                    UserProfileViewModel.this.user.setValue(new User());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                busy = false;
                // 标识用户不存在？
                UserProfileViewModel.this.user.setValue(new User());
            }
        });
    }

    /**
     * Does nothing until a user is loaded; Long.valueOf throws NumberFormatException if the id is
     * not numeric.
     */
    public void openUserPosts(Context context){
        User user = this.user.getValue();
        if (user != null) {
            Navigator.NavigationBuilder.create(context)
                    .setTarget(UserPostListActivity.class)
                    .putLong("useruid", Long.valueOf(user.getId()))
                    .start();
        }
    }

    public void showPendingNotice(Context context) {
        showPendingDialog(context);
    }

    public void showDeleteFriendDialog(Context context) {
        Activity act = ActivityUtils.getActivity(context);
        // Skips the dialog when the context has no Activity or the Activity is finishing.
        if (act == null || act.isFinishing()) return;

        // Only the positive button has a listener; cancel triggers no request.
        DialogBuilder.create(act)
                .setTitle("温馨提示")
                .setMessage("解除好友关系？")
                .setPositiveTextRes(R.string.ok)
                .setPositiveListener(this::onDeleteConfirmed)
                .setNegativeTextRes(R.string.cancel)
                .show();
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        deleteFriend();
    }

    private void deleteFriend() {
        updateFriendStatus(true);
    }


    /**
     * Does nothing without a loaded user or while another request runs. The add flag is sent to
     * the server and, on success, applied to the held user; a failure only clears busy.
     */
    private void updateFriendStatus(boolean add) {
        final User user = this.user.getValue();
        if (user == null) { return; }
        if (busy) { return; }

        busy = true;
        api.updateFriend(user.getId(), add, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                busy = false;
                if (response.isSuccess()) {
                    // Mutates the User object held in the LiveData, then sets it again so
                    // observers are notified.
                    user.updateFriendStatus(add);
                    UserProfileViewModel.this.user.setValue(user);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                busy = false;
            }
        });
    }

    private void showPendingDialog(Context context) {
        Activity act = ActivityUtils.getActivity(context);
        // Same guard as the delete dialog: no Activity or a finishing one means no dialog.
        if (act == null || act.isFinishing()) return;

        DialogBuilder.create(act)
                .setMessage("等待对方验证通过，对方更新将出现在你的首页")
                .setPositiveTextRes(R.string.ok)
                .setPositiveListener(UserProfileViewModel.this::onPendingConfirmed)
                .setNegativeTextRes(R.string.cancel)
                .show();
    }

    private void onPendingConfirmed(DialogInterface dialogInterface, int i) {
        updateFriendStatus(false);
    }

    /**
     * Sends add as false, the same request as confirming the pending dialog.
     */
    public void removeFriend() {
        updateFriendStatus(false);
    }

}
