/*
 * Holds one footer change: an action code (ACTION_ADD or ACTION_REMOVE), the view it concerns, and
 * an Integer position that may be null. All fields are final and set only by the constructor.
 */
package com.midenia.common.widget.recyclerview;

import android.view.View;

final class FooterAction {
    static final int ACTION_ADD = 0;
    static final int ACTION_REMOVE = 1;

    private final int action;
    private final View view;
    private final Integer position;

    FooterAction(int action, View view, Integer position) {
        this.action = action;
        this.view = view;
        this.position = position;
    }

    int getAction() {
        return action;
    }

    View getView() {
        return view;
    }

    Integer getPosition() {
        return position;
    }
}
