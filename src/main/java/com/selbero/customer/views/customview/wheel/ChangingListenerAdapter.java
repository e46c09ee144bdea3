package com.selbero.customer.views.customview.wheel;

import com.selbero.customer.views.customview.wheel2.OnWheelChangedListener;

/**
 * Passes the wheel2 item changes of a WheelView on to a listener of this package.
 */
class ChangingListenerAdapter implements OnWheelChangedListener {

	private final WheelView wheel;
	private final com.selbero.customer.views.customview.wheel.OnWheelChangedListener listener;

	ChangingListenerAdapter(WheelView wheel, com.selbero.customer.views.customview.wheel.OnWheelChangedListener listener) {
		this.wheel = wheel;
		this.listener = listener;
	}

	@Override
	public void onChanged(com.selbero.customer.views.customview.wheel2.WheelView view, int oldValue, int newValue) {
		listener.onChanged(wheel, oldValue, newValue);
	}
}
