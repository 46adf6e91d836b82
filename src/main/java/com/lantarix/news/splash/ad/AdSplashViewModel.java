/*
 * Drives a splash ad screen. It plays a local video file muted with ExoPlayer, counts down a skip
 * button, and closes through back() when the countdown or video ends or the ad is clicked.
 * initPlayer must run before the mute toggle does anything. Once the player is ready, its duration
 * replaces the 5-second default and the countdown restarts. Playing, error, muted, skip text and
 * finished states are published as LiveData. Each SkipTimer calls back() at most once.
 */
package com.lantarix.news.splash.ad;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.media.PlayerVolumeController;
import com.lantarix.news.media.VolumeController;
import com.lantarix.news.model.Ad;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class AdSplashViewModel extends UserAwareViewModel {
    private static final String TAG = "AdSplashHelper";
    /**
     * Countdown length used until the player reports a duration, and again after a playback error.
     */
    private static final long DEFAULT_DURATION_MS = 5000;
    private VolumeController videoController;
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isMuted = new MutableLiveData<>(true);
    public final MutableLiveData<String> skipText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

    /**
     * ExoPlayer reports a negative duration when it is unknown, and startSkipTimer then starts no
     * timer.
     */
    private long duration = DEFAULT_DURATION_MS;
    private SkipTimer skipTimer;
    private SimpleExoPlayer player;
    private Ad pendingAd;

    public AdSplashViewModel(Application application) {
        super(application);
    }

    public Player initPlayer(Context context, Uri uri) {
        player = new SimpleExoPlayer.Builder(context).build();
        videoController = new PlayerVolumeController(player);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                isPlaying.setValue(playWhenReady && playbackState == Player.STATE_READY);
                hasError.setValue(false);
                // Every READY state restarts the countdown from the full duration, including one
                // reached again through onPositionDiscontinuity.
                if (playbackState == Player.STATE_READY) {
                    duration = player.getDuration();
                    startSkipTimer();
                } else if (playbackState == Player.STATE_ENDED) {
                    // stopSkipTimer runs onFinish, which calls back() once. back() is called here
                    // directly only when no timer was ever created.
                    stopSkipTimer();
                    releasePlayer();
                    if (skipTimer == null)
                        AdSplashViewModel.this.back();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                isPlaying.setValue(false);
                hasError.setValue(true);
                // 重置倒计时
                duration = DEFAULT_DURATION_MS;
                startSkipTimer();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Re-runs the state handler with the player's current state, which can restart the
                // timer.
                onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
            }
        });

        ExoPlayer.AudioComponent audioDialog = player.getAudioComponent();
        // getAudioComponent may return null, in which case the audio setup is skipped.
        if (audioDialog != null) {
            audioDialog.addAudioListener(new AudioListener() {
                @Override
                public void onVolumeChanged(float volume) {
                    isMuted.setValue(volume <= 0);
                }
            });
            // 先静音播放
            audioDialog.setVolume(0);
            // Passes the muted volume to the controller so the first toggle unmutes; isMuted
            // already starts as true to match.
            videoController.setVolume(audioDialog.getVolume());
        }

        // FileDataSource reads the uri as a local file.
        FileDataSource.Factory dataSourceFactory = new FileDataSource.Factory();
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        return player;
    }

    // 静音或取消静音
    public void pauseVideo() {
        // Toggles mute rather than pausing, and does nothing before initPlayer.
        if (videoController != null)
            videoController.toggleMute();
    }

    // 更新按钮显示的文字
    private void updateSkipText(int secondsLeft) {
        // Negative values are clamped to 0 before the string resource is formatted.
        if (secondsLeft < 0)
            secondsLeft = 0;
        String s = ResourceUtil.getString(R.string.text_ad_splash_skip);
        skipText.setValue(String.format(s, secondsLeft));
    }

    public void startSkipTimer() {
        // No timer starts when the duration is zero or negative.
        if (duration > 0) {
            if (skipTimer != null)
                skipTimer.cancel();
            // Ticks once a second. A new timer also brings a new hasSkipped flag, so back() can
            // run once per timer.
            skipTimer = new SkipTimer(duration, 1000);
            skipTimer.start();
        }
    }

    public void stopSkipTimer() {
        // Through stop, this finishes the timer at once: isFinished becomes true, and back() runs
        // if it has not already.
        if (skipTimer != null)
            skipTimer.stop();
    }

    public void releasePlayer() {
        if (player != null) {
            // Passing true resets the player before it is released.
            player.stop(true);
            player.release();
        }
    }

    public void onAdClicked(Context context, Ad ad) {
        if (context == null || ad == null)
            return;
        // The click is recorded with actionType "click" before the screen closes and the ad's jump
        // URL is opened.
        UserAction.SPLASH_AD.addProperty("adId", ad.getId())
                .addProperty("adTitle", "")
                .addProperty("actionType", "click").commit();
        back();
        UrlRouter.create(context).setUrl(ad.getJumpUrl()).navigate();
    }

    public AdSplashViewModel setAd(Ad ad) {
        // Returns this for chaining. The ad is used only for the event recorded when the countdown
        // reaches zero.
        this.pendingAd = ad;
        return this;
    }


    private class SkipTimer extends CountDownTimer {
        private boolean hasSkipped = false;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        SkipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 定时器滴答过程中，如果 player 停止了，那么倒计时也要停止
            if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {
                stop();
            } else if (duration > 0) {
                // Integer division rounds down: 4,999 ms left shows 4 and 999 ms shows 0.
                int secondsLeft = (int) (millisUntilFinished / 1000);
                updateSkipText(secondsLeft);
                if (secondsLeft <= 0) {
                    // When the countdown reaches zero, the event is recorded with actionType
                    // "none".
                    if (pendingAd != null)
                        UserAction.SPLASH_AD.addProperty("adId", pendingAd.getId())
                                .addProperty("adTitle", "")
                                .addProperty("actionType", "none").commit();

                    if (!hasSkipped) {
                        back();
                        hasSkipped = true;
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            // Set on every finish, while back() runs only if this timer has not already called it.
            isFinished.setValue(true);
            if (!hasSkipped) {
                back();
                hasSkipped = true;
            }
        }

        void stop() {
            // Cancels the ticks and then runs onFinish directly, so stopping counts as finishing.
            cancel();
            onFinish();
        }
    }
}
