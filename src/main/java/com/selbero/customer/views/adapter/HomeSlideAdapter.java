/*
 * Supplies GuideFragment pages to a ViewPager, one per entry in PAGE_TITLES, and takes each page
 * title from that array.
 */
package com.selbero.customer.views.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selbero.customer.R;
import com.selbero.customer.views.fragment.GuideFragment;

public class HomeSlideAdapter extends FragmentPagerAdapter {
	private int pageCount;

	protected static final int[] PAGE_ICONS = { R.mipmap.main_logo, R.mipmap.main_logo,
			R.mipmap.main_logo };

	/**
	 * The length of this array sets pageCount, so adding a title adds a page.
	 */
	protected static final String[] PAGE_TITLES = { "1", "2", "3" };

	public HomeSlideAdapter(FragmentManager fm) {
		super(fm);
		this.pageCount = PAGE_TITLES.length;
	}

	@Override
	public int getCount() {

		return pageCount;
	}

	@Override
	public Fragment getItem(int position) {
		return GuideFragment.newInstance(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps the index inside the array; with three titles, position 4 gives index
		// 1, title "2".
		return PAGE_TITLES[position % PAGE_TITLES.length];
	}

}
