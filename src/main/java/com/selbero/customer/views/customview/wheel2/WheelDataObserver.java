/*
 * Passes adapter data-set notifications to the wheel view: a change refreshes items with false,
 * and an invalidation refreshes them with true.
 */
package com.selbero.customer.views.customview.wheel2;

import android.database.DataSetObserver;

class WheelDataObserver extends DataSetObserver {

	final WheelView wheelView;

	WheelDataObserver(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public void onChanged() {
		wheelView.refreshItems(false);
	}

	@Override
	public void onInvalidated() {
		wheelView.refreshItems(true);
	}
}
