package com.lantarix.news.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SkipInitialLiveData<T> extends MutableLiveData<T> {
    private boolean skipFirst;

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
        super.observeForever(object -> deliverForever(state, observer, object));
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
