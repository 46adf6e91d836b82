package com.lantarix.news.constant;

/**
 * IMAGE_NAME_FORMAT turns an id such as 42 into the file name "lantarix_42.png".
 */
public class AdCacheKeys {

    public static final String KEY_SPLASH_ADS = "splashAds";

    public static final String KEY_EXO_VIDEO_ADS = "exoVideoAds";

    //图片广告使用sd卡缓存需要本地文件，所以还是需要规定一个前缀名以便区分
    public static final String IMAGE_NAME_FORMAT = "lantarix_%s.png";
}
