/*
 * Handles the server reply to OrderSubmitPresenter2.submitOrder and turns each status code into a
 * view action. Code 1 confirms the new order, 210 shows a refusal, and 211 or 212 either opens the
 * unpaid order or points the user to the order list. Any other code shows the server message when
 * it is non-empty. The loading indicator is hidden first, on every branch.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIOrderAndPay;

class CreateOrderCallback2 implements Response.Listener<ApiResponse> {

    final OrderSubmitPresenter2 createOrderPresenter2;

    CreateOrderCallback2(OrderSubmitPresenter2 createOrderPresenter2) {
        this.createOrderPresenter2 = createOrderPresenter2;
    }

    @Override
    public void onResponse(ApiResponse response) {
        createOrderPresenter2.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIOrderAndPay.class);
            // The parsed object is read back from response.data and cast after parseAs runs.
            final APIOrderAndPay orderAndPay = (APIOrderAndPay) response.data;
            createOrderPresenter2.view.showToast("下单成功");
            // Without data the success toast still shows, but onOrderCreated is not called.
            if (orderAndPay != null) {
                createOrderPresenter2.view.onOrderCreated(orderAndPay.orderId);
            }
        } else if (response.status.code == 210) {
            createOrderPresenter2.view.showToast(response.status.message);
            createOrderPresenter2.view.onOrderRefused();
        } else if (response.status.code == 211 || response.status.code == 212) {
            response.parseAs(APIOrderAndPay.class);
            final APIOrderAndPay orderAndPay = (APIOrderAndPay) response.data;
            // A reply with no data or no payId falls back to a toast that points to the order list
            // instead of opening the unpaid order.
            if (orderAndPay == null || TextUtils.isEmpty(orderAndPay.payId)) {
                createOrderPresenter2.view.showToast("请去订单列表支付未付费的订单");
            } else {
                // Passes the reply code itself, so the view receives 211 or 212 exactly as sent.
                createOrderPresenter2.view.showUnpaidOrder(response.status.code);
            }
        } else {
            if (!TextUtils.isEmpty(response.status.message)) {
                createOrderPresenter2.view.showToast(response.status.message);
            }
        }
    }
}
