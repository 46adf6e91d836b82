/*
 * An AppBarLayout behavior whose drag callback always answers false, so touches on the app bar
 * itself never drag it.
 */
package com.lantarix.news.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class UndragabledAppBarLayoutBehavior extends AppBarLayout.Behavior {

    //使该 appbarlayout 不能被拖动
    public UndragabledAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
    }
}
