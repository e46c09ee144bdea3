/*
 * Attached to a view to block interaction there, because onTouch reports every event as handled
 * and no touch passes on to views underneath.
 */
package com.selbero.customer.views.fragment;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final CircleFragment fragment;

    ConsumeTouchListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //吞掉该View的所有触摸事件
        return true;
    }
}
