/*
 * Result callback for AgreementPresenter's ViewSuccessListener. onResult ignores every response,
 * so nothing reaches the view through it.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

class EmptyResponseListener implements ViewSuccessListener.ResultCallback {
  final AgreementPresenter presenter;

  EmptyResponseListener(AgreementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiResponse apiResponse) {

  }
}
