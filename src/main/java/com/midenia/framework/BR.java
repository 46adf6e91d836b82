/*
 * Holds the integer ids that data binding uses to name bindable properties and variables in this
 * module, one constant per name, numbered in sequence from 0.
 */
package com.midenia.framework;

public class BR {
  /**
   * Id 0 stands for all properties at once; DataBinderMapperImpl's name lookup maps it to "_all".
   */
  public static final int _all = 0;

  public static final int actionContent = 1;

  public static final int adNews = 2;

  public static final int attentionNum = 3;

  public static final int authorAvatar = 4;

  public static final int canComment = 5;

  public static final int commentId = 6;

  public static final int commentNum = 7;

  public static final int content = 8;

  public static final int cover = 9;

  public static final int describe = 10;

  public static final int displayTime = 11;

  public static final int emotionKeyboardShowing = 12;

  public static final int emptyContent = 13;

  public static final int height = 14;

  public static final int isAttention = 15;

  public static final int isInput = 16;

  public static final int isShow = 17;

  public static final int isSoldOut = 18;

  public static final int key = 19;

  /**
   * Together with _all, model and viewModel are the only ids whose names DataBinderMapperImpl can
   * return.
   */
  public static final int model = 20;

  public static final int news = 21;

  public static final int newsId = 22;

  public static final int originImageUrl = 23;

  public static final int placeholder = 24;

  public static final int playerModel = 25;

  public static final int result = 26;

  public static final int rootBackgroundColor = 27;

  public static final int show = 28;

  public static final int showAttendButton = 29;

  public static final int showNotWifiTips = 30;

  public static final int showOperationButton = 31;

  public static final int time = 32;

  public static final int title = 33;

  public static final int topicName = 34;

  public static final int url = 35;

  public static final int urls = 36;

  public static final int viewModel = 37;

  public static final int width = 38;
}
