/*
 * Result handler for OrderDetailPresenter2's success wrapper. On any result, it shows an
 * application-succeeded message through the view's showError.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

class PresenterSuccessCallback implements ViewSuccessListener.ResultCallback {
    final OrderDetailPresenter2 presenter;

    PresenterSuccessCallback(OrderDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse result) {
        presenter.view.showError("申请成功");
    }
}
