/*
 * A Scroller in which every scroll runs for one duration held in the instance, 1500 ms unless
 * setDuration changes it. Both startScroll overloads pass that value on and drop any duration the
 * caller gives.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    private int duration = 1500;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    
    /**
     * Affects only the scrolls started after this call.
     */
    public void setDuration(int duration){
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
    
    @Override
    public void startScroll(int startX, int startY, int dx, int dy)
    {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
