/*
 * Volley error listener that stops the attached view's loading indicator and toasts the error.
 */
package com.selbero.customer.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.helper.VolleyErrorHelper;
import com.selbero.customer.views.LoadDataView;

public class ErrorRespParser<T extends LoadDataView> implements Response.ErrorListener {

	private T view;

	@Override
	public void onErrorResponse(VolleyError error) {
		view.hideLoading();
		VolleyErrorHelper.showErrorToast(view.getContext(), error);
	}
	
	public void setView(T view){
		this.view = view;
	}

}
