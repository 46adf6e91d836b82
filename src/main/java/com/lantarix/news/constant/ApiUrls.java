/*
 * Holds the server endpoints the app calls. It has two base URLs, a helper that lets a system
 * property replace the API host, a tweet share-link builder, the cloud error codes and a long list
 * of relative endpoint paths. Most paths join a version prefix, api/v1/ or api/v2/, to a resource
 * path. Some carry a placeholder segment such as {id} or {uid} that stands for a record's
 * identifier. Every member is static, so the class is used without creating an instance.
 */
package com.lantarix.news.constant;

/**
 * <p/>
 * 接口地址
 */
public class ApiUrls {


    /**
     * Resolved once, when the class is first initialised. The api.base.url property has to be set
     * before anything touches ApiUrls, and a later change to the property is not seen here.
     */
    public static final String GAPI_BASE_URL = apiBaseUrl("https://gapi.newsportal.example/");
    /**
     * A fixed literal that does not pass through apiBaseUrl, so the api.base.url property leaves
     * mobile share links on this host.
     */
    public static final String MOBILE_BASE_URL = "https://m.newsportal.example/";

    /**
     * The one setting for the API server: the system property api.base.url (for example
     * http://127.0.0.1:8080/, ending in "/") points every API base at it; unset, the code's own
     * host is kept.
     */
    public static String apiBaseUrl(String codeHost) {
        return System.getProperty("api.base.url", codeHost);
    }

    /**
     * The prefixes and every path built from them are compile-time constants, so the compiler
     * copies their values into the classes that use them. After changing one, those classes must
     * be recompiled to see the new value.
     */
    private static final String API_V1_PREFIX = "api/v1/";
    private static final String API_V2_PREFIX = "api/v2/";
    /**
     * Has no leading slash and ends in one, so it joins MOBILE_BASE_URL's trailing slash and the
     * appended id without doubled or missing separators.
     */
    private static final String SHARE_TWEETS_PATH = "app/share/tweets/";

    public static String buildTweetShareUrl(long tweetId) {
        return MOBILE_BASE_URL + SHARE_TWEETS_PATH + tweetId;
    }

    /** 云端接口错误码常量 */
    public static class ErrorCodes {
        /**
         * UNKNOWN is -1, outside the positive range of the server codes listed here, so it cannot
         * equal any of them.
         */
        public static final int UNKNOWN = -1;
        /** 云端接口错误码用户密码错误 */
        public static final int ERROR_LOGIN_FAILED  = 10202;
        /** 云端接口错误码 发送验证码频繁 */
        public static final int ERROR_SMS_LIMIT  = 20527;
        /** 云端接口错误码 账号被锁定 */
        public static final int ERROR_ACCOUNT_LOCKED  = 10614;
        /** 云端接口错误码专栏名称重复 */
        public static final int ERROR_NAME_EXISTS = 20800;
        /** 云端授权失效 */
        public static final int ERROR_TOKEN_INVALID = 20707;
        public static final int ERROR_USER_MISSING = 21505;
        /** 云端设备号越多登录错误码 */
        public static final int ERROR_DEVICE_LIMIT = 10630;
        /** 云端短信验证码过期错误码 */
        public static final int ERROR_CODE_EXPIRED = 21231;
    }


    public static final String COLUMN_USER_BACKGROUND_IMAGE = API_V1_PREFIX + "find/column_user/background_image";



    // ------------- 发布 ------------- //

    public static final String IMAGE_UPLOAD_SINGLE = API_V1_PREFIX + "images/single";
    public static final String IMAGE_UPLOAD_MULTIPLE = API_V1_PREFIX + "images/multiple";
    public static final String WORKSTATION = API_V1_PREFIX + "workstation";
    public static final String WEALTH_HISTORY = API_V1_PREFIX + "wealth/history";
    public static final String INTERVIEWS = API_V1_PREFIX + "interviews";
    /**
     * Same string as INTERVIEWS; the two are separate constants, so editing one leaves the other
     * unchanged.
     */
    public static final String INTERVIEW_LIST = API_V1_PREFIX + "interviews";
    /**
     * Built on the v2 prefix, like NEWS_V2 and TOPIC_CONTENT, while the other news-related paths
     * here use v1.
     */
    public static final String NEWS_CATEGORIES = API_V2_PREFIX + "news/categorys";
    public static final String NEWS_V2 = API_V2_PREFIX + "news";
    public static final String NEWSFLASH = API_V1_PREFIX + "newsflash";
    public static final String FIND_DATA = API_V1_PREFIX + "find/data";
    /**
     * {id} is a literal placeholder segment and must be replaced by the column's id before use:
     * api/v1/find/column_user/{id} becomes api/v1/find/column_user/15 for id 15.
     */
    public static final String FIND_COLUMN_USER = API_V1_PREFIX + "find/column_user/{id}";
    public static final String FIND_COLUMN_LIST = API_V1_PREFIX + "find/column_list/{id}";

    public static final String COLLECTION = API_V1_PREFIX + "center/collection";
    public static final String COLLECTION_LIST = API_V1_PREFIX + "center/collection/list";
    /**
     * Same string as COLLECTION, held in a separate constant.
     */
    public static final String COLLECTION_SAVE = API_V1_PREFIX + "center/collection";

    public static final String ADVERT_POPUP = API_V1_PREFIX + "advert/popup";

    public static final String INVITE_CODE_FILLED = API_V1_PREFIX + "center/verify_invite_code_filled";

    public static final String NEWS_COMMENTS = API_V1_PREFIX + "comments/news";
    public static final String NEWS_COMMENT_DETAIL = API_V1_PREFIX + "comments/news/{id}";
    public static final String TWEET_COMMENTS = API_V1_PREFIX + "comments/tweets";
    public static final String TWEET_COMMENT_DETAIL = API_V1_PREFIX + "comments/tweets/{id}";
    public static final String TWEET_COMMENT_LIST = API_V1_PREFIX + "comments/tweets/list/{id}";

    // 获取圈子评论相关接口
    public static final String TWEET_COMMENT_USERS = API_V1_PREFIX + "comments/tweets/users";
    public static final String TWEET_COMMENT_REPLY_USERS = API_V1_PREFIX + "comments/tweets/reply_users";

    // 获取新闻以及专题评论人
    public static final String NEWS_COMMENT_USERS = API_V1_PREFIX + "comments/news/users";
    public static final String NEWS_COMMENT_REPLY_USERS = API_V1_PREFIX + "comments/news/reply_users";

    public static final String PUSH_BIND = API_V1_PREFIX + "push/bind";
    public static final String PUSH_CONFIG = API_V1_PREFIX + "push/config";
    public static final String PUSH_CONN_INFO = API_V1_PREFIX + "push/conn_info";

    public static final String TWEETS = API_V1_PREFIX + "tweets";
    public static final String TWEET_FORWARD = API_V1_PREFIX + "tweets/forward";
    /**
     * Same string as TWEETS, held in a separate constant.
     */
    public static final String TWEET_LIST = API_V1_PREFIX + "tweets";
    public static final String INTERVIEW_DETAIL = API_V1_PREFIX + "interviews/{id}";
    /**
     * Shares the interviews/{id} stem with INTERVIEW_DETAIL and adds an action segment, so the id
     * is filled in the middle of the path, not at its end.
     */
    public static final String INTERVIEW_CONSUME = API_V1_PREFIX + "interviews/{id}/consume";
    public static final String INTERVIEW_FEEDBACK = API_V1_PREFIX + "interviews/{id}/feedback";

    public static final String SMS_SEND = API_V1_PREFIX + "users/sms/send";
    public static final String USER_REGISTER = API_V1_PREFIX + "users/register";
    public static final String LOGIN_SMS = API_V1_PREFIX + "users/login/sms";
    public static final String LOGIN_PASSWORD = API_V1_PREFIX + "users/login/passwd";
    public static final String PASSWORD_FORGET = API_V1_PREFIX + "users/password/forget";
    public static final String PASSWORD_RESET = API_V1_PREFIX + "users/password/reset";

    public static final String USER_DETAIL = API_V1_PREFIX + "users/detail";
    public static final String USER_CARD = API_V1_PREFIX + "users/card/{id}";
    /**
     * Written out in full with a leading slash instead of being built from API_V1_PREFIX. A change
     * to the prefix does not reach it, and unlike the built paths it starts with /.
     */
    public static final String CENTER_FEEDBACK = "/api/v1/center/feedback";

    /**
     * Same string as USER_DETAIL, held in a separate constant.
     */
    public static final String USER_PROFILE = API_V1_PREFIX + "users/detail";
    public static final String FIND_SEARCH = API_V1_PREFIX + "find/search";
    public static final String FIND_SEARCH_WORD = API_V1_PREFIX + "find/search_word";
    public static final String FIND_NEWS_SEARCH = API_V1_PREFIX + "find/news/search";
    public static final String FIND_NEWSFLASH_SEARCH = API_V1_PREFIX + "find/newsflash/search";
    public static final String FIND_VIDEO_SEARCH = API_V1_PREFIX + "find/video/search";
    public static final String FIND_TOPIC_SEARCH = API_V1_PREFIX + "find/topic/search";
    public static final String FIND_HOT_NEWS = API_V1_PREFIX + "find/hot_news_recommend";
    public static final String FIND_AUTHOR_SEARCH = API_V1_PREFIX + "find/author/search";
    public static final String USERS = API_V1_PREFIX + "users";

    public static final String VERIFY_INVITE_CODE = API_V1_PREFIX + "center/verify_invite_code";
    public static final String USER_LOGOUT = API_V1_PREFIX + "users/logout";
    public static final String VERIFY_MOBILE = API_V1_PREFIX + "users/verify_mobile";
    public static final String MOBILE_RESET = API_V1_PREFIX + "users/mobile/reset";

    public static final String SUBSCRIPTION_ADVICE_TOPIC = API_V1_PREFIX + "subscription/advice/topic";
    public static final String SUBSCRIPTION_TOPIC = API_V1_PREFIX + "subscription/topic";
    public static final String SUBSCRIPTION_MYSUB_CONTENT = API_V1_PREFIX + "subscription/mysub/content";
    public static final String SUBSCRIPTION_MYSUB = API_V1_PREFIX + "subscription/mysub";
    public static final String SUBSCRIPTION_MYSUB_MIX = API_V1_PREFIX + "subscription/mysub/mix";
    public static final String SUBSCRIPTION_CONTENT = API_V1_PREFIX + "subscription/content";
    public static final String CANCEL_MESSAGE = API_V1_PREFIX + "system/cancel/msg";
    public static final String USER_CANCEL = API_V1_PREFIX + "users/cancel";
    public static final String VERIFY_SMS = API_V1_PREFIX + "users/verify_sms";

    public static final String VIDEO_ALBUMS = API_V1_PREFIX + "jing_video/albums";
    public static final String VIDEO_ALBUM_DETAIL = API_V1_PREFIX + "jing_video/albums/{id}";

    public static final String TWEET_PRAISE = API_V1_PREFIX + "tweets/{id}/praise";
    public static final String TWEET_DETAIL = API_V1_PREFIX + "tweets/{id}";
    /**
     * Same string as TWEET_DETAIL, held in a separate constant.
     */
    public static final String TWEET_DELETE = API_V1_PREFIX + "tweets/{id}";

    public static final String USER_RELATION = API_V1_PREFIX + "users/relation";

    public static final String FRIENDS_NOTICE = API_V1_PREFIX + "users/friends/notice";

    public static final String FRIENDS = API_V1_PREFIX + "users/friends";

    public static final String SYSTEM_CONFIG = API_V1_PREFIX + "system/config";

    public static final String MESSAGES = API_V1_PREFIX + "messages";
    /**
     * Same string as MESSAGES, held in a separate constant.
     */
    public static final String MESSAGE_LIST = API_V1_PREFIX + "messages";

    /**
     * Uses {uid} as its placeholder name, not {id}, so whatever fills the placeholder must look
     * for that exact token.
     */
    public static final String USER_TWEETS = API_V1_PREFIX + "users/tweets/{uid}";
    public static final String USER_MESSAGES = API_V1_PREFIX + "messages/{uid}";
    public static final String REDDOT_SYNC = API_V1_PREFIX + "reddot/sync";
    public static final String SYSTEM_INDUSTRIES = API_V1_PREFIX + "system/industrys";
    public static final String PRAISE_TWEET = API_V1_PREFIX + "praises/tweet";

    public static final String ADVERT_OPEN_SCREEN = API_V1_PREFIX + "advert/open_screen";
    public static final String SYSTEM_VERSION = API_V1_PREFIX + "system/version_num";

    public static final String NEWS_WECHAT_SHARE = API_V1_PREFIX + "news/wechat/share/{id}";

    public static final String VIDEO_DETAIL = API_V1_PREFIX + "jing_video/detail/{id}";
    public static final String VIDEO_RELEVANT = API_V1_PREFIX + "jing_video/relevant/{id}";
    /**
     * Like CENTER_FEEDBACK, a full literal with a leading slash that does not follow
     * API_V1_PREFIX.
     */
    public static final String ADVERT_VIDEO_INNER = "/api/v1/advert/video/inner";

    public static final String VIDEO_WECHAT_SHARE = API_V1_PREFIX + "jing_video/wechat/share/{id}";
    public static final String VIDEO_READ = API_V1_PREFIX + "jing_video/read/{id}";

    //-----------详情web-----------------
    public static final String TOPIC_DETAIL = API_V1_PREFIX + "topic/detail/{id}";
    /**
     * The only topic path on the v2 prefix; TOPIC_DETAIL beside it stays on v1.
     */
    public static final String TOPIC_CONTENT = API_V2_PREFIX + "topic/content/{id}";
    public static final String SUBSCRIPTION_ADVICE_AUTHOR = API_V1_PREFIX + "subscription/advice/author";
}
