package com.lantarix.news.main.event;

/**
 * Event actions; NONE is the only one and seeds the bus.
 */
public enum Action {
    NONE
}
