/*
 * Receives the product list for OrderStatusPresenter.loadProducts. A code-1 reply stores the list
 * and marks products loaded; any other code ends loading and shows the empty state.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIProductList;

class ProductListCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;

    ProductListCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            // Set before the data is stored; refreshIfReady renders only once couponLoaded is also
            // true.
            presenter.productLoaded = true;

            responseData.parseAs(APIProductList.class);
            presenter.productList = (APIProductList) responseData.data;
            // A code-1 reply with no data becomes an empty list object, so presenter.productList
            // is never null after success.
            if (presenter.productList == null)
                presenter.productList = new APIProductList();

            presenter.refreshIfReady();
        } else {
            presenter.view.hideLoading();
            presenter.view.showEmpty();
        }
    }
}
