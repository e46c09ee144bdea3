/*
 * Shows a swipeable guide: a ViewPager fed by HomeSlideAdapter, with a page indicator attached to
 * it. onCreate inflates the layout, binds, and then builds the pager in onRefresh. The back key is
 * swallowed and messages are discarded, so the user can only leave through whatever the pages
 * themselves offer.
 */
package com.selbero.customer.views.activity.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.HomeSlideAdapter;
import com.selbero.customer.views.GuideView;

public class GuideActivity extends BaseActivity implements GuideView {
	GuideIndicator indicator;
	ViewPager viewPager;
	HomeSlideAdapter pagerAdapter;

	/**
	 * The pager gets its adapter before the indicator is attached, so the indicator sees a
	 * populated pager when setViewPager runs.
	 */
	private void onRefresh() {
		pagerAdapter = new HomeSlideAdapter(getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.guide_pager);
		viewPager.setAdapter(pagerAdapter);

		indicator = (CirclePageIndicator) findViewById(R.id.guide_indicator);
		indicator.setViewPager(viewPager);
	}

	@Override
	public void showLoading(String info) {
		showLoadingDialog(info);
	}

	/**
	 * Messages are discarded; this view shows no toast or dialog for them.
	 */
	@Override
	public void showMessage(String info) {

	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		ButterKnife.bind(this);

		onRefresh();
	}
}
