/*
 * Social feed constants: a forward prefix and a full-width colon, the PostType enum mapping
 * recommend and friend feeds to 1 and 2, post view types, content state codes and a page size.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SNSConstants {
    /**
     * 转发的前缀
     */
    public static final String FORWARD_PREFIX = "//@";
    /**
     * 中文全角冒号
     */
    public static final String CHINESE_COLON = "：";

    /**
     * 推荐 1， 关注 2
     */
    public enum PostType {
        /**
         * 推荐 1， 关注 2
         */
        RECOMMEND(1), FRIEND(2);

        /**
         * Set once by the constructor and read through getValue; nothing else assigns it.
         */
        private int value;

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * value. get(2) returns FRIEND, while get(0) or get(3) returns null, so callers must check
         * the result before using it.
         */
        public static PostType get(int value) {
            for (PostType enums : PostType.values()) {
                if (enums.value == value) {
                    return enums;
                }
            }
            return null;
        }

        private PostType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * View类型：图片，视频，链接，投票
     */
    public static final int VIEW_TYPE_IMAGES = 7;
    public static final int VIEW_TYPE_VIDEO = 8;
    public static final int VIEW_TYPE_LINK = 9;
    public static final int VIEW_TYPE_POLL = 10;
    public static final int VIEW_TYPE_TOPIC_CARD = 11;
    /**
     * Repost, comment and praise take 4 to 6, below the media and card types 7 to 11.
     */
    public static final int VIEW_TYPE_REPOST = 4;
    public static final int VIEW_TYPE_COMMENT = 5;
    public static final int VIEW_TYPE_PRAISE = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PostViewType {
    }
    /** 状态常量，表示曾经存在但因各种原因不可用 */
    public static final int STATE_FAILED       = -2; // 发送失败
    /**
     * States below zero mark content that is unavailable; 0 and above are normal or visibility
     * levels.
     */
    public static final int STATE_EXPIRED      = -3; // 过期无效
    public static final int STATE_BANNED       = -4; // 内容封禁
    public static final int STATE_DELETED      = -5; // 已被删除
    public static final int STATE_HIDDEN       = -6; // 已被隐藏
    public static final int STATE_UNKNOWN       = -1; // 未知错误
    public static final int STATE_NORMAL       = 0;
    public static final int STATE_PUBLIC       = 1; // 公开
    public static final int STATE_FRIENDS      = 2; // 仅好友可见
    public static final int STATE_PRIVATE      = 3; // 私信
    public static final int PAGE_SIZE_SNS = 20;

}
