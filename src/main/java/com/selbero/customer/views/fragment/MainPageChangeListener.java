/*
 * Recolours MainFragment's slide indicators when the pager settles on a page: the selected index
 * gets the dark yellow colour and every other indicator gets the translucent one.
 */
package com.selbero.customer.views.fragment;

import android.support.v4.view.ViewPager;

import com.selbero.customer.R;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener{
    final MainFragment fragment;

    MainPageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // 设置不同页面按钮状态不同
        if (fragment.isAdded()) {
            // Runs only while the fragment is attached, because getResources throws on a detached
            // fragment; a position past the end of slidePoints leaves every indicator translucent.
            for (int i = 0; i < fragment.slidePoints.length; i++) {
                if (i == position) {
                    fragment.slidePoints[i].setBackgroundColor(
                            fragment.getResources().getColor(R.color.text_color_yellow_dark));
                } else {
                    fragment.slidePoints[i].setBackgroundColor(
                            fragment.getResources().getColor(R.color.translucent1));
                }
            }
        }
    }
}
