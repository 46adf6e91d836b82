/*
 * Shared app-wide values: storage keys, share channel names, agreement page URLs and paths, flags,
 * paging sizes, sort and type codes, and time spans in milliseconds.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p/>
 * 常量配置类
 */
public class Constants {

    public static final String KEY_TOKEN = "token";

    public static final String KEY_FONT_SIZE = "fontSize";

    public static final String SHARE_WECHAT = "wechat";
    public static final String SHARE_WECHAT_MOMENT = "wechatMoment";
    public static final String SHARE_WEIBO = "weibo";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_LANTARIX_SNS = "lantarixSNS";

    public static final String SERVICE_AGREEMENT_URL = "https://m.newsportal.example/app/agreement/service/detail";
    public static final String PRIVACY_URL = "https://m.newsportal.example/app/agreement/privacy";

    public static final int FLAG_ON = 1;
    public static final int FLAG_SELECTED = 1;

    public static final int NONE_VALUE = 0;

    /** 单页加载的数据量 */
    public static final int PAGE_SIZE = 20;

    public static final int SORT_ASCENDING = 1;
    public static final int SORT_DESCENDING = 2;

    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int IMAGE_TYPE_COVER = 11;

    /**
     * 默认加载20条历史数据 limit=20,
     * */
    public static final String DEFAULT_LIMIT = "20";

    /**
     * 隐私协议关于我们页面路径
     */
    public static final String ABOUT_US_PATH = "/app/agreement/about_us";
    public static final String ABOUT_US_SHORT_PATH = "/aboutus";

    /**
     * 账号注销
     */
    public static final String ACCOUNT_CANCEL_URL = "https://m.newsportal.example/app/agreement/account_cancel";

    /**
     * The product 86,400,000 is computed in int arithmetic and only then widened to long. It fits
     * under the int limit of 2,147,483,647, but 30 days (2,592,000,000) would overflow before
     * widening unless one factor were written as a long.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    /**
     * Equals 21,600,000 ms, a quarter of ONE_DAY.
     */
    public static final long SIX_HOURS = 6 * 60 * 60 * 1000;
    /**
     * An int, unlike the two spans above: 60,000 ms.
     */
    public static final int ONE_MINUTE = 60 * 1000;

    public static final String NEWS_SHARE_URL_FORMAT = "https://m.newsportal.example/app/news/%s";
    public static final String DEFAULT_ZERO="0";

    /**
     * 登录方式 1 代表短信登录
     */
    public static final int LOGIN_TYPE_SMS = 1;

    @Deprecated
    public static final String LEGACY_ONE = "1";
    @Deprecated
    public static final String LEGACY_ZERO = "0";

    /**
     * SOURCE retention drops this annotation during compilation, so reflection cannot see it, and
     * it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadImageType {
    }

}
