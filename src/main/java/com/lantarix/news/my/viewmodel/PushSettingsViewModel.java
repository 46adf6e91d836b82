/*
 * Mirrors the server's push settings in four switch LiveData values and writes them back when they
 * change. loadPushConfig stores the fetched PushConfig as the baseline and copies its flags into
 * the switches. savePushConfig builds a copy holding the switches' current values, sends it only
 * if it differs, and on success adopts it as the new baseline; on rejection or failure the
 * switches are restored from the old baseline. The loading flag stops a load or save from starting
 * while another call runs.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.PushConfig;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.CuidManager;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.ToastUtil;

public class PushSettingsViewModel extends UserAwareViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * The switches start as null, which savePushConfig treats as not yet loaded.
     */
    public final MutableLiveData<Boolean> commentNotify = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> likeNotify = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> privateMsgNotify = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> friendNotify = new MutableLiveData<>(null);

    /**
     * Last config known to match the server; null until the first successful load.
     */
    private PushConfig pushConfig = null;

    public PushSettingsViewModel(Application application) {
        super(application);
    }

    public  void loadPushConfig() {
        // Ignores the call while a request is running.
        if (getBoolean(loading)) { return; }

        loading.setValue(true);
        api.getPushConfig(new HttpCallback<PushConfig>() {
            @Override
            public void onSuccess(HttpResponse<PushConfig> response) {
                // An invalid response leaves pushConfig and the switches as they were.
                if (response.isDataValid()) {
                    pushConfig = response.getData();
                    updateSwitches();
                }

                loading.setValue(false);
            }

            @Override
            public void onFailure(int code, String desc) {
                loading.setValue(false);
            }
        });
    }

    private void updateSwitches() {
        commentNotify.setValue(pushConfig.isEnableCommentNotify());
        likeNotify.setValue(pushConfig.isEnableLikeNotify());
        privateMsgNotify.setValue(pushConfig.isEnablePmsgNotify());
        friendNotify.setValue(pushConfig.isEnableFriendNotify());
    }

    public void reset() {
    }

    public void savePushConfig() {
        if (isConfigIncomplete()) {
            return;
        }

        // Works on a copy so the baseline stays untouched until the server accepts the change;
        // each switch is stored as 1 for on and 0 for off.
        final PushConfig config = new PushConfig(pushConfig);
        config.setCommentNotify(getBoolean(commentNotify) ? 1 : 0);
        config.setLikeNotify(getBoolean(likeNotify) ? 1 : 0);
        config.setPmsgNotify(getBoolean(privateMsgNotify) ? 1 : 0);
        config.setFriendNotify(getBoolean(friendNotify) ? 1 : 0);

        // Nothing is sent when no switch differs from the baseline, e.g. after toggling a switch
        // on and back off.
        if (pushConfig.equals(config)) {
            return;
        }

        // Checked after the comparison, so a save during a pending request is dropped, not queued.
        if (getBoolean(loading)) {
            return;
        }
        loading.setValue(true);
        api.updatePushConfig(CuidManager.getInstance().getCuid(), config, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.isSuccess()) {
                    pushConfig = config;

                } else {
                    // A rejected update shows an error and puts the switches back to the last
                    // accepted values.
                    ToastUtil.show(R.string.msg_request_error);
                    updateSwitches();
                }

                loading.setValue(false);
            }

            @Override
            public void onFailure(int code, String desc) {
                updateSwitches();
                loading.setValue(false);
            }
        });
    }

    /**
     * True until a config has loaded and all four switches hold a value.
     */
    private boolean isConfigIncomplete() {
        return pushConfig == null
                || commentNotify.getValue() == null
                || likeNotify.getValue()  == null
                || privateMsgNotify.getValue() == null
                || friendNotify.getValue() == null;
    }

}
