/*
 * A pull-to-refresh header whose content is inflated at zero height and grown through
 * setVisiableHeight. Bottom gravity keeps the content on the lower edge while only part of its
 * height shows. setState switches the arrow, spinner and hint text between normal, ready and
 * refreshing, uses the previous state to pick the arrow's rotation, and ignores a call that
 * repeats the current state.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selbero.customer.R;

public class XListViewHeader extends LinearLayout {
	private LinearLayout headerLayout;
	private ImageView arrowView;
	private ProgressBar progressView;
	private TextView hintView;

	private int state = 0;

	private Animation rotateUpAnimation;
	private Animation rotateDownAnimation;

	/**
	 * Length of each arrow flip, in milliseconds.
	 */
	private final int rotateDuration = 180;

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// The content starts collapsed; its height is driven later through setVisiableHeight.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				0);
		headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.xlistview_header, null);
		addView(headerLayout, lp);
		setGravity(Gravity.BOTTOM);
        
		arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressView = (ProgressBar)findViewById(R.id.xlistview_header_progressbar);
		
		// Both rotations pivot on the arrow's centre and keep their end angle afterward, so the
		// arrow stays flipped between state changes.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setDuration(rotateDuration);
		rotateUpAnimation.setFillAfter(true);
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setDuration(rotateDuration);
		rotateDownAnimation.setFillAfter(true);
	}

	// states: 0 = normal, 1 = ready to refresh, 2 = refreshing
	public void setState(int state) {
		if (state == this.state)
			return;

		// Refreshing drops the arrow's held rotation and shows the spinner in its place; every
		// other state shows the arrow and hides the spinner.
		if (state == 2) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressView.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.INVISIBLE);
		}
		
		switch (state) {
		case 0:
			// Leaving ready turns the arrow back down with an animation; leaving refreshing resets
			// it with no animation.
			if (this.state == 1) {
				arrowView.startAnimation(rotateDownAnimation);
			}
			if (this.state == 2) {
				arrowView.clearAnimation();
			}
			hintView.setText(R.string.xlistview_header_hint_normal);
			break;
		case 1:
			if (this.state != 1) {
				arrowView.clearAnimation();
				arrowView.startAnimation(rotateUpAnimation);
				hintView.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case 2:
			hintView.setText(R.string.xlistview_header_hint_loading);
			break;
		}

		// Saved last, so the branches above can compare against the previous state.
		this.state = state;
	}

	public void setVisiableHeight(int height) {
		// Negative heights are clamped to 0, which collapses the content.
		if (height < 0)
			height = 0;
		LayoutParams lp = (LayoutParams) headerLayout
				.getLayoutParams();
		lp.height = height;
		headerLayout.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		// Reads the laid-out height, which can lag behind a value just set until the next layout
		// pass.
		return headerLayout.getHeight();
	}
}
