package com.lantarix.news.media;

/**
 * Volume contract for a player: muting, mute state and setting a level.
 */
public interface VolumeController {
    void toggleMute();

    boolean isMuted();

    void setMuted(boolean muted);

    void setVolume(float volume);
}
