/*
 * MutableLiveData whose observe and observeForever wrap each observer, so that, depending on the
 * constructor, the first value delivered to it can be dropped. Each registration gets its own
 * SkipState, so one observer using up its skip does not affect others. The Direct variants
 * register the observer unwrapped. removeObserver looks up the observeForever wrapper, so the
 * original observer can be passed in.
 */
package com.lantarix.news.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class SkipInitialLiveData<T> extends MutableLiveData<T> {
    /**
     * Used as the starting value of each SkipState.skipped. It is true from the no-argument
     * constructor, so nothing is dropped, and false from the value constructor, so each observer's
     * first delivery is dropped.
     */
    private boolean skipFirst;
    // The wrapper that observeForever registered for each observer, so removeObserver finds it.
    private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new HashMap<>();

    public SkipInitialLiveData() {
        this.skipFirst = true;
    }

    public SkipInitialLiveData(T value) {
        super(value);
        this.skipFirst = false;
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        final SkipState state = new SkipState(skipFirst);
        super.observe(owner, object -> deliverValue(state, observer, object));
    }

    /**
     * Example: for new SkipInitialLiveData<>("a") observed by an active owner, "a" arrives first,
     * is swallowed and sets skipped to true; a later setValue("b") reaches the observer.
     */
    private static void deliverValue(SkipState state, Observer observer, Object value) {
        if (!state.skipped) {
            state.skipped = true;
            return;
        }
        observer.onChanged(value);
    }

    /**
     * 保证observe到初始值
     */
    public void observeDirect(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        final SkipState state = new SkipState(skipFirst);
        Observer<T> wrapper = object -> deliverForever(state, observer, object);
        // Keyed by the caller's observer, so that removeObserver can find and unregister the
        // wrapper that was actually added.
        foreverWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = foreverWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private static void deliverForever(SkipState state, Observer observer, Object value) {
        if (!state.skipped) {
            state.skipped = true;
            return;
        }
        observer.onChanged(value);
    }

    /**
     * 保证observe到初始值
     */
    public void observeForeverDirect(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
    }

    private static class SkipState {
        boolean skipped;

        public SkipState(boolean skipped) {
            this.skipped = skipped;
        }
    }
}
