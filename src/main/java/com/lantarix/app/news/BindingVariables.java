/*
 * Integer ids, one per bindable variable or property, used by the binding classes in place of
 * names. Each setVariable compares its id argument against these, and notifyPropertyChanged takes
 * one of them. The values run without gaps from 0x0 to 0x26, with _all first and the rest in
 * alphabetical order.
 */
package com.lantarix.app.news;

public class BindingVariables {

    /**
     * A fieldId of zero means the whole observed value changed; the onFieldChange handlers in
     * SettingBindingImpl mark a field dirty only when fieldId equals this.
     */
    public static final int _all = 0x0;

    public static final int actionContent = 0x1;

    public static final int adNews = 0x2;

    public static final int attentionNum = 0x3;

    public static final int authorAvatar = 0x4;

    public static final int canComment = 0x5;

    public static final int commentId = 0x6;

    public static final int commentNum = 0x7;

    public static final int content = 0x8;

    public static final int cover = 0x9;

    public static final int describe = 0xa;

    public static final int displayTime = 0xb;

    public static final int emotionKeyboardShowing = 0xc;

    public static final int emptyContent = 0xd;

    public static final int height = 0xe;

    public static final int isAttention = 0xf;

    public static final int isInput = 0x10;

    public static final int isShow = 0x11;

    public static final int isSoldOut = 0x12;

    public static final int key = 0x13;

    public static final int model = 0x14;

    public static final int news = 0x15;

    public static final int newsId = 0x16;

    public static final int originImageUrl = 0x17;

    public static final int placeholder = 0x18;

    public static final int playerModel = 0x19;

    public static final int result = 0x1a;

    public static final int rootBackgroundColor = 0x1b;

    public static final int show = 0x1c;

    public static final int showAttendButton = 0x1d;

    public static final int showNotWifiTips = 0x1e;

    public static final int showOperationButton = 0x1f;

    public static final int time = 0x20;

    public static final int title = 0x21;

    public static final int topicName = 0x22;

    public static final int url = 0x23;

    public static final int urls = 0x24;

    /**
     * Id 0x25, the only id that SearchBindingImpl and SettingBindingImpl.setVariable accept; for
     * any other id their setVariable returns false.
     */
    public static final int viewModel = 0x25;

    public static final int width = 0x26;
}
