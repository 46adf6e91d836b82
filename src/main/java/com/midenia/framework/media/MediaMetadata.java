/*
 * Holds a media item's URI, duration, width and height. Each numeric setter stores the absolute
 * value of its argument, so the fields are not meant to hold negative input: passing -1920 as a
 * width stores 1920.
 */
package com.midenia.framework.media;

import android.net.Uri;

/**
 * Title:MediaMetadata<br>
 */
public class MediaMetadata {
    private Uri uri;
    private long duration;
    private long width;
    private long height;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = Math.abs(duration);
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = Math.abs(width);
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = Math.abs(height);
    }
}
