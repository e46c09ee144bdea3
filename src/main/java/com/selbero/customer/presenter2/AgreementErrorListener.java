/*
 * Handles a Volley error on a ContactPresenter request by hiding the loading indicator and then
 * calling onRequestFailed on its view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreementErrorListener implements Response.ErrorListener {
  final ContactPresenter presenter;

  AgreementErrorListener(ContactPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError paramw) {
    presenter.view.hideLoading();
    presenter.view.onRequestFailed();
  }
}
