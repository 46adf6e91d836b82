/*
 * String keys for values passed between screens: uid, phone, invite code, web page title, source
 * page, a generic extra and the preload switch. The nested TrackPage holds page name strings.
 */
package com.lantarix.news.constant;

public class ExtraKeys {

    // 共有
    public static final String KEY_UID = "uid";
    public static final String KEY_PHONE = "phone";

    public static final String KEY_INVITE_CODE = "inviteCode";

    //内页中需要传递的key和标题
    public static final String KEY_WEB_PAGE_TITLE = "webPageTitle";
    public static final String KEY_SOURCE_PAGE = "sourcePage";

    public static final String KEY_EXTRA = "extra";

    //控制启动的webview是否是预加载
    public static final String KEY_OPEN_PRELOAD = "openPreload";

    /**
     * The values mix camel-case English and Chinese text, so any code matching these names must
     * compare the exact characters, Chinese ones included.
     */
    public static class TrackPage{

        public static final String PAGE_SCROLL_AD = "scrollAd";
        public static final String PAGE_NEWS_BANNER = "newsBanner";
        public static final String PAGE_NEWS_FEED_AD = "newsFeedAd";
        public static final String PAGE_NEWS_LIST = "newsList";
        public static final String PAGE_DISCOVER_SEARCH = "发现-搜索";
        public static final String PAGE_DISCOVER_HOT_SEARCH = "发现-热搜关键词";
        public static final String PAGE_HOT_TOPIC = "热门专栏";
        public static final String PAGE_FLOW_HOT_NEWS = "浑水热闻";
        public static final String PAGE_HOT_NEWS_SELECT = "热闻精选";
        public static final String PAGE_CIRCLE_LIST = "圈子列表页";
        public static final String PAGE_CIRCLE_DETAIL = "圈子详情页";
        public static final String PAGE_NEWS_DETAIL = "新闻详情页";
        public static final String PAGE_JING_VIDEO_SELECT = "鲸视频精选";

    }

}
