/*
 * Error listener tied to a view: on any Volley error it hides the view's loading indicator and
 * shows a network-error message built from that error. Call setView before an error can arrive,
 * because onErrorResponse uses the view directly.
 */
package com.selbero.customer.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.chat.NetworkErrorHelper;
import com.selbero.customer.views.BaseView;

public class ViewErrorListener<T extends BaseView> implements Response.ErrorListener {

	private T view;

	@Override
	public void onErrorResponse(VolleyError error) {
		view.hideLoading();
		NetworkErrorHelper.showNetworkError(view.getContext(), error);
	}

	public void setView(T view) {
		this.view = view;
	}
}
