/*
 * On a Volley error for the lawyer detail request, hides the loading indicator and then calls
 * onDetailFailed on LawyerChoicePresenter's view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LawyerDetailErrorListener implements Response.ErrorListener {
  final LawyerChoicePresenter presenter;

  LawyerDetailErrorListener(LawyerChoicePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onErrorResponse(VolleyError paramw) {
    presenter.view.hideLoading();
    presenter.view.onDetailFailed();
  }
}
