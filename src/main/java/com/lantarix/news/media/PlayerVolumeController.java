/*
 * Adapts an ExoPlayer Player to VolumeController by treating volume 0 as muted and 1 as unmuted;
 * with a null player the mute methods do nothing and isMuted reports false.
 */
package com.lantarix.news.media;

import com.google.android.exoplayer2.Player;

public class PlayerVolumeController implements VolumeController {
    private Player player;

    public PlayerVolumeController(Player player) {
        this.player = player;
    }

    @Override
    public void toggleMute() {
        if (player == null) return;
        Player audioComponent = player;
        if (audioComponent == null) return;
        // Any volume above 0, for example 0.4, counts as unmuted and toggles to 0; toggling from 0
        // restores full volume 1, not the earlier level.
        audioComponent.setVolume(audioComponent.getVolume() > 0 ? 0 : 1);
    }

    @Override
    public boolean isMuted() {
        if (player == null) return false;
        Player audioComponent = player;
        if (audioComponent == null) return false;
        return audioComponent.getVolume() <= 0;
    }

    @Override
    public void setMuted(boolean muted) {
        if (player == null) return;
        Player audioComponent = player;
        if (audioComponent == null) return;
        audioComponent.setVolume(muted ? 0 : 1);
    }

    @Override
    public void setVolume(float volume) {

    }
}
