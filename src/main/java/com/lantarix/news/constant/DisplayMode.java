/*
 * Int codes for list display styles: DEFAULT 0, then list 1, grid 2 and compact 3.
 */
package com.lantarix.news.constant;

/**
 * 在列表界面中右上角切换显示样式的类型
 */

public class DisplayMode {

    public static final int DEFAULT = 0;

    public static final int MODE_LIST = 1;
    public static final int MODE_GRID = 2;

    public static final int MODE_COMPACT = 3;
}
