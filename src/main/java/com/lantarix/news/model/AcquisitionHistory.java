package com.lantarix.news.model;

/**
 * One entry of an interviewee's feedback history (采访反馈). The screens only list the entries.
 */
public class AcquisitionHistory {
}
