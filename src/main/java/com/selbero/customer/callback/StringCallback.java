/*
 * Callback that hands a single String result to its implementer.
 */
package com.selbero.customer.callback;

public interface StringCallback {

	public void onResult(String result);

}
