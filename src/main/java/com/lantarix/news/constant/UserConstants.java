/*
 * User-related int codes: user types, friend relation states, roles, gender, login types and a
 * default user version, with three source-only marker annotations.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p/>
 * 用户常量
 */
public class UserConstants {
    public static final int USER_TYPE_UNKNOWN    = -1; // 未知，显示前请判断
    public static final int USER_TYPE_NORMAL     = 1;  // 普通用户
    public static final int USER_TYPE_VIP        = 2;  // VIP 用户
    public static final int USER_TYPE_EDITOR     = 3;  // 编辑
    public static final int USER_TYPE_ORG        = 4;  // 官方
    public static final int USER_TYPE_MEDIA      = 5;  // 自媒体
    public static final int USER_TYPE_ADMIN      = 6;  // 管理员
    public static final int USER_TYPE_BOT        = 7;  // 机器人

    /**
     * Friend states skip 3: none 0, following 1, followed 2, blocked 4, mutual 5.
     */
    public static final int FRIEND_STATUS_NONE = 0;
    public static final int FRIEND_STATUS_FOLLOWING = 1;
    public static final int FRIEND_STATUS_FOLLOWED = 2;
    public static final int FRIEND_STATUS_BLOCKED = 4;
    public static final int FRIEND_STATUS_MUTUAL = 5;

    /**
     * Role values are not in declaration order: guest 0, owner 1, member 2, admin 3.
     */
    public static final int ROLE_MEMBER = 2;
    public static final int ROLE_GUEST = 0;
    public static final int ROLE_ADMIN = 3;
    public static final int ROLE_OWNER = 1;

    /**
     * SEX_UNKNOWN, -1, is separate from the GENDER_ codes, where an unset value is 0.
     */
    public static final int SEX_UNKNOWN = -1;

    public static final int GENDER_UNSET = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_OTHER = 3;
    public static final int GENDER_SECRET = 4;

    /**
     * Login types take 0, 1, 2, 3 and 5, and the SMS code value 1 equals Constants.LOGIN_TYPE_SMS.
     */
    public static final int LOGIN_TYPE_PASSWORD = 0;
    public static final int LOGIN_TYPE_WECHAT = 2;

    public static final int LOGIN_TYPE_THIRD_PARTY = 3;
    public static final int LOGIN_TYPE_SMS_CODE = 1;
    public static final int LOGIN_TYPE_QQ = 5;

    /**
     * Declared long, so it can be stored in long fields without a cast.
     */
    public static final long DEFAULT_USER_VERSION = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserFriendStatus {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserRole {
    }

}
