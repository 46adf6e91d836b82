/*
 * Forwards each check change from a CompoundButton to a shared CheckedChangeHandler, adding the
 * fixed position given at construction so one handler can serve many buttons and tell them apart.
 */
package com.lantarix.app.news.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public interface CheckedChangeHandler {
        void handle(int position, android.widget.CompoundButton checkBox, boolean isChecked);
    }

    final CheckedChangeHandler handler;
    final int position;

    public OnCheckedChangeListener(CheckedChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton checkBox, boolean isChecked) {
        handler.handle(this.position, checkBox, isChecked);
    }
}
