/*
 * Wraps an Action with a Bundle that holds at most one Parcelable under a single key. putData
 * replaces any earlier value and returns the same Event for chaining, and getData returns it as
 * the caller's type.
 */
package com.lantarix.news.main.event;

import android.os.Bundle;
import android.os.Parcelable;

public class Event {
    private final String KEY_DATA = "data";
    private final Action action;
    private final Bundle bundle;

    private Event(Action action) {
        this.action = action;
        this.bundle = new Bundle();
    }

    public static Event create(Action action) {
        return new Event(action);
    }

    public Event putData(Parcelable data) {
        bundle.putParcelable(KEY_DATA, data);
        return this;
    }

    public <T extends Parcelable> T getData() {
        return bundle.getParcelable(KEY_DATA);
    }

    public Event clear() {
        bundle.clear();
        return this;
    }

    /**
     * Fixed answers: every Event reports sticky and never broadcast.
     */
    public boolean isSticky() {
        return true;
    }

    public boolean isBroadcast() {
        return false;
    }
}
