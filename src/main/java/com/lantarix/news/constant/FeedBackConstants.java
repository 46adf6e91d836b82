/*
 * Content-type codes for feedback entries, numbered 1 through 5, with a source-only FeedbackType
 * annotation that declares no elements.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedBackConstants {
    public static final int FEEDBACK_TYPE_TEXT = 1; //内容类别，文本
    public static final int FEEDBACK_TYPE_IMAGE = 2; //内容类别图片
    public static final int FEEDBACK_TYPE_VIDEO = 3; //内容类别视频
    public static final int FEEDBACK_TYPE_AUDIO = 4; //内容类别音频
    public static final int FEEDBACK_TYPE_OTHER = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackType {
    }
}
