/*
 * Downloads media ahead of playback into a 100 MiB least-recently-used disk cache and lets callers
 * cancel pending work. addCache registers a cancel flag per URI and queues the download on one
 * worker thread, so downloads run one after another. doCache streams the data through a
 * CacheDataSource into the shared SimpleCache and posts start, error and completion callbacks to
 * the main thread. The cancelFlags map is written by addCache on the calling thread and cleaned up
 * on the main thread; cancelAll sets every registered flag.
 */
package com.lantarix.news.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.midenia.framework.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExoCacheManager {
    public static final String TAG = "ExoCacheManager";
    private volatile static ExoCacheManager instance;

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; beyond this the evictor drops the least recently used
     * content.
     */
    private static final long MAX_CACHE_BYTES = (long) 100 * 1024 * 1024;
    private static final String CACHE_DIR_NAME = "exoVideoAds";
    /**
     * getCache hands out this same instance, so readers share what the downloads write.
     */
    private volatile com.google.android.exoplayer2.upstream.cache.Cache cache;

    /**
     * One flag per URI; a second addCache for the same URI replaces the entry, and the earlier
     * job's flag is then out of cancelAll's reach.
     */
    private final Map<Uri, AtomicBoolean> cancelFlags;
    private final ExecutorService executor;
    private final Handler uiHandler;

    private ExoCacheManager(Context context) {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        cancelFlags = new ArrayMap<>();
        // A single thread runs the downloads strictly in the order they were submitted.
        executor = Executors.newSingleThreadExecutor();
        // Every listener callback and every removal from cancelFlags goes through this main-thread
        // handler.
        uiHandler = new Handler(Looper.getMainLooper());
        File cacheDir = new File(FileUtil.getCacheDirPath(context, CACHE_DIR_NAME));
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES);
        ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(context);
        cache = new SimpleCache(cacheDir, evictor, databaseProvider);
    }

    /**
     * Only the first call's context builds the cache; contexts passed later are ignored.
     */
    public static ExoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoCacheManager.class) {
                if (instance == null) {
                    instance = new ExoCacheManager(context);
                }
            }
        }
        return instance;
    }

    public void addCache(final Uri uri, final CacheListener listener) {
        log("cache add " + uri.toString());
        final DataSpec dataSpec = new DataSpec(uri);
        final AtomicBoolean cancelFlag = new AtomicBoolean(false);
        cancelFlags.put(uri, cancelFlag);
        executor.execute(() -> doCache(listener, uri, dataSpec, cancelFlag));
    }

    private void doCache(final CacheListener listener, final Uri uri, final DataSpec dataSpec,
                         AtomicBoolean cancelFlag) {
        uiHandler.post(() -> dispatchStart(listener, uri));
        log("cache start " + uri.toString());

        try {
            DefaultHttpDataSourceFactory upstreamDataSource =
                    new DefaultHttpDataSourceFactory("newsapp", null, 8000, 8000, true);
            // A one-element array lets the progress lambda reach the writer, which is created only
            // after the lambda.
            final CacheWriter[] writer = new CacheWriter[1];
            final CacheWriter.ProgressListener progressListener = (requestLength, bytesCached, newBytesCached) -> {
                onProgress(requestLength, bytesCached, newBytesCached);
                // Cancellation is cooperative: the flag is checked on each progress update, which
                // then cancels the writer.
                if (cancelFlag.get()) writer[0].cancel();
            };
            writer[0] = new CacheWriter(new com.google.android.exoplayer2.upstream.cache.CacheDataSource(cache, upstreamDataSource.createDataSource()),
                    dataSpec, null, progressListener);
            writer[0].cache();
        } catch (IOException e) {
            // A cancelled download ends here as an InterruptedIOException, so cancellation is
            // reported as onError.
            uiHandler.post(() -> {
                // Removes the entry only if it is still this job's flag; if a later addCache for
                // the same URI replaced it, the newer flag stays.
                if (cancelFlags.get(uri) == cancelFlag) cancelFlags.remove(uri);
                dispatchError(uri, listener);
            });
            return;
        }
        uiHandler.post(() -> {
            if (cancelFlags.get(uri) == cancelFlag) cancelFlags.remove(uri);
            dispatchResult(uri, listener);
        });
    }

    private static void dispatchStart(final CacheListener listener, final Uri uri) {
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    private void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        log("caching " + requestLength + " " + bytesCached + " " + newBytesCached);
    }

    private void dispatchError(Uri uri, CacheListener listener) {
        if (listener != null) {
            listener.onError(uri);
        }
    }

    private void dispatchResult(Uri uri, CacheListener listener) {
        if (listener != null) {
            // A normal return from CacheWriter is re-checked against the cache. Data that is no
            // longer fully cached still reports onError.
            if (isCached(uri)) {
                listener.onComplete(uri);
            } else {
                listener.onError(uri);
            }
        }
    }

    public boolean isCached(Uri uri) {
        final DataSpec dataSpec = new DataSpec(uri);
        String key = com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
        return cache.isCached(key, 0, dataSpec.length);
    }

    public Cache getCache() {
        return cache;
    }

    public void cancelAll() {
        // Flags stay in the map until their job's callback removes them; a queued job whose flag
        // is set still posts onStart, because the flag is checked only inside progress updates.
        for (AtomicBoolean value : cancelFlags.values()) {
            value.set(true);
        }
    }

    // Logging is disabled.
    private void log(Object... args) {
    }

    public interface CacheListener {
        void onStart(Uri uri);

        void onComplete(Uri uri);

        void onError(Uri uri);
    }
}
