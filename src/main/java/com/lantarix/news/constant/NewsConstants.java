/*
 * Groups news-list codes: view styles, news types, web path fragments and formats, list row view
 * types, category and channel ids, URL regex patterns and time display modes. Source-only marker
 * annotations sit beside the sets of ints that belong together.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NewsConstants {

    /** 卡片展示 */
    public static final int VIEW_GRID = 0;
    /** 列表展示 */
    public static final int VIEW_LIST = 1;
    /** 图文展示 */
    public static final int VIEW_COMPACT = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsViewType {
    }

    /** 普通样式 */
    public static final int NEWS_TYPE_NORMAL = 0;
    /** 文章专栏展示 */
    public static final int NEWS_TYPE_SPECIAL = 1;
    /** type对应普通样式画廊/直播 */
    public static final int NEWS_TYPE_LIVE = 2;
    /** 图集 */
    public static final int NEWS_TYPE_PHOTO = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsType {
    }

    /**
     * String.format(SPECIAL_PATH_FORMAT, 7) gives z/7, which has no leading slash, unlike
     * SPECIAL_SHORT_PATH.
     */
    public static final String SPECIAL_PATH_FORMAT = "z/%s";
    public static final String AGREEMENT_PATH = "/app/agreement";
    public static final String SERVICE_AGREEMENT_PATH = "/app/agreement/service";
    public static final String COLUMN_PATH = "/c";
    @Deprecated
    public static final String SPECIAL_PATH = "/special";
    public static final String SPECIAL_SHORT_PATH = "/z/";
    public static final String QIANXUN_PATH = "/qianxun";
    /**
     * String.format(NEWS_PATH_FORMAT, 42) gives app/news/42, the path part of
     * Constants.NEWS_SHARE_URL_FORMAT without the host.
     */
    public static final String NEWS_PATH_FORMAT = "app/news/%s";

    /**
     * 跳转到Share新闻分享短链接地址
     */
    public static final String SHARE_NEWS_PATH = "/app/share/news/";

    //样式类型 -2 头部  -7尾部
    public static final int VIEW_TYPE_HEADER = -2;
    /**
     * Header and footer are negative, so they never equal any positive row type in this class.
     */
    public static final int VIEW_TYPE_FOOTER = -7;

    //资讯
    public static final int VIEW_TYPE_ARTICLE = 1;
    //视频
    public static final int VIEW_TYPE_VIDEO = 2;
    //图集
    public static final int VIEW_TYPE_IMAGE = 3;
    //画廊
    public static final int VIEW_TYPE_GALLERY = 4;
    //直播
    public static final int VIEW_TYPE_LIVE = 5;
    //话题
    public static final int VIEW_TYPE_TOPIC = 6;
    //专题
    public static final int VIEW_TYPE_SPECIAL = 7;
    //文章专栏
    public static final int VIEW_TYPE_AUTHOR = 8;
    //广告
    public static final int VIEW_TYPE_AD = 9;
    //标签样式
    public static final int VIEW_TYPE_TAG = 10;
    //获取文章 video 直播 数据的类型
    private static final int TYPE_AD = 1;
    public static final int NEWS_CHANNEL_ID = 1100;
    public static final int CATEGORY_FOCUS = 1001;
    public static final int CATEGORY_HOT = 1002;
    /**
     * Anchored only at the start. With Matcher.find, /app/news/42/comments matches through its
     * /app/news/42 prefix, while String.matches needs the whole input to fit and rejects it.
     * /app/news/ alone fails both, since [0-9]+ needs at least one digit.
     */
    public static final String NEWS_URL_PATTERN = "^/app/news/[0-9]+";
    /**
     * Same start-only anchoring, for short links such as /d/15.
     */
    public static final String SHORT_URL_PATTERN = "^/d/[0-9]+";
    // 共享新闻URL匹配模式
    public static final String SHARE_NEWS_URL_PATTERN = "^/app/share/news/[0-9]+";

    //日期（10-17）
    public static final int TIME_DISPLAY_DATE = 11;
    //发布日期30条内以"今天"、"昨天"等格式直接显示，30天以后 日期（2018-10-17）
    public static final int TIME_DISPLAY_SHORT = 1;
    //发布日期30条内以"今天"、"昨天"等格式直接显示，30天以后 日期（2018-10-17 10:10:10）
    public static final int TIME_DISPLAY_FULL = 2;
    //相对时间（XX小时前,XX天前） 大于等于3天以后按日期显示（2018-10-17 10:10:10）
    public static final int TIME_DISPLAY_RELATIVE = 12;
    //时间有即显示 没有则隐藏时间
    public static final int TIME_DISPLAY_HIDDEN = -12;

    /**
     * The time display codes are not contiguous (1, 2, 11, 12, -12), so a range check cannot stand
     * in for comparing against each constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsTimeDisplayType {
    }


    //普通消息
    public static final int VIEW_TYPE_NOTICE = 13;
    public static final int VIEW_TYPE_CARD = 14;
    //列表默认状态
    private static final int DEFAULT_LIST_STATE = 0x00;
    //是否需要重试的最大次数
    private static final int MAX_RETRY_COUNT = 0x06;
    //推广频道id=20
    public static final String DEFAULT_CHANNEL_CODE = "20";

    /**
     * Channel codes are strings, like DEFAULT_CHANNEL_CODE, so they must be compared with equals,
     * not ==.
     */
    public static final String CHANNEL_CODE_31 ="31";
    public static final String CHANNEL_CODE_15 ="15";

}
