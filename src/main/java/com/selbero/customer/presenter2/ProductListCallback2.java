package com.selbero.customer.presenter2;

import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

/**
 * Success callback for the product list request.
 */
class ProductListCallback2 implements ViewSuccessListener.ResultCallback {

  final ProductPresenter presenter;

  ProductListCallback2(ProductPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiResponse response) {
    // The indicator from attachView is dismissed before parsing. The status code is not checked here.
    presenter.view.dismissLoading();
    // parseAs fills response.data, which is cast on the next line.
    response.parseAs(FB_APIProductList.class);
    FB_APIProductList result = (FB_APIProductList) response.data;
    presenter.view.showProductList(result);
  }
}
