/*
 * Wraps a caller's HttpCallback to add shared error handling before the caller hears of a failure.
 * On failure it may show the message as a toast, then for certain codes logs the session out and
 * opens the login page, and only then forwards the failure to the delegate. Success passes
 * straight through. A null delegate is allowed and simply receives nothing.
 */
package com.lantarix.news.api2;

import android.text.TextUtils;

import com.lantarix.news.App;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.Navigator;
import com.midenia.framework.util.ToastUtil;

import java.util.HashSet;
import java.util.Set;

class ErrorCallbackWrapper<T> implements HttpCallback {

    private HttpCallback<HttpResponse<T>> delegate;
    private final Set<Integer> ignoredCodes = new HashSet<>();

    ErrorCallbackWrapper(HttpCallback<HttpResponse<T>> defaultCallback) {
        delegate = defaultCallback;
        // A failure with this code never shows a toast, although the login check and the delegate
        // still see it.
        ignoredCodes.add(10630);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        if (delegate != null) {
            delegate.onSuccess(response);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A toast needs all of these: a non-empty message, a live activity, and a delegate that
        // has not turned toasts off.
        if (!ignoredCodes.contains(code) && !TextUtils.isEmpty(msg)) {
            if (App.getInstance().isActivityAlive() && (delegate == null || !delegate.isErrorToastDisabled())) {
                ToastUtil.showToast(msg);
            }
        }

        handleAuthError(code);

        if (delegate != null) {
            delegate.onFailure(code, msg);
        }
    }

    private void handleAuthError(int code) {
        // Only these three codes end the session, and a delegate can opt out through
        // isAuthErrorIgnored.
        if ((code == 10202 || code == 10614 || code == 20527) && (delegate == null || !delegate.isAuthErrorIgnored())) {
            SessionManager.getInstance().logout();
            Navigator.openLoginPageWithFlag(true);
        }
    }
}
