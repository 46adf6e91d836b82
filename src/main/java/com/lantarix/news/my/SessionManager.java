/*
 * Keeps the login token and the current user in memory and persists both to the private "session"
 * SharedPreferences. init must run after the App context exists and before isLoggedIn, which
 * throws an Error otherwise. login stores the token and user, records the terms-of-service
 * consent, starts the third-party SDKs and can refresh the app's user state. logout clears memory,
 * the whole preferences file, notifications and red dots. The role checks build on the logged-in
 * state and the stored user role.
 */
package com.lantarix.news.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lantarix.news.App;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.User;
import com.lantarix.news.util.AppInitializer;
import com.lantarix.news.util.Notify;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.json.GsonParser;

public class SessionManager {
    public static final String INVITE_CODE_FILLED = "inviteCodeFilled";
    private static final String SESSION_PREFS_NAME = "session";
    private static final SessionManager INSTANCE = new SessionManager();
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";//用户信息保存的key
    private static final int VERSION = 1;
    private boolean inited;
    private String token;//是否登录的依据
    /**
     * saveUser and loadUser both map null to User.EMPTY, so user methods can be called on this
     * field without null checks.
     */
    private User user = User.EMPTY;//不能为null

    public boolean isAgreedToTos() {
        return SharedPrefs.isAgreedToTos();
    }

    private SessionManager() {
    }

    public void init() {
        // The in-memory token is passed as the default, so a missing key keeps the current value.
        // loadUser(true) runs before inited is set and relies on its fromInit flag.
        if (!inited) {
            token = getPrefs().getString(KEY_TOKEN, token);
            user = loadUser(true);
            inited = true;
        }
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public final boolean isLoggedIn() {
        if (!inited) {
            throw new Error("SessionManager没有初始化! 在App的context变量初始化后，调用SessionManager的init()方法。");
        }
        // Logged in requires four things: a non-empty token, a non-empty uid string, a role other
        // than -1, and a non-empty phone.
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(getUid()) && user.getUserRole() != -1 && !TextUtils.isEmpty(user.getPhone());
    }

    public void login(String token, User user) {
        login(token, user, true);
    }

    public void login(String token, User user, boolean refresh) {
        // The token is stored even when the user is null. The consent flag and SDK start happen
        // only for a non-null user.
        setToken(token);
        saveUser(user);
        if (user != null) {
            SharedPrefs.getInstance().putBoolean("agreedToTOS", true);
            //初始化相关的初始化设置
            AppInitializer.Companion.initThirdSdk(App.getInstance());
        }
        if (refresh) {
            App.refreshUser();
        }
    }

    public final void logout() {
        token = null;
        user = User.EMPTY;
        // clear() removes every key in the session preferences, including the token and the user
        // JSON, and commit writes the change synchronously.
        getEditor().clear().commit();
        Notify.cancelAll();
        App.refreshUser();
        RedDotManager.getInstance().clearDots();
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return String.valueOf(user.getId());
    }

    public long getUserId() {
        return user.getId();
    }

    public int getUserRole() {
        return user.getUserRole();
    }

    private void setToken(String token) {
        this.token = token;
        getEditor().putString(KEY_TOKEN, token).commit();
    }

    public String getPhone() {
        return user.getPhone();
    }

    public String getMaskedPhone() {
        // Masks the middle four digits of the first eleven-digit run, so "12345678901" becomes
        // "123****8901". A phone without such a run is returned unchanged.
        return getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public void setPhone(String phone) {
        user.setPhone(phone);
        saveUser(user);
    }

    public boolean isBlueWhaleUser() {
        return isLoggedIn() && User.isBlueWhaleUser(getUserRole());
    }

    public boolean isQianheUser() {
        return isLoggedIn() && User.isQianheUser(getUserRole());
    }

    public boolean isVipUser() {
        return isBlueWhaleUser() || isQianheUser();
    }

    public void saveUser(User user) {
        // The JSON is built from the argument rather than the field, so a null user is stored as
        // "null", which loadUser later reads back as User.EMPTY.
        this.user = user == null ? User.EMPTY : user;
        String json = new Gson().toJson(user);
        getEditor().putString(KEY_USER, json).commit();
    }

    public User getUser() {
        return loadUser(false);
    }

    private User loadUser(boolean fromInit) {
        // Reads from preferences only when the cached user is invalid and either init is running
        // or init has already finished. Otherwise it returns the in-memory user.
        if ((fromInit || inited) && this.user.isInvalid()) {
            User user = new GsonParser().fromJson(getPrefs().getString(KEY_USER, null), User.class);
            this.user = (user == null ? User.EMPTY : user);
        }
        return this.user;
    }

    public boolean isCurrentUser(long userId) {
        return isLoggedIn() && userId == getUserId();
    }

    private SharedPreferences getPrefs() {
        // Looks up the preferences on each call, which requires App.getContext() to be ready.
        return App.getContext().getSharedPreferences(SESSION_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }
}
