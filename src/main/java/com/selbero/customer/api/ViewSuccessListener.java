/*
 * Success listener tied to a view. A status code of 1 passes the response to the callback; any
 * other code shows the server's description when it is not empty. The loading indicator is hidden
 * in both cases.
 */
package com.selbero.customer.api;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.views.BaseView;

public class ViewSuccessListener<T extends BaseView> implements Response.Listener<ApiResponse> {

	private T view;
	private ResultCallback callback;

	public ViewSuccessListener(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(ApiResponse response) {

		// With no view set, the response is dropped: the callback is not run and loading is not
		// hidden.
		if(view == null) {
			return;
		}

		// Only code 1 counts as success. For example, code 0 with an empty description shows
		// nothing and only hides the loading indicator.
		if (response.status.code == 1) {
			callback.onResult(response);
		} else if (!TextUtils.isEmpty(response.status.description)) {
			view.showMessage(response.status.description);
		}

		// Runs after the callback, so loading that the callback shows again is hidden at once.
		view.hideLoading();
	}

	public void setView(T view) {
		this.view = view;
	}

	public interface ResultCallback {
		public void onResult(ApiResponse response);
	}
}
