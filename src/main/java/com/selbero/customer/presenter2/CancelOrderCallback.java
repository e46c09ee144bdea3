/*
 * Handles the server reply to a cancel request sent by OrderStatusPresenter.cancelMediationOrder.
 * It maps the reply code to a view update and usually clears the presenter's waiting flag.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APILawyerInfo;

class CancelOrderCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;

    CancelOrderCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            presenter.view.showStatus(303, "");
            presenter.waiting = false;
        } else if (responseData.status.code == 5024) {
            presenter.view.showStatus(303, "");
            presenter.waiting = false;
        } else if (responseData.status.code == 5025) {
            //do nothing
        } else if (responseData.status.code == 5026) {
            // For code 5026 the reply data is parsed as APILawyerInfo, and its lawyerInfo is shown
            // against the presenter's current orderId.
            APILawyerInfo mediationInfo = responseData.parseAs(APILawyerInfo.class);

            presenter.view.showLawyer(presenter.orderId, mediationInfo.lawyerInfo);
            presenter.waiting = false;
        } else {
            presenter.view.showStatus(303, "");
            presenter.waiting = false;
        }
    }
}
