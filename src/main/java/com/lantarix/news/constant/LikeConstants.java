/*
 * Like states numbered 0 to 3, with 0 meaning none, two sort codes, and three source-only marker
 * annotations for item view types.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LikeConstants {

    /** 无 */
    public static final int LIKE_STATE_NONE = 0;
    /** 已顶 */
    public static final int LIKE_STATE_LIKED = 1;
    /** 已踩 */
    public static final int LIKE_STATE_DISLIKED = 2;
    /** 其他 */
    public static final int LIKE_STATE_OTHER = 3;

    /**
     * 默认排序
     */
    public static final int SORT_DEFAULT = 0;
    /**
     * 最新
     */
    public static final int SORT_LATEST = 1;


    /**
     * None of the three annotations declares an element, and SOURCE retention removes them from
     * the compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LikeItemViewType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsItemViewType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SnsItemViewType {
    }

}
