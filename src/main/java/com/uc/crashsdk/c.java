/*
 * Records each activity's lifecycle state in the shared map b.R, under its lock, and derives
 * whether any activity is in the foreground. Started and resumed store 1; created, paused and
 * stopped store 2; destroyed removes the entry. Nothing happens unless h.I() returns true.
 */
package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

final class c implements Application.ActivityLifecycleCallbacks {
    /**
     * Last foreground value passed to b.a; starts false, so the first foreground event is
     * reported.
     */
    private boolean a = false;
    /**
     * Whether b.R was empty at the last check.
     */
    private boolean b_3 = false;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a(activity, 2);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        a(activity, 1);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        a(activity, 1);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        a(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        a(activity, 2);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!h.I()) {
            return;
        }
        b.access$3000();
        synchronized (b.R) {
            b.R.remove(activity);
            a(2);
        }
    }

    private void a(Activity activity, int state) {
        if (!h.I()) {
            return;
        }
        b.access$3000();
        synchronized (b.R) {
            b.R.put(activity, state);
            a(state);
        }
    }

    // Reports foreground changes and notifies when no tracked activity is left.
    private void a(int state) {
        // State 1 already means foreground, so the scan runs only for state 2. Example: a single
        // activity resumed and then paused stores 2, the scan finds no 1, and b.a(false) is
        // called.
        boolean isForeground = 1 == state;
        if (!isForeground) {
            Iterator iterator = b.R.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object value = ((Map.Entry) iterator.next()).getValue();
                if (value != null && ((Integer) value).intValue() == 1) {
                    isForeground = true;
                    break;
                }
            }
        }
        if (a != isForeground) {
            b.a(isForeground);
            a = isForeground;
        }
        final boolean isEmpty = b.R.isEmpty();
        // b.t runs only on the transition to empty, not on every call while the map stays empty.
        if (b_3 != isEmpty) {
            if (isEmpty) {
                b.t();
            }
            b_3 = isEmpty;
        }
    }
}
