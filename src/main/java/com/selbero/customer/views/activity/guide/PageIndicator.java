package com.selbero.customer.views.activity.guide;

import android.support.v4.view.ViewPager;

/**
 * Receives page-change callbacks from the ViewPager bound through setViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view
     *            The ViewPager to attach to the indicator.
     */
    void setViewPager(ViewPager view);


}
