/*
 * Volley success listener: status code 1 goes to the callback, other codes show the non-empty
 * description as an error on the attached view.
 */
package com.selbero.customer.network;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.views.LoadDataView;

public class SuccessRespParser<T extends LoadDataView> implements Response.Listener<ResponseData> {

	public interface ISuccessParserCallbak{
		void onSuccess(ResponseData data);
	}

	private T view;
	
	private ISuccessParserCallbak callback;
	
	
	public SuccessRespParser(ISuccessParserCallbak callback) {
		this.callback = callback;
	}


	@Override
	public void onResponse(ResponseData data) {
		// With no view the reply is dropped entirely; otherwise loading hides for every code.
		if(view != null){
			if (data.status.code == 1) {
				callback.onSuccess(data);
			}else if(!TextUtils.isEmpty(data.status.desp)){
				view.showError(data.status.desp);
			}
			view.hideLoading();
		}
	}
	
	public void setView(T view) {
		this.view = view;
	}
}
