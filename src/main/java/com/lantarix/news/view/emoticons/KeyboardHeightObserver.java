/*
 * Guesses when the soft keyboard opens or closes. On every global layout of the activity's decor
 * view, it compares the height of the visible display frame with the last recorded height. The
 * first layout only records a baseline. After that, a drop of more than 200 pixels reports shown
 * and a rise of more than 200 reports hidden, each with the difference. Smaller changes are
 * ignored and leave the baseline unchanged. attach builds the observer and sets the listener right
 * after the layout callback is registered.
 */
package com.lantarix.news.view.emoticons;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 使用方法：
 * KeyboardHeightObserver.attach(this, new KeyboardHeightObserver.KeyboardListener() {
 *
 * @Override public void onKeyboardShown(int height) {
 * Log.e("view", "shown keyboard:" + height);
 * }
 * @Override public void onKeyboardHidden(int height) {
 * Log.e("view", "hide keyboard:" + height);
 * }
 * });
 */
public class KeyboardHeightObserver {
    private View decorView;
    private KeyboardListener listener;

    private int previousHeight;

    private KeyboardHeightObserver(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboardHeight);
    }

    private void checkKeyboardHeight() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.height();
        System.out.println("" + displayHeight);
        // Zero means no baseline has been recorded yet.
        if (previousHeight == 0) {
            previousHeight = displayHeight;
            return;
        }

        if (previousHeight == displayHeight) {
            return;
        }

        // keyboard shown
        if (previousHeight - displayHeight > 200) {
            if (listener != null) {
                listener.onKeyboardShown(previousHeight - displayHeight);
            }

            previousHeight = displayHeight;
            return;
        }

        // keyboard dismiss
        if (displayHeight - previousHeight > 200) {
            if (listener != null) {
                listener.onKeyboardHidden(displayHeight - previousHeight);
            }

            previousHeight = displayHeight;
        }
    }

    public static void attach(Activity activity, KeyboardListener listener) {
        new KeyboardHeightObserver(activity).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
