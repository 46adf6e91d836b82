/*
 * Forwards data-binding text-change events to a shared TextChangedHandler, adding the position
 * fixed at construction so one handler can serve many text fields and tell them apart.
 */
package com.lantarix.app.news.generated.callback;

public final class OnTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public interface TextChangedHandler {
        void handle(int position, java.lang.CharSequence s, int start, int before, int count);
    }

    final TextChangedHandler handler;
    final int position;

    public OnTextChangedListener(TextChangedHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
        handler.handle(this.position, s, start, before, count);
    }
}
