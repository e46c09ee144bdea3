/*
 * Handles the product children reply for AgreementPresenter, hiding loading before any branch.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_APIProductChildrenList;

class ProductChildrenListener implements Response.Listener<ApiResponse> {
  final AgreementPresenter presenter;

  ProductChildrenListener(AgreementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    // Code 1 parses into FB_APIProductChildrenList and shows the result as it is, even when null.
    // Other codes only toast a non-empty message, with no login-specific branch.
    if (paramApiResponse.status.code == 1) {
      paramApiResponse.parseAs(FB_APIProductChildrenList.class);
      FB_APIProductChildrenList products = (FB_APIProductChildrenList)paramApiResponse.data;
      presenter.view.showProductChildren(products);
    } else if (!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
