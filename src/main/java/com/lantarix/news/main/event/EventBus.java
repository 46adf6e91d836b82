/*
 * Publishes Events through one static live data seeded with a NONE event; each post replaces the
 * previous event.
 */
package com.lantarix.news.main.event;

import com.lantarix.news.util.SkipInitialLiveData;

public class EventBus {
    public static final SkipInitialLiveData<Event> liveData;

    static {
        liveData = new SkipInitialLiveData<>(Event.create(Action.NONE));
    }

    public static void post(Event event) {
        liveData.setValue(event);
    }
}
