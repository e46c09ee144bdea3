/*
 * Shows a list of lawyer-zone entries one at a time in a container and cycles through them every
 * three seconds. One shared instance holds the container, the visible index and a
 * ZoneCarouselHandler. Each delayed message of type 0 makes the handler animate to the next child
 * and post the following message. showItems rebuilds the children and starts the cycle, and
 * stopCarousel and startCarousel pause and resume it.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.presenter.LawyerZonePresenter;

import java.util.ArrayList;

public class LawyerZoneBanner {

	private static final LawyerZoneBanner instance = new LawyerZoneBanner();
	LinearLayout container;
	Handler handler = new ZoneCarouselHandler(this);
	/**
	 * Index of the visible child. It is read and advanced by ZoneCarouselHandler on the handler's
	 * thread.
	 */
	int currentIndex = 0;

	private LawyerZoneBanner() {
	}

	public static LawyerZoneBanner getInstance() {
		return instance;
	}

	/**
	 * Wraps around at the end: with 3 children, index 2 becomes 3 and then 0. If the index is
	 * already past the child count, it is left unchanged.
	 */
	final View nextChild() {
		if (currentIndex < container.getChildCount()) {
			currentIndex++;
			if (currentIndex == container.getChildCount()) {
				currentIndex = 0;
			}
		}
		return container.getChildAt(currentIndex);
	}

	public void showItems(Context context, ArrayList<LawyerZoneInfo> infos,
			LinearLayout container, final LawyerZonePresenter listener) {
		this.container = container;
		// Cancels any pending step before the views are removed, so the handler never animates a
		// child that is gone.
		handler.removeMessages(0);
		container.removeAllViews();
		if (infos == null || infos.size() == 0) {
			return;
		}
		for (int i = 0; i < infos.size(); i++) {
			LawyerZoneInfo info = infos.get(i);
			View item = LayoutInflater.from(context).inflate(
					R.layout.view_lawzone_item, container, false);
			((TextView) item.findViewById(R.id.view_lawZone_content))
					.setText(info.title);
			((TextView) item.findViewById(R.id.view_lawZone_tag))
					.setText(info.category);
			// Only the first item starts visible; the carousel reveals the others in turn.
			if (i != 0) {
				item.setVisibility(View.GONE);
			}
			item.setOnClickListener(new ZoneItemClickListener(this, context,
					listener, info));
			container.addView(item);
		}
		// With a single item there is nothing to rotate, so no message is posted and currentIndex
		// keeps its old value.
		if (container.getChildCount() > 1) {
			handler
					.sendEmptyMessageDelayed(0,
							3000L);
			currentIndex = 0;
		}
	}

	public void stopCarousel() {
		if (handler != null && handler.hasMessages(0)) {
			handler.removeMessages(0);
		}
	}

	/**
	 * Posts one message only when there are at least two children. It is meant to follow
	 * stopCarousel; calling it while a message is still pending adds a second one.
	 */
	public void startCarousel() {
		if (handler != null && container != null
				&& container.getChildCount() > 1) {
			handler.sendEmptyMessageDelayed(0,
					3000L);
		}
	}

}
