/*
 * Handles the reply to OrderSubmitPresenter2.updateRealName. On code 1 it notifies the view, shows
 * a toast, and writes the submitted name and card number into the session's personal info. Other
 * codes show the server message if there is one.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIPersonalInfo;

class RealNameCallback implements Response.Listener<ApiResponse> {

    final OrderSubmitPresenter2 orderSubmitPresenter2;

    /**
     * The values the user submitted, kept so they can be cached only after the server accepts
     * them.
     */
    final String realName;
    final String cardId;

    RealNameCallback(OrderSubmitPresenter2 orderSubmitPresenter2, String realName, String cardId) {
        this.orderSubmitPresenter2 = orderSubmitPresenter2;

        this.realName = realName;
        this.cardId = cardId;
    }

    @Override
    public void onResponse(ApiResponse response) {
        orderSubmitPresenter2.view.hideLoading();
        if (response.status.code == 1) {
            orderSubmitPresenter2.view.onRealNameUpdated();
            orderSubmitPresenter2.view.showToast("更新成功");

            // When no personal info is cached yet, a new object is created, so the write below
            // always has a target. Fields other than these two keep their cached values.
            APIPersonalInfo personalInfo = orderSubmitPresenter2.orderModel.getPersonalInfo();
            if (personalInfo == null) {
                personalInfo = new APIPersonalInfo();
            }
            personalInfo.realName = realName;
            personalInfo.cardId = cardId;
            orderSubmitPresenter2.orderModel.setPersonalInfo(personalInfo);
        } else if (!TextUtils.isEmpty(response.status.message)) {
            orderSubmitPresenter2.view.showToast(response.status.message);
        }
    }
}
