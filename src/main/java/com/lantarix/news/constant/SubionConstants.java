/*
 * Row view type codes for one list: title, item and more at 1 to 3, banner 5, footer 6 and empty
 * 10, tied together by a source-only SubionViewType annotation.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubionConstants {

    public static final int VIEW_TYPE_TITLE          = 1;
    public static final int VIEW_TYPE_ITEM           = 2;
    public static final int VIEW_TYPE_MORE           = 3;
    public static final int VIEW_TYPE_EMPTY           = 10;
    public static final int VIEW_TYPE_BANNER           = 5;
    public static final int VIEW_TYPE_FOOTER_SUB           = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SubionViewType {
    }

}
