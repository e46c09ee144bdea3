/*
 * Callback invoked with a status string when a status update arrives.
 */
package com.selbero.customer.interfaces;

public interface UpdateStatusListener {

	void onStatusUpdate(String status);
}
