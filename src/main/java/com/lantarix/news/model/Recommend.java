package com.lantarix.news.model;

/**
 * An item of the recommended subscriptions list.
 */
public class Recommend {
}
