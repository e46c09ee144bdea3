/*
 * Page indicator that listens to page changes and is tied to one ViewPager.
 */
package com.selbero.customer.views.activity.guide;

import android.support.v4.view.ViewPager;

public interface GuideIndicator extends ViewPager.OnPageChangeListener{
	public void setViewPager(ViewPager view);
}
