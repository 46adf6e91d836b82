/*
 * Base for a view model handed to several owners: acquire counts each owner and every onCleared
 * counts one away, and the release callback and onDispose run only when the count returns to zero.
 */
package com.lantarix.news.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RefCountedViewModel extends ViewModel {
    private final AtomicInteger refCount = new AtomicInteger(0);
    private final Runnable onReleased;

    protected RefCountedViewModel(Runnable onReleased) {
        this.onReleased = onReleased;
    }

    @Override
    protected final void onCleared() {
        release();
    }

    protected final void acquire() {
        refCount.incrementAndGet();
    }

    private void release() {
        int count = refCount.decrementAndGet();
        // Two acquires followed by two clears give 1, then 0; only the second clear disposes.
        if (count == 0) {
            if (onReleased != null) {
                onReleased.run();
            }
            onDispose();
        } else if (count < 0) {
            // 数据错误，重置为0
            refCount.set(0);
        }
    }

    protected abstract void onDispose();
}
