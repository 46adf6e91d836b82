/*
 * Lists the tracked user events, each holding a label that commit sends as the event name. Callers
 * chain addProperty or addProperties on a constant and then call commit, which builds an
 * Analytics.EventBuilder from the label and the property map and passes it to Analytics.track.
 * Because enum constants are single shared instances, the label and property map live on the
 * constant and are shared by every caller using it. PropertyKey and ActionType hold the string
 * keys and action values passed into addProperty.
 */
package com.lantarix.news.statistics;

import com.lantarix.analytics.sdk.core.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据统计配置枚举类
 *
 */
public enum UserAction {

    // 首页
    MAIN_CREATED("首页启动"),
    // 广告
    SPLASH_AD("开屏广告"),
    POP_AD("首页-弹框广告"),
    SCROLL_AD("滑屏广告-新闻Feed流"),
    NEWS_BANNER("新闻列表轮播"),
    NEWS_FEED_AD("图片/视频/软文广告-新闻Feed流"),
    NEWS_DETAIL_AD("新闻详情页广告"),

    //底栏
    MAIN_BOTTOM_NEWS("底栏-新闻"),
    MAIN_BOTTOM_SNS("底栏-圈子"),
    MAIN_BOTTOM_FIND("底栏-发现"),
    MAIN_BOTTOM_WORKSTATION("底栏-工作站"),
    MAIN_BOTTOM_MINE("底栏-我的"),


    // 新闻
    NEWS_CHANNEL("新闻频道"),
    NEWS_DETAIL("新闻详情"),
    NEWS_SHARE("新闻分享-新闻详情\u2eda"),
    NEWS_COLLECT("新闻收藏-新闻详情\u2eda"),
    NEWS_COMMENT("新闻评论/回复"),
    QIANHE_COLUMN("千寻专栏\u2eda"),
    QIANHE_COLUMN_BACKGROUND("设置专栏背景"),


    // 圈子
    SNS_TYPE_FRIENDS("圈子-好友"),
    SNS_TYPE_RECOMMEND("圈子-推荐"),
    SNS_SHARE("圈子分享"),
    SNS_COMMENT("圈子-评论/回复评论"),
    SNS_LIKE("圈子-点赞"),
    SNS_PUBLISH("圈子-发布"),
    SNS_DETAIL("圈子详情"),


    USER_CARD("用户名片页"),
    USER_CARD_ADD_FRIEND("加好友"),
    USER_CARD_SEND_MESSAGE("发消息"),

    // 发现
    FIND_SEARCH("发现-搜索"),
    FIND_HOT_KEYWORD("发现-热搜关键词"),

    // 采访数据人
    ACQUISITION_SEARCH("采访数据库-搜索"),
    ACQUISITION_TAB_HOT("采访数据库-热门数据"),
    ACQUISITION_TAB_ALL("采访数据库-全部数据"),
    ACQUISITION_ADD("添加采访通讯录"),
    ACQUISITION_SEE_CONTACT("电话采访-查看联系方式"),
    ACQUISITION_CALL("电话采访-拨打电话"),
    ACQUISITION_FEEDBACK("电话采访-反馈采访结果"),
    ACQUISITION_EDIT("电话采访-修改"),

    // 好友
    PERSON_ADD_FRIEND("用户通讯录-加好友/通过验证"),

    // 我的
    MINE_EDIT("修改资料"),
    MY_FRIENDS("我的好友"),
    MY_WEALTH("我的蓝鲸币"),
    MY_COLUMN("我的专栏"),
    CHAT_WITH_SECRETARY("消息中心-蓝鲸小秘书"),

    //意见反馈
    FEEDBACK("意见反馈"),

    //快讯
    FLASH_NEWS("首页-快讯入口"),

    //快讯分享
    FLASH_NEWS_SHARE("快讯分享-快讯列表"),

    /**
     * The lone semicolon closes the constant list so the fields and methods can follow.
     */
    ;

    /**
     * Mutable through setEventLabel, so a change applies to every later commit of the same
     * constant.
     */
    private String eventLabel;
    /**
     * Null until the first addProperty or addProperties call creates it.
     */
    private Map<String, String> properties;

    UserAction(String eventLabel) {
        this.eventLabel = eventLabel;
    }

	public UserAction setEventLabel(String eventLabel) {
		this.eventLabel = eventLabel;
		return this;
	}

    /**
     * HashMap.put replaces an existing key, so adding ACTION_TYPE "click" and then "close" leaves
     * "close".
     */
    public UserAction addProperty(String key, String value) {
        if (this.properties == null) {
            this.properties = new HashMap<>();
        }

        this.properties.put(key, value);
        return this;
    }

    /**
     * A null argument still creates the empty map; entries that are merged replace existing ones
     * with the same key.
     */
    public UserAction addProperties(Map<String, String> properties) {
        if (this.properties == null) {
            this.properties = new HashMap<>();
        }

        if (properties != null) {
            this.properties.putAll(properties);
        }

        return this;
    }

    /**
     * The map is passed as it stands, null if nothing was ever added, and commit leaves it in
     * place after tracking.
     */
    public void commit() {
        Analytics.EventBuilder eventBuilder = new Analytics.EventBuilder();
        eventBuilder.setEventName(eventLabel);
        eventBuilder.setProperties(this.properties);
        Analytics.track(eventBuilder);
    }

    /**
     * Keys for addProperty, e.g. AD_ID with an ad id.
     */
    public static class PropertyKey {
        public static final String ACCOUNT_TYPE = "accountType";
        public static final String ACTION_TYPE = "actionType";
        public static final String SOURCE = "source";
        public static final String NEWS_ID = "newsId";
        public static final String AD_ID = "adId";
        public static final String AD_TITLE = "adTitle";
        public static final String BANNER_TITLE = "bannerTitle";
        public static final String NEWS_CHANNEL = "newsChannel";
        public static final String KEYWORDS = "keywords";
    }

    /**
     * Values stored under PropertyKey.ACTION_TYPE.
     */
    public static class ActionType {
        public static final String CLOSE = "close";
        public static final String CLICK = "click";
        public static final String NONE = "none";
    }

}
