/*
 * Gives the guide pager a fixed three pages, one GuideFragment per index. The count is taken from
 * the length of the titles array in the constructor.
 */
package com.selbero.customer.views.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selbero.customer.R;
import com.selbero.customer.views.fragment.GuideFragment;

public class GuideAdapter extends FragmentPagerAdapter {

    private int count;
    protected static final String[] titles = new String[] { "1", "2", "3"};
    protected static final int[] icons = new int[] { R.mipmap.main_logo, R.mipmap.main_logo, R.mipmap.main_logo};

    public GuideAdapter(FragmentManager fm) {
        super(fm);
        count = titles.length;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        return GuideFragment.newInstance(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The modulo keeps any index inside the array; position 4 would give titles[1], which is
        // "2".
        return titles[i % titles.length];
    }

}
