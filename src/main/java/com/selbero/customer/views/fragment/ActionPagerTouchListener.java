/*
 * Forwards every touch on the pager's container to the fragment's ViewPager and returns the
 * pager's result as whether the event was consumed.
 */
package com.selbero.customer.views.fragment;

import android.view.MotionEvent;
import android.view.View;

class ActionPagerTouchListener implements View.OnTouchListener {
    final ActionCenterFragment fragment;

    ActionPagerTouchListener(ActionCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return fragment.pager.dispatchTouchEvent(motionEvent);
    }
}
