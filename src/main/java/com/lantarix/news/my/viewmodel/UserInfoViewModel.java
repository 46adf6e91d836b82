/*
 * Keeps the signed-in user's profile, and the badge flags derived from it, in LiveData for the
 * profile screen. The constructor subscribes through observeUser: a logged-in session fetches the
 * user, whose result is saved to SessionManager and republished, while a logged-out session resets
 * every value. Saving calls App.refreshUser, which reaches the same observer again, so
 * skipNextRefresh is set first to drop that one callback rather than fetch again.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class UserInfoViewModel extends UserAwareViewModel {

    /**
     * Set by saveUser so the next observer callback is ignored once; the callback clears it.
     */
    private boolean skipNextRefresh;
    /**
     * Blocks overlapping getUserInfo requests; cleared on both success and failure.
     */
    private boolean loadingUser;

    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Initial values are read from the session and preferences when the view model is built,
     * before any fetch.
     */
    public final MutableLiveData<Boolean> qianheUser = new MutableLiveData<>(SessionManager.getInstance().isQianheUser());
    public final MutableLiveData<Boolean> blueWhaleUser = new MutableLiveData<>(SessionManager.getInstance().isBlueWhaleUser());
    public final MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>(SharedPrefs.isAgreedToTos());
    public final MutableLiveData<Boolean> badgeUser = new MutableLiveData<>(isBadgeUser());

    public UserInfoViewModel(Application application) {
        super(application);
        observeUser(UserInfoViewModel.this::updateLoginState);
    }

    private void updateLoginState(SessionManager sessionManager) {
        if (skipNextRefresh) { skipNextRefresh = false; }
        else { refreshUser(sessionManager); }
    }

    /**
     * Organization 3 and 4 each show their own badge image; any other value hides the view.
     */
    public static void setBlueWhaleBadge(ImageView imageView, int organization) {
        switch (organization) {
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_blue_whale_organ_v);
                break;

            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_blue_whale_v);
                break;

            default:
                imageView.setVisibility(View.GONE);
        }
    }

    public void refreshUser(SessionManager sessionManager) {
        if (sessionManager.isLoggedIn()) {
            // A logged-in session sets enabledFlag true before fetching the user.
            enabledFlag.setValue(true);
            loadUser();

        } else {
            hideLoading();
            // Logged out: an empty User replaces the profile and all three badge flags become
            // false.
            user.setValue(new User());
            qianheUser.setValue(false);
            blueWhaleUser.setValue(false);
            badgeUser.setValue(false);
        }
    }

    /**
     * When blueWhaleUser is true, returns company and job title; otherwise role 5 and roles 6 or 7
     * map to fixed labels and any other role falls back to the user's kind name. Returns an empty
     * string before a user is loaded.
     */
    public String getUserTitle(int role) {
        User user = this.user.getValue();
        if (user == null) { return ""; }

        // 显示公司与职位
        Boolean blueWhaleUser = this.blueWhaleUser.getValue();
        if (blueWhaleUser != null && blueWhaleUser) {
            return user.getCompany() + " - " + user.getJobTitle();
        }

        if (5 == role) {
            return "  记者  ";
        } else if (6 == role || 7 == role) {
            return "  新媒体  ";
        }

        // 普通用户显示媒体类型处理
        return user.getUkindName();
    }

    private void loadUser() {
        if (loadingUser) { return; }

        loadingUser = true;
        showLoading();
        api.getUserInfo(new HttpCallback<User>() {
            @Override
            public void onSuccess(HttpResponse<User> response) {
                hideLoading();
                User user = response.getData();
                // A response without data keeps the current user values.
                if (user != null) {
                    saveUser(user);
                }
                loadingUser = false;
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                loadingUser = false;
            }
        });
    }

    private void saveUser(User user) {
        // 1、先存本地
        SessionManager.getInstance().saveUser(user);
        // The flags are read back from SessionManager after saving, so they match the stored user.
        qianheUser.setValue(SessionManager.getInstance().isQianheUser());
        blueWhaleUser.setValue(SessionManager.getInstance().isBlueWhaleUser());
        badgeUser.setValue(isBadgeUser());
        this.user.setValue(user);

        // 2、再通知刷新,刷新会落到updateLoginState，跳过第一次
        skipNextRefresh = true;
        App.refreshUser();
    }

    private boolean isBadgeUser() {
        SessionManager session = SessionManager.getInstance();
        // Requires login plus either the qianhe or the blue whale flag.
        return session.isLoggedIn() && (session.isQianheUser() || session.isBlueWhaleUser());
    }

}
