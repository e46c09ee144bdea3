/*
 * On a Volley error for the product children request, hides the loading indicator and calls
 * nothing else on the view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductChildrenErrorListener implements Response.ErrorListener {
  final AgreementPresenter presenter;

  ProductChildrenErrorListener(AgreementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError paramw) {
    presenter.view.hideLoading();
  }
}
