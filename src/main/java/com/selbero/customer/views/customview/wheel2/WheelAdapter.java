package com.selbero.customer.views.customview.wheel2;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter. 
 */
public interface WheelAdapter {

	/**
	* Gets items count
	* @return the count of wheel items
	*/
	int getItemsCount();
	
	/**
	* Gets a wheel item by index.
	* @param index the item index
	* @param convertView the old view to reuse if possible
	* @param parent the parent that this view will eventually be attached to
	* @return the wheel item view
	*/
	View getItemView(int index, View convertView, ViewGroup parent);
	
	/**
	 * Get an empty view.
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty item view
	 */
	View getEmptyView(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
