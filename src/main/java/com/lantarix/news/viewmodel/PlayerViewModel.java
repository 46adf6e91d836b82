/*
 * Owns one ExoPlayer and publishes its playback state as LiveData flags that views observe.
 * Instances come from obtain, which shares them through a ViewModelProvider and runs initPlayer.
 * Later obtain calls reuse the player that already exists. Media is read through a cache-backed
 * HTTP source. playWithCaching first downloads an uncached uri through ExoCacheManager, and starts
 * playback only when the uri still current finishes downloading. currentUri links play requests,
 * cache callbacks and reload. Disposal cancels downloads, then stops and releases the player.
 */
package com.lantarix.news.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.lantarix.news.App;
import com.lantarix.news.media.ExoCacheManager;
import com.lantarix.news.media.PlayerVolumeController;
import com.lantarix.news.media.VolumeController;

public class PlayerViewModel extends RefCountedViewModel implements LifecycleObserver
{
    public static final String TAG = "PlayerViewModel";
    /**
     * Null until attachPlayerView. While it is null, the state listener returns early and the
     * idle, playing, ended and buffering flags do not update.
     */
    private PlayerView playerView;
    private SimpleExoPlayer player;

    public final MutableLiveData<PlayerState> state = new MutableLiveData<>(PlayerState.NOTHING);

    public final MutableLiveData<Boolean> isIdle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playWhenReady = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEnded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBuffering = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>(false);
    /**
     * Starts true to match the volume of 0 that initPlayer sets.
     */
    public final MutableLiveData<Boolean> isMuted = new MutableLiveData<>(true);

    private ExoCacheManager mediaCache;
    private VolumeController volumeController;
    private ProgressiveMediaSource.Factory mediaSourceFactory;

    /**
     * The most recently requested media. Cache callbacks compare against it with ==, and reload
     * replays it.
     */
    private Uri currentUri;

    public enum PlayerState
    {
        NOTHING, IDLE, PAUSE, PLAYING, FINISHED, CACHING,
    }

    /**
     * Only the cache manager is set here. The player is created in initPlayer, so methods that use
     * player need an instance obtained through obtain.
     */
    public PlayerViewModel(Runnable onDisposeHandler)
    {
        super(onDisposeHandler);

        mediaCache = ExoCacheManager.getInstance(App.getContext());
    }

    /**
     * initPlayer runs on every call but returns at once when a player exists, so a shared instance
     * keeps its player.
     */
    public static PlayerViewModel obtain(ViewModelStoreOwner owner)
    {
        PlayerViewModel viewModel = new ViewModelProvider(owner,
                new SharedViewModelFactory()).get(PlayerViewModel.class);
        viewModel.initPlayer(App.getContext());
        return viewModel;
    }

    private void initPlayer(Context context)
    {
        if (player != null)
        {
            return;
        }
        // Uses the application context so the player does not keep an Activity alive.
        context = context.getApplicationContext();
        player = new SimpleExoPlayer.Builder(context).build();
        volumeController = new PlayerVolumeController(player);

        player.addListener(new Player.EventListener()
        {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
            {

                // Timeline changes refresh only isEnded.
                isEnded.setValue(player.getPlaybackState() == Player.STATE_ENDED);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {
                log("onPlayerStateChanged playWhenReady " + playWhenReady + " playbackState " + stateName(playbackState));
                if (playerView == null)
                {
                    return;
                }
                // Hides the controls once playback is about to run or has ended while
                // playWhenReady is true.
                if (playWhenReady && (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED))
                {
                    playerView.hideController();
                }
                isIdle.setValue(playbackState == Player.STATE_IDLE);
                PlayerViewModel.this.playWhenReady.setValue(playWhenReady);
                isEnded.setValue(playbackState == Player.STATE_ENDED);
                isBuffering.setValue(playbackState == Player.STATE_BUFFERING);

                // True only when the player is ready and meant to play. Buffering, idle, ended or
                // paused all give false.
                isPlaying.setValue(playWhenReady && playbackState == Player.STATE_READY);
            }

            @Override
            public void onPositionDiscontinuity(int reason)
            {
                log("onPositionDiscontinuity " + reason);
                // Re-runs the state handler above with getPlayWhenReady() and getPlaybackState() so the flags refresh after a
                // discontinuity.
                onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {
                log(error.getMessage());

                // On error isPlaying is cleared and isError set, until prepareAndPlay clears it.
                isPlaying.setValue(false);
                isError.setValue(true);
            }
        });

        ExoPlayer.AudioComponent audioPlayer = player.getAudioComponent();
        if (audioPlayer != null)
        {
            audioPlayer.addAudioListener(new com.google.android.exoplayer2.audio.AudioListener()
            {
                @Override
                public void onVolumeChanged(float volume)
                {
                    // Any volume of 0 or below counts as muted.
                    isMuted.setValue(volume <= 0);
                }
            });

            // Playback starts silent; volumeController gets the same volume so both agree.
            audioPlayer.setVolume(0);
            volumeController.setVolume(audioPlayer.getVolume());
        }

        // User agent "lantarix", no transfer listener, 8-second connect and read timeouts, and
        // redirects between HTTP and HTTPS allowed.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("lantarix",
                null,
                8000,
                8000,
                true);

        // Reads are served from the ExoCacheManager cache when present and from the network
        // otherwise.
        com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory cacheFactory =
                new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(ExoCacheManager.getInstance(context).getCache(),                       dataSourceFactory);

        mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheFactory);
    }

    public void setRepeatMode(boolean enable)
    {
        // REPEAT_MODE_ONE loops the current item.
        player.setRepeatMode(enable ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /**
     * Moves the player's output from the old view to the new one. The old view is null on the
     * first attach.
     */
    public void attachPlayerView(PlayerView playerView)
    {
        PlayerView.switchTargetView(player, this.playerView, playerView);
        this.playerView = playerView;
    }

    public PlayerView getPlayerView()
    {
        return playerView;
    }

    public void playWithCache(String uri)
    {
        playUrl(uri, false);
    }

    /**
     * A null or empty uri is ignored. nocache skips the pre-download step only; playback still
     * reads through the cache-backed source.
     */
    public void playUrl(String uri, boolean nocache)
    {
        if (TextUtils.isEmpty(uri))
        {
            return;
        }
        if (nocache)
        {
            prepareAndPlay(Uri.parse(uri));
            return;
        }
        playWithCaching(Uri.parse(uri));
    }

    /**
     * Replays currentUri directly, without the pre-download step. Does nothing after
     * clearCurrentUri.
     */
    public void reload()
    {
        if (currentUri != null)
        {
            prepareAndPlay(currentUri);
        }
    }

    public void resume()
    {
        play();
    }

    /**
     * Plays the uri directly when it is already cached; otherwise caches it first
     * and starts playback once caching of the latest requested uri completes.
     */
    public void playWithCaching(Uri uri)
    {
        log("play " + uri.toString());
        log("isCached " + mediaCache.isCached(uri));

        // cancelAll drops downloads started by earlier requests. currentUri is set before the
        // cache check, so callbacks for any older uri fail the == comparison.
        isBuffering.setValue(false);
        mediaCache.cancelAll();
        currentUri = uri;
        if (mediaCache.isCached(uri))
        {
            prepareAndPlay(uri);
        } else
        {
            mediaCache.addCache(uri, new ExoCacheManager.CacheListener()
            {
                @Override
                public void onStart(Uri uri)
                {
                    if (currentUri == uri)
                    {
                        isBuffering.setValue(true);
                    }
                }

                @Override
                public void onComplete(Uri uri)
                {
                    // only the most recently requested uri starts playing
                    if (currentUri == uri)
                    {
                        isBuffering.setValue(false);
                        prepareAndPlay(uri);
                    }
                }

                @Override
                public void onError(Uri uri)
                {
                    if (currentUri == uri)
                    {
                        isBuffering.setValue(false);
                    }
                }
            });
        }
    }

    /**
     * Clears isError so a new attempt starts clean. playWhenReady is set before prepare, so
     * playback begins as soon as the source is ready.
     */
    private void prepareAndPlay(Uri uri)
    {
        currentUri = uri;
        isError.setValue(false);
        ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(uri);

        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
    }

    public void play()
    {
        player.setPlayWhenReady(true);
    }

    public void pause()
    {
        player.setPlayWhenReady(false);
    }

    public void stop()
    {
        log("stop() " + (currentUri == null ? "" : currentUri.toString()));
        // stop(true) also resets the player, dropping the media source and position; reload or a
        // new play call prepares again.
        player.stop(true);
    }

    public void release()
    {
        log("release() " + (currentUri == null ? "" : currentUri.toString()));
        // After release the player cannot be used again.
        player.release();
    }


    public void clearCurrentUri()
    {
        currentUri = null;
    }

    /**
     * These checks read the player directly instead of the LiveData flags, so they are accurate
     * even when no view is attached.
     */
    public boolean isIdleAndReady()
    {
        return player.getPlaybackState() == Player.STATE_IDLE && player.getPlayWhenReady();
    }

    public boolean isIdlePaused()
    {
        return player.getPlaybackState() == Player.STATE_IDLE && !player.getPlayWhenReady();
    }

    public boolean isReadyPaused()
    {
        return !player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public boolean isReadyPlaying()
    {
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }

    public boolean isFinished()
    {
        return player.getPlaybackState() == Player.STATE_ENDED;
    }

    public void toggleMute()
    {
        if (volumeController != null)
        {
            volumeController.toggleMute();
        }
    }


    /**
     * Reports not muted while no volume controller exists.
     */
    public boolean isVolumeMuted()
    {
        return volumeController != null ? volumeController.isMuted() : false;
    }

    public void setVolumeMuted(boolean muted)
    {
        if (volumeController != null)
        {
            volumeController.setMuted(muted);
        }
    }

    /**
     * Pending downloads are cancelled first, then the player is stopped with a reset and finally
     * released.
     */
    @Override
    protected void onDispose()
    {
        log("PlayerViewModel onCleared");
        mediaCache.cancelAll();
        player.stop(true);
        player.release();
    }

    /**
     * Returns an empty string when no uri is current.
     */
    public String getCurrentUriString()
    {
        return currentUri == null ? "" : currentUri.toString();
    }


    public long getCurrentPosition()
    {
        return player.getCurrentPosition();
    }

    /**
     * Checks player for null, unlike the other methods here that use it.
     */
    public void seekTo(long positionMs)
    {
        if (player != null)
        {
            player.seekTo(positionMs);
        }
    }

    /**
     * Used only to build log text.
     */
    private String stateName(int state)
    {
        switch (state)
        {
            case Player.STATE_BUFFERING:
                return "buffering";
            case Player.STATE_READY:
                return "ready";
            case Player.STATE_IDLE:
                return "idle";
            case Player.STATE_ENDED:
                return "ended";
            default:
                return "unknown";
        }
    }

    private void log(Object... objects)
    {
    }
}
