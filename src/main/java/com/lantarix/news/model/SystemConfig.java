/*
 * Holds server-side feature switches and fixed web links, parsed by Gson into one ConfigItem per
 * switch plus a FrontStaticUrls group. Each ConfigItem getter, and the FrontStaticUrls getter,
 * replaces a missing object with a new default one and stores it. Callers can therefore chain
 * straight to isEnable or a link getter without a null check. A default ConfigItem has configValue
 * 0, so a switch absent from the response is judged by DeviceUtils exactly like a switch sent with
 * value 0. The setters return this for chaining, except setWhaleVideoSwitch.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

public class SystemConfig {

    @SerializedName("news_release") //知新
    private ConfigItem newsRelease;
    @SerializedName("tweet_release") //推文
    private ConfigItem tweetRelease;
    @SerializedName("contribute_release") //投稿
    private ConfigItem contributeRelease;

    @SerializedName("midenia_authen_release")
    private ConfigItem mideniaAuthenRelease;
    @SerializedName("qianxun_authen_release")
    private ConfigItem qianxunAuthenRelease;

    @SerializedName("tweet_comment_release") //推文评论发表
    private ConfigItem tweetCommentRelease;
    @SerializedName("news_comment_release") //知新评论发表
    private ConfigItem newsCommentRelease;
    @SerializedName("tweet_comment_show") //推文评论展示
    private ConfigItem tweetCommentShow;
    @SerializedName("news_comment_show") //知新评论展示
    private ConfigItem newsCommentShow;
    @SerializedName("register_user_release")
    private ConfigItem registerUserRelease;
    @SerializedName("front_static_urls") //前端固定链接
    private FrontStaticUrls frontStaticUrls;
    @SerializedName("news_flash_switch")
    private ConfigItem newsFlashSwitch; // 快讯配置开关
    @SerializedName("system_gray_switch")
    private ConfigItem qingming; // 清明
    @SerializedName("jing_video_switch_app")
    private ConfigItem whaleVideoSwitch; // 视频
    /**
     * No SerializedName, so Gson reads it from the JSON key privacy_agreement, which matches the
     * field name.
     */
    private String privacy_agreement; //协议

    /**
     * Each lazy getter keeps the object it returns, so a caller that changes the returned item
     * also changes the stored configuration.
     */
    public ConfigItem getContributeRelease() {
        if (contributeRelease == null) {
            contributeRelease = new ConfigItem();
        }
        return contributeRelease;
    }

    /**
     * Setting null here is undone on the next read, because the getter replaces null with a fresh
     * default item.
     */
    public SystemConfig setContributeRelease(ConfigItem contributeRelease) {
        this.contributeRelease = contributeRelease;
        return this;
    }

    public ConfigItem getMideniaAuthenRelease() {
        if (mideniaAuthenRelease == null) {
            mideniaAuthenRelease = new ConfigItem();
        }
        return mideniaAuthenRelease;
    }

    public SystemConfig setMideniaAuthenRelease(ConfigItem mideniaAuthenRelease) {
        this.mideniaAuthenRelease = mideniaAuthenRelease;
        return this;
    }

    public ConfigItem getNewsCommentRelease() {
        if (newsCommentRelease == null) {
            newsCommentRelease = new ConfigItem();
        }
        return newsCommentRelease;
    }

    public SystemConfig setNewsCommentRelease(ConfigItem newsCommentRelease) {
        this.newsCommentRelease = newsCommentRelease;
        return this;
    }

    public ConfigItem getNewsCommentShow() {
        if (newsCommentShow == null) {
            newsCommentShow = new ConfigItem();
        }
        return newsCommentShow;
    }

    public SystemConfig setNewsCommentShow(ConfigItem newsCommentShow) {
        this.newsCommentShow = newsCommentShow;
        return this;
    }

    public ConfigItem getNewsRelease() {
        if (newsRelease == null) {
            newsRelease = new ConfigItem();
        }
        return newsRelease;
    }

    public SystemConfig setNewsRelease(ConfigItem newsRelease) {
        this.newsRelease = newsRelease;
        return this;
    }

    public ConfigItem getQianxunAuthenRelease() {
        if (qianxunAuthenRelease == null) {
            qianxunAuthenRelease = new ConfigItem();
        }
        return qianxunAuthenRelease;
    }

    public SystemConfig setQianxunAuthenRelease(ConfigItem qianxunAuthenRelease) {
        this.qianxunAuthenRelease = qianxunAuthenRelease;
        return this;
    }

    public ConfigItem getRegisterUserRelease() {
        if (registerUserRelease == null) {
            registerUserRelease = new ConfigItem();
        }
        return registerUserRelease;
    }

    public SystemConfig setRegisterUserRelease(ConfigItem registerUserRelease) {
        this.registerUserRelease = registerUserRelease;
        return this;
    }

    public ConfigItem getTweetCommentRelease() {
        if (tweetCommentRelease == null) {
            tweetCommentRelease = new ConfigItem();
        }
        return tweetCommentRelease;
    }

    public SystemConfig setTweetCommentRelease(ConfigItem tweetCommentRelease) {
        this.tweetCommentRelease = tweetCommentRelease;
        return this;
    }

    public ConfigItem getTweetCommentShow() {
        if (tweetCommentShow == null) {
            tweetCommentShow = new ConfigItem();
        }
        return tweetCommentShow;
    }

    public SystemConfig setTweetCommentShow(ConfigItem tweetCommentShow) {
        this.tweetCommentShow = tweetCommentShow;
        return this;
    }

    public ConfigItem getTweetRelease() {
        if (tweetRelease == null) {
            tweetRelease = new ConfigItem();
        }
        return tweetRelease;
    }

    public SystemConfig setTweetRelease(ConfigItem tweetRelease) {
        this.tweetRelease = tweetRelease;
        return this;
    }

    /**
     * Creates an empty FrontStaticUrls when the key is missing. Every plain link getter then
     * returns null, and getServiceAgreement returns "null/detail".
     */
    public FrontStaticUrls getFrontStaticUrls() {
        if (frontStaticUrls == null) {
            frontStaticUrls = new FrontStaticUrls();
        }
        return frontStaticUrls;
    }

    public SystemConfig setFrontStaticUrls(FrontStaticUrls frontStaticUrls) {
        this.frontStaticUrls = frontStaticUrls;
        return this;
    }

    public ConfigItem getNewsFlashSwitch() {
        if (newsFlashSwitch == null) {
            newsFlashSwitch = new ConfigItem();
        }
        return newsFlashSwitch;
    }

    public SystemConfig setNewsFlashSwitch(ConfigItem newsFlashSwitch) {
        this.newsFlashSwitch = newsFlashSwitch;
        return this;
    }

    public ConfigItem getQingming() {
        if (qingming == null) {
            qingming = new ConfigItem();
        }
        return qingming;
    }

    public SystemConfig setQingming(ConfigItem qingming) {
        this.qingming = qingming;
        return this;
    }

    public ConfigItem getWhaleVideoSwitch() {
        if (whaleVideoSwitch == null) {
            whaleVideoSwitch = new ConfigItem();
        }
        return whaleVideoSwitch;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setWhaleVideoSwitch(ConfigItem whaleVideoSwitch) {
        this.whaleVideoSwitch = whaleVideoSwitch;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public SystemConfig setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
        return this;
    }

    /**
     * configValue is the only field that the enable checks read; the other fields are carried as
     * sent.
     */
    public static class ConfigItem {

        /**
         * The unannotated fields id and describe map from JSON keys with the same names.
         */
        private int id;
        @SerializedName("config_type")
        private String configType;

        /**
         * Holds 0 when the key is missing, since an unset int field keeps its Java default.
         */
        @SerializedName("config_value")
        private int configValue;
        private String describe;

        @SerializedName("verify_type")
        private int verifyType;

        public int getId() {
            return id;
        }

        public ConfigItem setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Delegates to DeviceUtils.isValueTrue. isDisable uses a separate helper, isValueNotTrue,
         * so both answers come from DeviceUtils rather than from negating each other in this
         * class.
         */
        public boolean isEnable() {
            return DeviceUtils.isValueTrue(configValue);
        }

        public boolean isDisable() {
            return DeviceUtils.isValueNotTrue(configValue);
        }

        public int getConfigValue() {
            return configValue;
        }

        /**
         * Changing the value here changes what isEnable and isDisable report for the same item,
         * because both read configValue on each call.
         */
        public ConfigItem setConfigValue(int configValue) {
            this.configValue = configValue;
            return this;
        }

        public String getConfigType() {
            return configType;
        }

        public ConfigItem setConfigType(String configType) {
            this.configType = configType;
            return this;
        }

        public String getDescribe() {
            return describe;
        }

        public ConfigItem setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public int getVerifyType() {
            return verifyType;
        }

        public ConfigItem setVerifyType(int verifyType) {
            this.verifyType = verifyType;
            return this;
        }
    }

    /**
     * Groups the fixed web page links. The JSON keys and field names do not line up one to one:
     * service fills serviceAgreement, privacy fills serviceAndPrivacy, and register fills privacy.
     */
    public static class FrontStaticUrls {

        private String about;
        @SerializedName("gold_rule")
        private String goldRule;
        @SerializedName("service")
        private String serviceAgreement;
        @SerializedName("privacy")
        private String serviceAndPrivacy;
        @SerializedName("register")
        private String privacy;

        /**
         * Ignores the serviceAgreement field and builds the link from the privacy key instead. A
         * value of "P" gives "P/detail", and a missing value gives "null/detail" through string
         * concatenation.
         */
        public String getServiceAgreement() {
            return getServiceAndPrivacy() + "/detail";
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
        }

        public String getAbout() {
            return about;
        }

        /**
         * Setters in this group return this for chaining, except setServiceAgreement, which
         * returns void.
         */
        public FrontStaticUrls setAbout(String about) {
            this.about = about;
            return this;
        }

        public String getGoldRule() {
            return goldRule;
        }

        public FrontStaticUrls setGoldRule(String goldRule) {
            this.goldRule = goldRule;
            return this;
        }

        public String getServiceAndPrivacy() {
            return serviceAndPrivacy;
        }

        public FrontStaticUrls setServiceAndPrivacy(String serviceAndPrivacy) {
            this.serviceAndPrivacy = serviceAndPrivacy;
            return this;
        }

        /**
         * Returns the value sent under the register key.
         */
        public String getPrivacy() {
            return privacy;
        }

        public FrontStaticUrls setPrivacy(String privacy) {
            this.privacy = privacy;
            return this;
        }
    }

    public static class ViewDisplay {
    }
}
