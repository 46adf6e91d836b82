/*
 * Four task status codes, 1000 to 1003: pending, running, done and cancelled.
 */
package com.lantarix.news.constant;

public class TaskStatus {

    /** 空闲状态 */
    public static final int STATUS_PENDING = 1000;

    /** 执行状态 */
    public static final int STATUS_RUNNING = 1001;

    /** 完成状态 */
    public static final int STATUS_DONE = 1002;

    /** 取消状态 */
    public static final int STATUS_CANCELLED = 1003;

}
