/*
 * Holds environment switches and host names: three mutable debug, logging and mock flags, four
 * environment flag characters, API and app hosts, and three fixed host lists. Marked deprecated,
 * so the compiler warns wherever it is used.
 */
package com.lantarix.news.constant;

@Deprecated
public class EnvConfig {

    /**
     * These flags are not final, so code can reassign them at runtime, and each read sees the
     * current value.
     */
    public static boolean IS_DEBUG = true;

    /**
     * 是否在启动程序后开启网络日志拦截，包含HTTP，RPC
     */
    public static boolean ENABLE_HTTP_LOG = true;

    /**
     * 启用 mock 模式
     */
    public static boolean ENABLE_MOCK = false;


    public static final char ENV_FLAG_1 = '1';
    public static final char ENV_FLAG_2 = '2';
    public static final char ENV_FLAG_3 = '3';
    public static final char ENV_FLAG_4 = '4';

    /**
     * Main Host
     */
    public static final String HOST_API_PROD = "api.newsportal.example";
    public static final String HOST_API_DEVOPS = "devopsapi.newsportal.example";
    public static final String HOST_API_DEVOPS_ALT = HOST_API_DEVOPS;
    /**
     * 地址栏的域名，H5 web 混合模式使用
     */
    public static final String HOST_API2_PROD = "api2.newsportal.example";
    public static final String HOST_API2_DEVOPS = "devopsapi2.newsportal.example";
    public static final String HOST_API2_DEVOPS_ALT = HOST_API2_DEVOPS;
    public static final String HOST_APP_PROD = "app.newsportal.example";
    public static final String HOST_APP_TEST = "test.app.newsportal.example";

    public static final String HOST_MIS = "mis.rd.newsportal.example:8092";

    /**
     * Each list keeps the same order: API host, API2 host, app host, then HOST_MIS.
     * DEVOPS_APP_HOSTS differs from DEVOPS_HOSTS only in using the production app host.
     */
    public static final String[] PROD_HOSTS = {HOST_API_PROD, HOST_API2_PROD, HOST_APP_PROD, HOST_MIS};
    public static final String[] DEVOPS_HOSTS = {HOST_API_DEVOPS, HOST_API2_DEVOPS, HOST_APP_TEST, HOST_MIS};
    public static final String[] DEVOPS_APP_HOSTS = {HOST_API_DEVOPS, HOST_API2_DEVOPS, HOST_APP_PROD, HOST_MIS};
}
