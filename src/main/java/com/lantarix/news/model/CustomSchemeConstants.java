/*
 * String constants for host values under the app's custom URI scheme; the class has no logic and
 * no state.
 */
package com.lantarix.news.model;

public class CustomSchemeConstants {
    public static final String HOST_NEWS = "news";
    public static final String HOST_INDEX = "index";
    public static final String HOST_PMSG = "pmsg";
    public static final String HOST_TWEET = "tweet";
    public static final String HOST_SMSG = "smsg";
    public static final String HOST_TOPIC = "topic";
    /**
     * A second topic host with the value "z", distinct from HOST_TOPIC.
     */
    public static final String HOST_TOPIC_NEW = "z";
    public static final String HOST_WAP = "wap";
    public static final String HOST_WHALE_VIDEO = "video";
    public static final String HOST_MSGCMT = "msgcmt";
    public static final String HOST_MSGZAN = "msgzan";
    public static final String HOST_MSGFLW = "msgflw";
    public static final String HOST_FRIEND = "friend";
    /**
     * These three values carry a "scheme_" prefix, unlike the short hosts above.
     */
    public static final String HOST_INTERVIEW = "scheme_interview";
    public static final String HOST_USER = "scheme_user";
    public static final String HOST_SECRETARY = "scheme_secretary";
}
