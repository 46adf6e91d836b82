/*
 * Single shared holder of LiveData for notification dots and related screen state, reached through
 * getInstance. refresh asks its ApiService for dot counts, and RedDotCallback writes redDot,
 * commentDot and tweetDot. The requesting field, set here and cleared by that callback, keeps
 * requests from overlapping. clearDots and clearSnsRedDot change the flags locally with no server
 * call.
 */
package com.lantarix.news.api;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.SkipInitialLiveData;

import java.util.List;

public class RedDotManager {
    public final ApiService api;
    /**
     * volatile so a thread that sees a non-null instance in the unlocked check also sees it fully
     * built.
     */
    private static volatile RedDotManager instance;
    @Deprecated
    final MutableLiveData<RedDot> redDot = new MutableLiveData<>();

    boolean requesting;
    @Deprecated
    public final MutableLiveData<Boolean> commentDot = new MutableLiveData<>(false);
    @Deprecated
    public final MutableLiveData<Boolean> tweetDot = new MutableLiveData<>(false);


    public final SkipInitialLiveData<Long> lastUpdate = new SkipInitialLiveData<>();
    public final MutableLiveData<List<WorkStationItem>> workStations = new MutableLiveData<>();
    public final MutableLiveData<List<String>> tags = new MutableLiveData<>();
    /**
     * Seeded once from SharedPrefs.isAgreedToTos when the singleton is built; later changes to
     * that preference do not update it here.
     */
    public final MutableLiveData<Boolean> dotEnabled = new MutableLiveData<>(SharedPrefs.isAgreedToTos());

    private boolean mobilePlayConfirmed = false;

    public boolean isMobilePlayConfirmed() {
        return mobilePlayConfirmed;
    }

    public void setMobilePlayConfirmed(boolean mobilePlayConfirmed) {
        this.mobilePlayConfirmed = mobilePlayConfirmed;
    }

    private RedDotManager() {
        // Rejects a second construction, e.g. through reflection, once the singleton exists.
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }

        api = new NewsApiDelegate();
    }

    public void clearDots() {
        // Sets null rather than false, so observers of these LiveData must handle a null value.
        redDot.setValue(null);
        commentDot.setValue(null);
        tweetDot.setValue(null);
    }

    /**
     * Asks the server for the dot counts, unless a request is already in flight.
     */
    public void refresh() {
        if (requesting) {
            return;
        }
        requesting = true;
        api.getRedDot(new RedDotCallback(this));
    }

    public void clearSnsRedDot() {
        tweetDot.setValue(false);
    }

    public static RedDotManager getInstance() {
        if (instance == null) {
            synchronized (RedDotManager.class) {
                if (instance == null) {
                    instance = new RedDotManager();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public void placeholder() {
    }
}
