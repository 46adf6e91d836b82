/*
 * Two int codes, 10 and 20, for left and right chat text rows, plus a source-only marker
 * annotation.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatConstants {

    public static final int LEFT_TEXT_TYPE = 10;
    public static final int RIGHT_TEXT_TYPE = 20;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatItemViewType {
    }

}
