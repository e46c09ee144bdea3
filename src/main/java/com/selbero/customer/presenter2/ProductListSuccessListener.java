package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.api.ApiResponse;

class ProductListSuccessListener implements Response.Listener<ApiResponse> {
    final OrderPresenter presenter;

    ProductListSuccessListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.status.code == 1) {
            presenter.productsLoaded = true;
            response.parseAs(APIProductList.class);
            APIProductList result = (APIProductList) response.data;
            // A null parse result is replaced by an empty APIProductList so getProductList() can
            // be called. Whether that returns null decides between showing products and the load
            // error.
            if (result == null) {
                result = new APIProductList();
            }
            //获取所有产品列表数据
            presenter.products = result.getProductList();
            presenter.notifyIfReady();
        } else {
            presenter.view.hideLoading();
            presenter.view.showLoadError();
        }
    }
}
