/*
 * Reacts to a Volley error on a ContactPresenter request: it hides the loading indicator first,
 * then calls onRequestFailed on the view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreementSignErrorListener implements Response.ErrorListener {
  final ContactPresenter presenter;

  AgreementSignErrorListener(ContactPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError paramw) {
    presenter.view.hideLoading();
    presenter.view.onRequestFailed();
  }
}
