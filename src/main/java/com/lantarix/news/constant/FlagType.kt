package com.lantarix.news.constant

/**
 * Each flag maps to a distinct Int value, 0 through 4.
 */
enum class FlagType(val value: Int) {

    /**
     * 普通新闻
     */
    NOFLAG(0),


    /**
     * 报道（广告）
     */
    AD(1),
    /**
     * 活动
     */
    ACTIVE(2),

    //推荐
    RECOMMED(3),

    /**
     * 专题
     */
    TOPIC(4);

}
