/*
 * Backs the profile editing screen: loadUser fetches the user, applyUser turns the user's role
 * into one of five exclusive flags, and those flags pick the title, the address label and which
 * fields get validated. Edits go through setters that change the User in userData and republish it
 * so bound views refresh. Each of the two submit paths validates in order, stops at the first
 * problem with a toast, sends the user and, on success, refreshes the app's user and asks the
 * screen to close.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.InverseMethod;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.ValidateUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.ToastUtil;

import java.util.List;

public class MineEditViewModel extends UserAwareViewModel {

    /**
     * After applyUser exactly one of these five flags is true and the rest are false; before it
     * runs they are all null.
     */
    public MutableLiveData<Boolean> realNameFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> nameFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> nickNameFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> organizationFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> institutionFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> auditPassed = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> avatarUploaded = new MutableLiveData<>();
    public MutableLiveData<String> addressLabel = new MutableLiveData<>();
    public MutableLiveData<Integer> titleRes = new MutableLiveData<>();
    public MutableLiveData<User> userData = new MutableLiveData<>();

    public MineEditViewModel(Application application) {
        super(application);
    }

    /**
     * Order matters: name, organization and nickname roles get the location label, institution
     * roles the organization code or business licence label, and everyone else, which after
     * applyUser means only real-name roles, the plain address label.
     */
    private void updateAddressLabel() {
        if ((nameFlag.getValue() != null && nameFlag.getValue())
                || (organizationFlag.getValue() != null && organizationFlag.getValue())
                || (nickNameFlag.getValue() != null && nickNameFlag.getValue())) {
            addressLabel.setValue("所在地");
        } else if (institutionFlag.getValue() != null && institutionFlag.getValue()) {
            addressLabel.setValue("组织机构代码/营业执照编号");
        } else {
            addressLabel.setValue("地址");
        }
    }


    /**
     * Checks run in this order and the first failure shows its toast and returns with no request:
     * real name, at least one industry, location (either city or province is enough), email format
     * if one is given, company, job title, join time.
     */
    public void submitBasicInfo(int source) {
        User user = getUser();
        if (validateField(user.getRealName(), "^[a-zA-Z\\u4e00-\\u9fa5]{1,20}+$", "请填写真实姓名", "姓名为1-20个字符，支持中英文")) {
            return;
        }
        if (user.getUserIndustryList().isEmpty()) {
            ToastUtil.showToast("请选择报道条线");
            return;
        }
        if (TextUtils.isEmpty(user.getCity()) && TextUtils.isEmpty(user.getProvince())) {
            ToastUtil.showToast("请选择所在地");
            return;
        }
        if (!TextUtils.isEmpty(user.getEmail()) && ValidateUtil.isNotEmail(user.getEmail())) {
            ToastUtil.showToast("邮箱格式输入不正确");
            return;
        }
        if (validateField(user.getCompany(),
                "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]{1,30}",
                "请填写公司名称", "公司名称为1-30个字符，支持中英文，特殊字符")) {
            return;
        }
        if (validateField(user.getJobTitle(),
                "^[a-zA-Z\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]{1,30}",
                "请填写职务名称", "职务名称为1-30个字符，支持中英文，特殊字符")) {
            return;
        }
        if (TextUtils.isEmpty(user.getJoinTime())) {
            ToastUtil.showToast("请选择入职时间");
            return;
        }
        showLoading();
        api.updateBasicInfo(getUser(), source, new HttpCallback<Boolean>() {

            @Override
            public void onSuccess(HttpResponse<Boolean> response) {
                App.refreshUser();
                finishRequested.setValue(true);
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }

    /**
     * Validation depends on role: nickname users need a valid nickname and a valid optional email,
     * real-name users get the same checks as basic info, and users with the name, organization or
     * institution flag are submitted with no field checks.
     */
    public void submitEditProfile() {
        User user = getUser();
        // Identity comparison works because setValue(true) autoboxes to the cached Boolean.TRUE; a
        // null flag, before loadUser succeeds, counts as false.
        if (nickNameFlag.getValue() == Boolean.TRUE) {
            // The nickname must be 2 to 16 letters, digits, underscores or CJK characters and may
            // not start or end with an underscore, so "ab_c" passes while "_abc" and "abc_" fail.
            if (validateField(user.getNickName(), "^(?!_)(?!.*?_$)[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,16}$", "请填写昵称", "昵称为2-16个字符，支持中英文、数字、下划线")) {
                return;
            }
            if (!TextUtils.isEmpty(user.getEmail()) && ValidateUtil.isNotEmail(user.getEmail())) {
                ToastUtil.showToast("邮箱格式输入不正确");
                return;
            }
        } else if (realNameFlag.getValue() == Boolean.TRUE) {
            if (validateField(user.getRealName(), "^[a-zA-Z\\u4e00-\\u9fa5]{1,20}+$", "请填写真实姓名", "姓名为1-20个字符，支持中英文")) {
                return;
            }
            if (validateField(user.getCompany(),
                    "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]{1,30}",
                    "请填写公司名称", "公司名称为1-30个字符，支持中英文，特殊字符")) {
                return;
            }
            if (validateField(user.getJobTitle(),
                    "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]{1,30}",
                    "请填写职务名称", "职务名称为1-30个字符，支持中英文，特殊字符")) {
                return;
            }
            if (!TextUtils.isEmpty(user.getEmail()) && ValidateUtil.isNotEmail(user.getEmail())) {
                ToastUtil.showToast("邮箱格式输入不正确");
                return;
            }
            if (TextUtils.isEmpty(user.getJoinTime())) {
                ToastUtil.showToast("请选择入职时间");
                return;
            }
        }
        showLoading();
        api.updateProfile(getUser(), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(HttpResponse<Boolean> response) {
                App.refreshUser();
                finishRequested.setValue(true);
                hideLoading();
                UserAction.MINE_EDIT.commit();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }

    /**
     * Returns true when the value is invalid, meaning the caller should stop: an empty value shows
     * emptyMessage, and a value that fails the pattern shows patternMessage.
     */
    private boolean validateField(String value, String pattern, String emptyMessage, String patternMessage) {
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showToast(emptyMessage);
            return true;
        }
        if (ValidateUtil.notMatches(value, pattern)) {
            ToastUtil.showToast(patternMessage);
            return true;
        }
        return false;
    }


    /**
     * Runs without the loading indicator. On failure it publishes a retry action that calls
     * loadUser again; on success with data it applies the user and stores it in SessionManager.
     */
    public void loadUser() {
        api.getUserInfo(new HttpCallback<User>() {
            @Override
            public void onSuccess(HttpResponse<User> res) {
                User user = res.getData();
                if (user != null) {
                    applyUser(user);
                    SessionManager.getInstance().saveUser(user);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                retryRequest.setValue(() -> loadUser());
            }
        });
    }

    private void applyUser(User user) {
        int userRole = user.getUserRole();
        realNameFlag.setValue(false);
        nameFlag.setValue(false);
        organizationFlag.setValue(false);
        institutionFlag.setValue(false);
        nickNameFlag.setValue(false);
        // user role decides which name and address fields are shown
        switch (userRole) {
            // Roles 2, 3 and 4 share the real-name form, while 5, 6 and 7 each get their own flag.
            // Any other value, including 0 or an unknown role, falls back to nickname.
            case 2:
            case 3:
            case 4:
                realNameFlag.setValue(true);
                break;
            case 5:
                nameFlag.setValue(true);
                break;
            case 6:
                organizationFlag.setValue(true);
                break;
            case 7:
                institutionFlag.setValue(true);
                break;
            default:
                nickNameFlag.setValue(true);
                break;
        }
        userData.setValue(user);
        loaded.setValue(true);
        updateAddressLabel();
        updateTitle();
        auditPassed.setValue(user.getAuditStatus() == 2);
        App.refreshUser();
    }

    /**
     * Does nothing until applyUser has set the flags; after that, nickname users edit the nickname
     * and every other role edits the real name.
     */
    public void updateEditedName(CharSequence s) {
        Boolean nickMode = nickNameFlag.getValue();
        if (nickMode == null) return;
        if (nickMode) {
            getUser().setNickName(s.toString());
        } else {
            getUser().setRealName(s.toString());
        }
        userData.setValue(getUser());
    }

    /**
     * An empty path, or one starting with http, counts as already uploaded, so avatarUploaded
     * fires at once with no request. Any other path is uploaded and then replaced by the returned
     * URL; a failed upload only shows a toast.
     */
    public void uploadAvatar() {
        String filePath = getUser().getAvatar();
        if (TextUtils.isEmpty(filePath)) {
            avatarUploaded.setValue(true);
            return;
        }
        if (filePath.startsWith("http")) {
            avatarUploaded.setValue(true);
            return;
        }
        showLoading();
        api.uploadImage(2, filePath, new HttpCallback<RespUploadImage>() {
            @Override
            public void onSuccess(HttpResponse<RespUploadImage> res) {
                hideLoading();
                if (res.isSuccess()) {
                    RespUploadImage resp = res.getData();
                    if (resp != null) {
                        getUser().setAvatar(resp.getImageUrl());
                        avatarUploaded.setValue(true);
                    } else {
                        ToastUtil.showToast("图片上传失败");
                    }
                } else {
                    ToastUtil.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * Paired with convertCodeToStringForSex for two-way binding: male maps to 1, female to 0, and
     * any other text to 2. A null value throws NullPointerException because this is a String
     * switch.
     */
    @InverseMethod("convertCodeToStringForSex")
    public int sexToCode(String value) {
        switch (value) {
            case "男":
                return 1;
            case "女":
                return 0;
            case "保密":
            default:
                return 2;
        }
    }

    /**
     * Any code other than 1 or 2 is shown as female, so an unknown code does not round-trip.
     */
    public String convertCodeToStringForSex(int sex) {
        switch (sex) {
            case 1:
                return "男";
            case 2:
                return "保密";
            case 0:
            default:
                return "女";
        }
    }


    /**
     * Friends-only maps to 1, the coin-spending option to 2, and everything else to 0, the
     * visible-to-all default; null throws here just as in sexToCode.
     */
    @InverseMethod("concertCodeToStringForPermission")
    public int permissionToCode(String permission) {
        switch (permission) {
            case "好友可见":
                return 1;
            case "消费蓝鲸币可见":
                return 2;
            case "所有人可见":
            default:
                return 0;
        }
    }

    public String concertCodeToStringForPermission(int permission) {
        switch (permission) {
            case 1:
                return "好友可见";
            case 2:
                return "消费蓝鲸币可见";
            case 0:
            default:
                return "所有人可见";
        }
    }

    /**
     * Uses the same precedence as the flags from applyUser: organization and institution share one
     * title, and nickname is the fallback when no flag is true or set.
     */
    private void updateTitle() {
        if (realNameFlag.getValue() != null && realNameFlag.getValue()) {
            titleRes.setValue(R.string.tv_text_real_name);
        } else if (nameFlag.getValue() != null && nameFlag.getValue()) {
            titleRes.setValue(R.string.tv_text_name);
        } else if ((organizationFlag.getValue() != null && organizationFlag.getValue())
                || (institutionFlag.getValue() != null && institutionFlag.getValue())) {
            titleRes.setValue(R.string.tv_text_operator_name);
        } else {
            titleRes.setValue(R.string.tv_nick_name);
        }
    }

    /**
     * Keeps the first three and last four digits of an 11-digit run, so "12345678901" becomes
     * "123****8901"; null yields an empty string, and text without such a run comes back
     * unchanged.
     */
    public String maskPhone(String phone) {
        return (phone == null ? "" : phone).replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    public void setJoinTime(String joinTime) {
        getUser().setJoinTime(joinTime);
        userData.setValue(getUser());
    }

    /**
     * A null address is replaced by the provinces string resource before it is stored.
     */
    public void setAddress(String address) {
        if (address == null) {
            address = App.getContext().getResources().getString(R.string.provinces);
        }
        getUser().setAddress(address);
        userData.setValue(getUser());
    }

    public void setIndustries(List<UserIndustry> result) {
        getUser().setUserIndustryList(result);
        userData.setValue(getUser());
    }

    /**
     * Unlike the other setters, this one does not republish userData, so observers are not
     * notified.
     */
    public void setUserType(int type) {
        getUser().setUserType(type);
    }

    /**
     * When userData is empty, each call returns a different new User, so edits made through the
     * setters only take effect once a user has been loaded.
     */
    public User getUser() {
        User user = userData.getValue();
        return user == null ? new User() : user;
    }

}
