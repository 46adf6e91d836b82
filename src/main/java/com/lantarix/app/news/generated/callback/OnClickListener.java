/*
 * Forwards each click to a shared ClickHandler, adding the position fixed at construction so one
 * handler can tell many views apart.
 */
package com.lantarix.app.news.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface ClickHandler {
        void handle(int position, android.view.View radio);
    }

    final ClickHandler handler;
    final int position;

    public OnClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View radio) {
        handler.handle(this.position, radio);
    }
}
