/*
 * Shared base for phone verification screens: it holds the phone, code and password input, sends
 * an SMS code, and runs a 60-second countdown that drives the code button's text and enabled
 * state. Subclasses decide whether submit is ready through onInputChanged and refreshSubmitState.
 * The codeSending flag links setPhone and the timer, so typing an 11-digit number cannot re-enable
 * the button mid-countdown. onCleared stops the timer when the view model is destroyed. The class
 * also builds the agreement text, whose two links open configured pages.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public abstract class VerifyCodeViewModel extends UserAwareViewModel {

    /**
     * True while a countdown runs. It stops setPhone from re-enabling the code button
     * mid-countdown.
     */
    private boolean codeSending;

    /**
     * Package-private, so subclasses read them directly; they are never null, because the
     * constructor and setters turn null into an empty string, which keeps phone.length() safe.
     */
    String phone, code, password;

    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>();
    private VerifyCountDownTimer countDownTimer;
    public final MutableLiveData<Boolean> pending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();

    public VerifyCodeViewModel(Application application) {
        super(application);
        codeButtonEnabled.setValue(false);
        codeButtonText.setValue(ResourceUtil.getString(R.string.hint_get_verify_code));
        pending.setValue(false);
        phone = "";
        code = "";
        password = "";
    }

    /**
     * The captcha parameters pass through to the SMS request unchanged. The countdown starts only
     * when the response reports success, so a failed send leaves the button usable.
     */
    public void submitCodeLogin(int smsType, String scene, String sessionId, String sig, String token) {
        showLoading();
        api.sendSmsCode(scene, sessionId, sig, token, smsType, phone, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(HttpResponse<Boolean> res) {
                hideLoading();
                if (res.isSuccess()) {
                    LegacyUtil.showToast(ResourceUtil.getString(R.string.verify_code_sended));
                    startCountDown();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });

    }

    public void setPhone(CharSequence s) {
        if (s == null) {
            phone = "";
            codeButtonEnabled.setValue(false);
        } else {
            phone = s.toString();
            // Exactly 11 characters enables the code button unless a countdown is running; any
            // other length disables it, even mid-countdown.
            if (s.length() == 11) {
                if (!codeSending) {
                    codeButtonEnabled.setValue(true);
                }
            } else {
                codeButtonEnabled.setValue(false);
            }
        }

    }

    public void setVerifyCode(CharSequence s) {
        code = s == null ? "" : s.toString();
        onInputChanged();
    }

    public void setPassword(CharSequence s) {
        password = s == null ? "" : s.toString();
        onInputChanged();
    }

    public void setAgreementChecked(boolean isChecked) {
        agreementChecked.setValue(isChecked);
        onInputChanged();
    }

    public void togglePasswordVisible() {
        passwordVisible.setValue(!getBoolean(passwordVisible, false));
    }

    /**
     * The code, password and agreement setters call this; setPhone does not.
     */
    abstract void onInputChanged();

    public abstract void refreshSubmitState();

    /**
     * Launch ServiceAgreement page
     */
    public void openServiceAgreement(Context context) {
        UrlRouter.create(context).setUrl(SystemConfigManager.getInstance().getConfig().getFrontStaticUrls().getServiceAgreement()).navigate();
    }

    /**
     * Launch PrivacyPolicy page
     */
    public void openPrivacyPolicy(Context context) {
        UrlRouter.create(context).setUrl(SystemConfigManager.getInstance().getConfig().getFrontStaticUrls().getPrivacy()).navigate();
    }

    /**
     * Cancelling first means a second send restarts the full 60 seconds instead of running two
     * timers that fight over the button.
     */
    private void startCountDown() {
        cancelCountDown();
        codeSending = true;
        // Runs for 60000 ms in total; onTick divides the remaining time by 1000, so the label
        // shows whole seconds.
        countDownTimer = new VerifyCountDownTimer(60000, 1);
        countDownTimer.start();
    }

    /**
     * Goes through stop, which runs onFinish to restore the default label and re-enable the button
     * if the phone has 11 characters.
     */
    private void cancelCountDown() {
        codeSending = false;
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelCountDown();
    }

    /**
     * Appends the given lead text in the small text colour, then the service agreement link, a
     * joining word and the privacy link in the theme colour. Each link opens its configured page
     * with the passed context.
     */
    public void bindAgreementText(String s, TextView tvAgreement, Context context) {
        RichTextBuilder builder = RichTextBuilder.create(tvAgreement);
        RichText text = new RichText(s);
        text.setColor(R.color.globalTextSmall);
        builder.addText(text);
        RichText ssText = new RichText(context.getString(R.string.text_s_agreement));
        ssText.setColor(R.color.theme_color);
        ssText.setOnClickListener(clicked -> onServiceClick(context, clicked));
        builder.addText(ssText);
        builder.addText(new RichText("和", R.color.globalTextSmall));

        RichText ppText = new RichText(context.getString(R.string.text_p_agreement));
        ppText.setColor(R.color.theme_color);
        ppText.setOnClickListener(clicked -> onPrivacyClick(context, clicked));
        builder.addText(ppText);
        builder.setExpandable(false).build();
    }

    private void onServiceClick(Context context, RichText ignored) {
        this.openServiceAgreement(context);
    }

    private void onPrivacyClick(Context context, RichText ignored) {
        this.openPrivacyPolicy(context);
    }

    private class VerifyCountDownTimer extends CountDownTimer {
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * CountDownTimer.cancel() does not call onFinish, so it is called here to restore the
         * button text and the button state.
         */
        void stop() {
            codeSending = false;
            cancel();
            onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeSending = true;
            codeButtonEnabled.setValue(false);
            // Integer division rounds down, so 59999 ms left shows "59s".
            codeButtonText.setValue(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            codeSending = false;
            codeButtonText.setValue(ResourceUtil.getString(R.string.hint_get_verify_code));
            // The button is enabled again only if the current phone has a full 11 characters.
            codeButtonEnabled.setValue(phone.length() == 11);
        }
    }
}
