/*
 * Claims every touch event by returning true, so the view it is set on never runs its own touch
 * handling for them.
 */
package com.selbero.customer.views.fragment;

import android.view.MotionEvent;
import android.view.View;

class MainTouchConsumer implements View.OnTouchListener {
    final MainFragment fragment;

    MainTouchConsumer(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;//消费掉触摸事件
    }
}
