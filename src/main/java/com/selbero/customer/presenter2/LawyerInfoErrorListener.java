/*
 * On any Volley error for the lawyer-info request, hides the loading indicator and reports a load
 * failure to LawyerPresenter's view, ignoring the error itself.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class LawyerInfoErrorListener implements ErrorListener {

  final LawyerPresenter presenter;

  LawyerInfoErrorListener(LawyerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    presenter.view.dismissLoading();
    presenter.view.onLoadFailed();
  }
}
