/*
 * Null-tolerant view helpers: detaching a view from its parent, finding the Activity behind a
 * Context, and locating a view through a chain of nested ids to return it or attach a click
 * listener.
 */
package com.midenia.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtil {

    public static void removeFromParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent vp = v.getParent();
        if (vp != null && vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(v);
        }
    }

    /**
     * Unwraps ContextWrapper layers one base context at a time until an Activity appears. An
     * application context or a null argument gives null.
     */
    public static Activity getActivity(Context context) {
        Context ctx = context;
        if (ctx instanceof Activity)
            return (Activity) ctx;
        while (ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
            if (ctx instanceof Activity)
                return (Activity) ctx;
        }
        return null;
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
    /**
     * Each id is searched inside the view found for the previous one, so ids (A, B) means B within
     * A. If any step finds nothing, the loop stops with v null and no listener is set.
     */
    public static void setClickListenerById(View.OnClickListener listener, View parent, int... ids) {
        if (parent == null || ids == null || ids.length == 0) return;
        View v = null;
        for (int id : ids) {
            v = parent.findViewById(id);
            if (v == null) break;
            parent = v;
        }
        setClickListener(v, listener);
    }

    public static View findViewByIds(View parent, int... ids) {

        if (parent == null || ids == null || ids.length == 0) return null;
        View v = null;
        for (int id : ids) {
            v = parent.findViewById(id);
            if (v == null) return null;
            parent = v;
        }
        return v;
    }
}
