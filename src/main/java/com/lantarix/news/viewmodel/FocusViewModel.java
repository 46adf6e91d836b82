/*
 * Sends an author follow or unfollow request through api.setFocus when the user is logged in, and
 * reports the outcome to a ValueCallback2<Boolean>. When logged out, the callback gets false and
 * the login page is opened.
 */
package com.lantarix.news.viewmodel;

import android.app.Application;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.my.SessionManager;

public class FocusViewModel extends UserAwareViewModel {

    /**
     * Passed straight through as typeFocus to api.setFocus; WebShellViewModel uses TYPE_FOCUS_TWO.
     */
    public static final int TYPE_FOCUS_ONE = 1;
    public static final int TYPE_FOCUS_TWO = 2;

    public FocusViewModel(Application application) {
        super(application);
    }

    /**
     * 设置作者关注/取消（未登录时跳转登录页）
     * @param typeFocus 关注类型
     * @param userId 用户ID号
     * @param status 当前关注状态
     */
    public void setAuthorFocus(int typeFocus, long userId, int status,
                               ValueCallback2<Boolean> callback) {
        if (SessionManager.getInstance().isLoggedIn()) {
            // Requests the opposite of the current state: 0 when DeviceUtils.isValueTrue(status)
            // holds, otherwise 1.
            api.setFocus(typeFocus, userId, DeviceUtils.isValueTrue(status) ? 0 : 1,
                    new HttpCallback<Object>() {
                        @Override
                        public void onSuccess(HttpResponse<Object> response) {
                            callback.callback(response.isSuccess());
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            callback.callback(false);
                        }
                    });
        } else {
            // The caller gets false before the login page opens, so a logged-out user is reported
            // the same way as a failed request.
            callback.callback(false);
            Navigator.openLoginPage();
        }
    }
}
