package com.lantarix.news.model;

import android.content.Intent;

/**
 * One onActivityResult call, handed from an activity to the screens that observe it.
 */
public class ActivityResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult() {
        this(0, 0, null);
    }

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
