/*
 * Drives the account screen for four operations on top of VerifyCodeViewModel's phone, code,
 * password and agreement inputs: verifying the old phone, binding a new phone, changing the
 * password and resetting it. selectOperation must run first, because it stores the operation that
 * onInputChanged and refreshSubmitState switch on and raises the matching show flag.
 * onInputChanged keeps pending in step with whether the inputs are enough for that operation.
 * refreshSubmitState sends the matching API request and sets saveSucceeded when it succeeds.
 * setPhone substitutes the session's stored number on the screens that act on the current phone.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.ValidateUtil;

public class UserLoginInfoEditViewModel extends VerifyCodeViewModel {

    /**
     * Each operation carries a numeric code so it can travel as an int. setValue maps a code back
     * to its constant (2 gives CHANGE_PASSWORD) and returns null for a code no constant has.
     */
    public enum OPERATION_TYPE {
        VERIFY_OLD_PHONE(0),
        BIND_NEW_PHONE(1),
        CHANGE_PASSWORD(2),
        FORGET_PASSWORD(3),
        ;

        private int value;

        OPERATION_TYPE(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        public static OPERATION_TYPE setValue(int val) {
            OPERATION_TYPE[] types = OPERATION_TYPE.values();
            for (OPERATION_TYPE step : types) {
                if (step.getValue() == val) {
                    return step;
                }
            }
            return null;
        }
    }

    /**
     * All four flags start false. selectOperation only ever turns one on and never clears the
     * others.
     */
    public final MutableLiveData<Boolean> showVerifyOldPhone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showBindNewPhone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showChangePassword = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showForgetPassword = new MutableLiveData<>();

    /**
     * Starts empty and holds the masked session phone for display on the verify-old-phone and
     * change-password screens.
     */
    public final MutableLiveData<String> currentPhone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSucceeded = new MutableLiveData<>();

    /**
     * This is null until selectOperation runs. Switching on a null enum throws
     * NullPointerException, so onInputChanged and refreshSubmitState depend on selectOperation
     * being called first.
     */
    private OPERATION_TYPE operationType;

    public UserLoginInfoEditViewModel(Application application) {
        super(application);

        showVerifyOldPhone.setValue(false);
        showBindNewPhone.setValue(false);
        showChangePassword.setValue(false);
        showForgetPassword.setValue(false);

        currentPhone.setValue("");
    }

    /**
     * BIND_NEW_PHONE and FORGET_PASSWORD leave currentPhone as it was.
     */
    public void selectOperation(OPERATION_TYPE type) {
        operationType = type;
        switch (type) {
            case VERIFY_OLD_PHONE: {
                currentPhone.setValue(SessionManager.getInstance().getMaskedPhone());
                showVerifyOldPhone.setValue(true);
                return;
            }
            case CHANGE_PASSWORD: {
                currentPhone.setValue(SessionManager.getInstance().getMaskedPhone());
                showChangePassword.setValue(true);
                return;
            }
            case BIND_NEW_PHONE: {
                showBindNewPhone.setValue(true);
                return;
            }
            case FORGET_PASSWORD: {
                showForgetPassword.setValue(true);
                return;
            }
        }
    }

    @Override
    void onInputChanged() {
        // Every operation needs a valid phone and a non-empty code. Binding also needs the
        // agreement box checked, and both password operations need a non-empty password. Password
        // strength is checked only at submit time.
        boolean isValid = false;
        switch (operationType) {
            case VERIFY_OLD_PHONE: {
                isValid = ValidateUtil.isPhone(phone) && !TextUtils.isEmpty(code);
                break;
            }
            case BIND_NEW_PHONE: {
                isValid = ValidateUtil.isPhone(phone) && !TextUtils.isEmpty(code) && getBoolean(agreementChecked);
                break;
            }
            case CHANGE_PASSWORD:
            case FORGET_PASSWORD: {
                isValid = ValidateUtil.isPhone(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password);
                break;
            }
        }
        pending.setValue(isValid);
    }

    @Override
    public void refreshSubmitState() {
        // toastRequested is raised before any branch, so it is set even when a password check
        // below returns early.
        toastRequested.setValue(true);
        switch (operationType) {
            case VERIFY_OLD_PHONE: {
                showLoading();
                api.verifyOldPhone(code, new HttpCallback<Void>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        hideLoading();
                        saveSucceeded.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                    }
                });
                break;
            }
            case BIND_NEW_PHONE: {
                showLoading();
                // The phone is copied here so the session is updated with the number actually
                // submitted, even if the field changes before the response arrives.
                final String newPhone = phone;
                api.bindNewPhone(phone, code, new HttpCallback<Void>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        hideLoading();
                        // Only a response flagged as successful shows the toast, updates the
                        // session phone and refreshes the user. Otherwise the spinner just closes.
                        if (response.isSuccess()) {
                            LegacyUtil.showToast(ResourceUtil.getString(R.string.account_manager_modify_success));
                            saveSucceeded.setValue(true);
                            SessionManager.getInstance().setPhone(newPhone);
                            App.refreshUser();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                    }
                });
                break;
            }
            case CHANGE_PASSWORD: {
                // A password that fails isValidPassword stops here, with no request sent and no
                // loading shown. The input check only ensured the password was non-empty.
                if (!ValidateUtil.isValidPassword(password)) {
                    return;
                }
                showLoading();
                api.changePassword(this.phone, this.code, this.password, new HttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(HttpResponse<Boolean> response) {
                        hideLoading();
                        LegacyUtil.showToast(ResourceUtil.getString(R.string.account_manager_modify_success));
                        saveSucceeded.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                    }
                });
                break;
            }
            case FORGET_PASSWORD: {
                if (!ValidateUtil.isValidPassword(password)) {
                    return;
                }
                showLoading();
                api.resetPassword(this.phone, this.code, this.password, new HttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(HttpResponse<Boolean> response) {
                        hideLoading();
                        if (response.isSuccess()) {
                            LegacyUtil.showToast(ResourceUtil.getString(R.string.account_manager_modify_success));
                            saveSucceeded.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                    }
                });
                break;
            }
        }
    }

    public void openLoginPage(Context context) {
        Navigator.openChat(context);
    }

    @Override
    public void setPhone(CharSequence phoneIn) {
        CharSequence phInput;
        if (getBoolean(showVerifyOldPhone) || getBoolean(showChangePassword)) {
            phInput = SessionManager.getInstance().getPhone();
        } else {
            phInput = phoneIn;
        }
        super.setPhone(phInput);
    }

    /**
     * Clears the session before navigating, then opens the main page at tab index 3.
     */
    public void logout() {
        SessionManager.getInstance().logout();
        Navigator.openMainPageAtTab(3);
    }
}
