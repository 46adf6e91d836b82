/*
 * Drives a phone-based sign-in screen that switches between registering, password login and
 * SMS-code login. It reads the phone, code and password fields and the LiveData inherited from
 * VerifyCodeViewModel. Input changes recompute the pending flag. refreshSubmitState dispatches to
 * register, loginByPassword or loginByCode according to the current mode. Each successful call
 * passes its token to completeAuth, which stores the session, fetches the user, and then either
 * navigates home or closes the screen. Captcha and code checks publish their outcomes through
 * separate LiveData flags for the view to observe.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespRegeisterLogin;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.ValidateUtil;
import com.midenia.framework.util.ToastUtil;

public class RegisterLoginViewModel extends VerifyCodeViewModel {
    private final boolean isAutoLogin = false;
    public final MutableLiveData<Boolean> registerMode = new MutableLiveData<>(false);
    public final MutableLiveData<String> captchaImageUrl = new MutableLiveData<>();
    public final MutableLiveData<Boolean> captchaVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigateHome = new MutableLiveData<>();

    private final boolean isPasswordMode = true;
    public final MutableLiveData<Boolean> passwordLogin = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> agreementChecked2 = new MutableLiveData<>(false);
    public final MutableLiveData<Void> closeEvent = new MutableLiveData<>();
    private final boolean isSubmitting = false;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();


    public RegisterLoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void back() {
        backRequested.setValue(null);
    }

    public void switchToRegister() {
        toastRequested.setValue(true);
        registerMode.setValue(true);
        // Recomputes pending because register mode needs a code, a password and the agreement,
        // while password login needs neither a code nor the agreement.
        onInputChanged();
    }

    public void switchToLogin() {
        toastRequested.setValue(true);
        registerMode.setValue(false);
        onInputChanged();
    }

    public void toggleAgreement() {
        agreementChecked2.setValue(!getBoolean(agreementChecked2, false));
    }

    public void onCloseClicked() {
        closeEvent.setValue(null);
    }

    /**
     * registerMode takes priority over passwordLogin. In register mode, a password that fails
     * ValidateUtil.isValidPassword makes this call do nothing. Both login paths call the server
     * with whatever was entered.
     */
    @Override
    public void refreshSubmitState() {
        toastRequested.setValue(true);
        if (getBoolean(registerMode, false)) {
            if (ValidateUtil.isValidPassword(password)) {
                register();
            }
        } else if (getBoolean(passwordLogin, true)) {
            loginByPassword();
        } else {
            loginByCode();
        }
    }

    private void register() {
        // Returns silently, before any loading indicator is shown, when the inherited
        // agreementChecked flag is not set.
        if (!getBoolean(agreementChecked)) {
            return;
        }
        showLoading();
        toastRequested.setValue(true);
        loadingState.setValue(true);
        api.register(phone, code, password, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(HttpResponse<RespRegeisterLogin> response) {
                // Loading stays visible on a valid response because completeAuth hides it once the
                // user-info request finishes. Every other outcome hides it here.
                if (response.isDataValid()){
                    // Registration always ends by closing the screen, since goHome is passed as
                    // false.
                    completeAuth(true, response.getData().getToken(), false);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                hideLoading();
            }
        });
    }

    private void loginByPassword() {
        toastRequested.setValue(true);
        showLoading();
        api.loginByPassword(phone, password, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(HttpResponse<RespRegeisterLogin> response) {
                if (response.isDataValid()){
                    // goHome follows the server's password-rules flag, so a true value routes to
                    // navigateHome instead of closing the screen.
                    completeAuth(false, response.getData().getToken(), DeviceUtils.isValueTrue(response.getData().getPasswordRulesUpdated()));
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                hideLoading();
                // this result code carries a server message to show
                if (resultCode == 10630){
                    // A null message becomes an empty string, so observers of errorMessage always
                    // receive a non-null value for this result code.
                    if (msg == null) msg = "";
                    errorMessage.setValue(msg);
                }
            }
        });
    }

    private void loginByCode() {
        toastRequested.setValue(true);
        showLoading();
        api.loginBySmsCode(phone, code, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(HttpResponse<RespRegeisterLogin> response) {
                if (response.isDataValid()){
                    completeAuth(false, response.getData().getToken(), DeviceUtils.isValueTrue(response.getData().getPasswordRulesUpdated()));
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                hideLoading();
            }
        });
    }

    public void togglePasswordLogin() {
        // An unset passwordLogin counts as true, so the first toggle switches to SMS-code login.
        // pending is refreshed because the required fields change with the mode.
        passwordLogin.setValue(!getBoolean(passwordLogin, true));
        onInputChanged();
    }



    /**
     * Example: in SMS-code login with a valid phone and an empty code, ready is false. Register
     * mode additionally needs a non-empty password and agreementChecked.
     */
    @Override
    void onInputChanged() {
        boolean ready;
        if (getBoolean(registerMode, false)) {
            ready = ValidateUtil.isPhone(phone) && !code.isEmpty() && !password.isEmpty() && getBoolean(agreementChecked);
        } else if (getBoolean(passwordLogin, true)) {
            ready = ValidateUtil.isPhone(phone) && !password.isEmpty();
        } else {
            ready = ValidateUtil.isPhone(phone) && !code.isEmpty();
        }
        pending.setValue(ready);
    }

    /**
     * The session first receives the token with no user. The user data is attached only by the
     * second login call, after getUserInfo returns valid data. An invalid response hides the
     * loading indicator with no toast or navigation.
     */
    private void completeAuth(final boolean isRegister,final String token, boolean goHome) {
        SessionManager.getInstance().login(token,null, false);
        api.getUserInfo(new HttpCallback<User>() {
            @Override
            public void onSuccess(HttpResponse<User> response) {
                hideLoading();
                if (!response.isDataValid()){
                    return;
                }
                if (isRegister){
                    ToastUtil.showToast(ResourceUtil.getString(R.string.register_successed));
                }else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.login_successed));
                }
                SessionManager.getInstance().login(token, response.getData());

                // navigateHome uses postValue, so observers see it on a later main-thread pass.
                // The close path sets backRequested and finishRequested immediately.
                if (goHome) navigateHome.postValue(true);
                else {
                    backRequested.setValue(null);
                    finishRequested.setValue(true);
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                hideLoading();
            }
        });

    }


    public void verifyCaptcha(String sessionId, String captchaCode) {
        api.verifySms(sessionId, captchaCode, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only a successful response sets captchaVerified, and then always to true. An
                // unsuccessful response leaves the previous value in place, and onFailure sets
                // false.
                if (response.isSuccess()) {
                    captchaVerified.setValue(response.isSuccess());
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                captchaVerified.setValue(false);
            }
        });
    }

    public void fetchCaptchaImage() {
        // The returned string is published as captchaImageUrl only when the response succeeds.
        // Failures leave the old URL in place.
        api.getCancelMessage(new HttpCallback<String>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    captchaImageUrl.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
            }
        });
    }

    public void verifySmsCode(String sessionId, String verifyCode) {
        // Follows the same pattern as verifyCaptcha: a successful response writes true to
        // codeVerified, onFailure writes false, and other responses change nothing.
        api.cancelAccount(sessionId, verifyCode, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.isSuccess()) {
                    codeVerified.setValue(response.isSuccess());
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                codeVerified.setValue(false);
            }
        });
    }
}
