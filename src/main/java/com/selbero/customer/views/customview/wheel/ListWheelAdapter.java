package com.selbero.customer.views.customview.wheel;

import java.util.List;

/**
 * The simple List wheel adapter
 * @param <T> the element type
 */
public class ListWheelAdapter<T> implements WheelAdapter {

	// items
	private List<T> items;

	/**
	 * Constructor
	 * @param items the items
	 */
	public ListWheelAdapter(List<T> items) {
		this.items = items;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index).toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	/**
	 * The length of the longest item text.
	 */
	@Override
	public int getMaximumLength() {
		int length = -1;
		for (T item : items) {
			length = Math.max(length, item.toString().length());
		}
		return length;
	}
}
