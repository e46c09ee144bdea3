package com.selbero.customer.views.customview.wheel;

import android.content.Context;

import com.selbero.customer.views.customview.wheel2.ArrayWheelAdapter;

/**
 * Shows the items of a text WheelAdapter as the item views of the wheel2 wheel this WheelView is
 * built on.
 */
class TextItemsAdapter extends ArrayWheelAdapter<String> {

	private final WheelAdapter adapter;

	TextItemsAdapter(Context context, WheelAdapter adapter) {
		super(context, null);
		this.adapter = adapter;
	}

	@Override
	public int getItemsCount() {
		return adapter.getItemsCount();
	}

	@Override
	protected CharSequence getItemText(int index) {
		return adapter.getItem(index);
	}
}
