/*
 * Edits one person record and saves it. save checks the fields in a fixed order and stops at the
 * first problem with a toast. A valid record sets submitting, shows loading, and goes through
 * uploadCardImage when the card image is a local path, or straight to submitPerson otherwise.
 * submitPerson picks the request from the two flags; every reply clears submitting, and
 * saveSuccess reports a completed save.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantarix.news.App;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.SkipInitialLiveData;
import com.lantarix.news.util.ValidateUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class PersonEditViewModel extends UserAwareViewModel {
    private int type;

    /**
     * Although deprecated, this flag and coinModifyEnabled still choose the request in
     * submitPerson.
     */
    @Deprecated
    public MutableLiveData<Boolean> goldModifyEnabled = new MutableLiveData<>();
    @Deprecated
    public MutableLiveData<Boolean> coinModifyEnabled = new MutableLiveData<>();

    /**
     * 编辑的人
     */
    private MutableLiveData<Person> person = new MutableLiveData<>();
    /**
     * 提交请求中
     */
    private MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    public PersonEditViewModel(Application application) {
        super(application);
        // Starts with an empty Person so field edits and save have an object to work on before any
        // load.
        person.setValue(new Person());
    }

    public PersonEditViewModel withType(int type) {
        this.type = type;
        return this;
    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public final SkipInitialLiveData<Boolean> saveSuccess = new SkipInitialLiveData<>();

    public MutableLiveData<Person> getPerson() {
        // Only null after onCleared; the recreated LiveData holds no value, so save would then
        // stop with the complete-info toast.
        if (person == null) {
            person = new MutableLiveData<>();
        }
        return person;
    }

    public void loadPerson(String personId) {
        showLoading();
        api.fetchPerson(personId, new HttpCallback<Person>() {
            @Override
            public void onSuccess(HttpResponse<Person> response) {
                hideLoading();
                // A response without data leaves the current person, including any edits, in
                // place.
                if (response.getData() != null)
                    person.setValue(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                hideLoading();
            }
        });
    }

    public void loadCardImage(Uri uri, Activity activity, ImageView ivCard) {
        Person temp = getPerson().getValue();
        // The URI's local path is stored; save treats any value not starting with http as a file
        // still to upload.
        temp.setCardImage(uri.getPath());
        getPerson().setValue(temp);
        //name card
        ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                .load(uri)
                .error(R.drawable.icon_point_login))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(ivCard);
    }

    public void save(String remark) {
        Person person = getPerson().getValue();
        if (person == null) {
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_null_complete_info));
            return;
        }
        // The remark is stored before validation, so it is kept even when a later check fails.
        person.setRemark(remark);
        if (TextUtils.isEmpty(person.getName())) {
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_null_name));
            return;
        } else if (TextUtils.isEmpty(person.getCompany())) {
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_null_dept));
            return;
        } else if (TextUtils.isEmpty(person.getJob())) {
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_null_position));
            return;
        } else if (TextUtils.isEmpty(person.getMobile())) {
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_null_contact));
            return;
        } else if (!isValidPhone(person.getMobile())) { // check is right phone number
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_error_contact));
            return;
        } else if (!TextUtils.isEmpty(person.getEmail()) && ValidateUtil.isNotEmail(person.getEmail())) { //check email
            LegacyUtil.showToast(App.getContext().getString(R.string.toast_error_email));
            return;
        }
        submitting.setValue(true);
        showLoading();
        if (!TextUtils.isEmpty(person.getId())) {//编辑 有id
            // For an existing person, an image starting with http is already a remote URL and is
            // submitted as it is; the https check is covered by the http one.
            if (!TextUtils.isEmpty(person.getCardImage()) && !person.getCardImage().startsWith("https")
                    && !person.getCardImage().startsWith("http")) {
                //有名片，需要上传
                uploadCardImage(person);

            } else {
                submitPerson(person);
            }
        } else { //新建 无id
            // For a new person any card image goes to uploadCardImage, which itself sends http
            // URLs straight to submitPerson.
            if (!TextUtils.isEmpty(person.getCardImage())) {
                //有名片，需要上传
                uploadCardImage(person);
            } else {
                submitPerson(person);
            }
        }
    }

    private void uploadCardImage(Person person) {
        // The same remote-URL check as in save, so callers may pass any non-empty image.
        if (person.getCardImage().startsWith("http")) {
            submitPerson(person);
            return;
        }
        // The path sent is the local one stored by loadCardImage.
        api.uploadImage(1, person.getCardImage(), new HttpCallback<RespUploadImage>() {

            @Override
            public void onSuccess(HttpResponse<RespUploadImage> response) {
                // Loading is hidden before submitPerson runs; submitGoldModify shows it again,
                // addPerson does not.
                hideLoading();
                RespUploadImage uploadImage = response.getData();
                if (uploadImage != null) {
                    // The uploaded URL replaces the local path before the submit, so saving again
                    // after a failed submit skips the upload.
                    person.setCardImage(uploadImage.getImageUrl());
                    submitPerson(person);
                } else {
                    LegacyUtil.showToast("图片上传失败");
                    submitting.setValue(false);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                hideLoading();
                submitting.setValue(false);
            }
        });
    }


    /**
     * Sends the person with the given type through updatePerson and handles the reply the same way
     * as the addPerson branch in submitPerson.
     */
    private void submitGoldModify(Person person, int type) {
        showLoading();
        api.updatePerson(type, person, new HttpCallback<GoldModifyData<GoldModify>>() {
            @Override
            public void onSuccess(HttpResponse<GoldModifyData<GoldModify>> response) {
                hideLoading();
                submitting.setValue(false);
                if (response.isSuccess()) {
                    GoldModifyData<GoldModify> data = response.getData();
                    if (data != null && data.getGoldModify() != null) {
                        LegacyUtil.showToast(data.getGoldModify().getTips());
                    }
                    saveSuccess.setValue(true);
                } else {
                    // These two codes are treated as a completed save, without the tips toast.
                    if (20800 == response.getCode()
                            || 20707 == response.getCode()) {
                        saveSuccess.setValue(true);
                    } else {
                        LegacyUtil.showToast("提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                LegacyUtil.showToast("提交失败");
                hideLoading();
                submitting.setValue(false);
            }
        });
    }

    private void submitPerson(Person person) {
        Boolean goldEnabled = goldModifyEnabled.getValue();
        Boolean coinEnabled = coinModifyEnabled.getValue();
        // Comparing by reference works because setValue(true) autoboxes through Boolean.valueOf,
        // which yields the Boolean.TRUE instance; null or false falls through. Gold is checked
        // first, so with both flags true the type sent is 5.
        if (Boolean.TRUE == goldEnabled) {
            submitGoldModify(person, 5);
        } else if (Boolean.TRUE == coinEnabled) {
            submitGoldModify(person, 1);
        } else {
            // With neither flag set, addPerson sends the record, whether it is new or already has
            // an id.
            api.addPerson(person,
                    new HttpCallback<GoldModifyData<GoldModify>>() {
                        @Override
                        public void onSuccess(HttpResponse<GoldModifyData<GoldModify>> response) {
                            hideLoading();
                            submitting.setValue(false);
                            if (response.isSuccess()) {
                                GoldModifyData<GoldModify> data = response.getData();
                                if (data != null && data.getGoldModify() != null) {
                                    LegacyUtil.showToast(data.getGoldModify().getTips());
                                }
                                saveSuccess.setValue(true);
                            } else {
                                if (20800 == response.getCode()
                                        || 20707 == response.getCode()) {
                                    saveSuccess.setValue(true);
                                } else {
                                    LegacyUtil.showToast("提交失败");
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            LegacyUtil.showToast("提交失败");
                            hideLoading();
                            submitting.setValue(false);
                        }
                    });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropped on clear; getPerson recreates an empty holder if it is asked for afterwards.
        person = null;
    }

    /**
     * 判断手机号
     *
     * @param inputText 待检查字符串
     */
    private boolean isValidPhone(final String inputText) {
        if (null == inputText) {
            return false;
        }
        int len = inputText.length();
        // Only the length is checked, inclusive at both ends: 10 characters fail, 11 and 18 pass,
        // 19 fail.
        return len >= 11 && len <= 18;
    }

    public void setRemark(String content) {
        // Writes into the held Person without calling setValue, so observers are not notified of
        // the change.
        if (person.getValue() != null) {
            person.getValue().setRemark(content);
        }
    }
}
