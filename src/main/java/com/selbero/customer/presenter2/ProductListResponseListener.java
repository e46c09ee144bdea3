/*
 * Shows a product list response on the HomePresenter2 view. Status code 1 is parsed as
 * MainProductList and displayed. Another code with a message is shown as a toast, and anything
 * else is silently dropped.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.MainProductList;

class ProductListResponseListener implements Response.Listener<ApiResponse>{

    final HomePresenter2 presenter;

    ProductListResponseListener(HomePresenter2 presenter){
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {

        if (response.status.code == 1) {
            response.parseAs(MainProductList.class);
            MainProductList products = (MainProductList) response.data;
            this.presenter.view.showProducts(products);
        }else if(!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
        }
    }
}
