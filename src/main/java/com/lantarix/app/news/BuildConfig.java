package com.lantarix.app.news;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.app.lantarix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int CONFIG_REVISION = Integer.parseInt("0");
  public static final int VERSION_CODE = 2575;
  public static final String VERSION_NAME = "7.7.1";
  public static final String CHANNEL_CODE = "8/yingyongbao";
  public static final String FILE_PROVIDER_AUTHORITY = "com.app.lantarix.fileprovider";
  public static final String TAG = "";
  public static final String API_BASE_URL = com.lantarix.news.constant.ApiUrls.apiBaseUrl("https://gapi.newsportal.example/");
  public static final String NEWS_BASE_URL = "http://news-www.newsportal.example/";
  public static final String WEB_BASE_URL = "https://m.newsportal.example/";
}
