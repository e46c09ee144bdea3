package com.selbero.customer.presenter2;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * Error listener for the product list request. It hides the loading shown by attachView and
 * reports a network error to the view.
 */
class ProductErrorListener implements ErrorListener {

  final ProductPresenter presenter;

  ProductErrorListener(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    presenter.view.dismissLoading();
    presenter.view.showNetworkError();
  }
}
