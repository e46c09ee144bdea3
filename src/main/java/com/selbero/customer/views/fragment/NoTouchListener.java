/*
 * Touch listener that swallows every touch on the view it is attached to.
 */
package com.selbero.customer.views.fragment;

import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    final PocketPlayFragment fragment;

    NoTouchListener(PocketPlayFragment pocketplayfragment) {
        fragment = pocketplayfragment;
    }

    // 消费所有触摸事件
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Returning true marks each event as consumed, so the view's own onTouchEvent never runs
        // for it.
        return true;
    }
}
