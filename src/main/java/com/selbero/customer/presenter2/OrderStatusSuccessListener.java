/*
 * Turns a mediation-order reply into a status display. On status code 1 it parses the order,
 * caches its pay id under the order's id in StringCache and maps the numeric status to the view's
 * processing or completed state; any other code shows an error message.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.global.MediationOrderStatus;

class OrderStatusSuccessListener implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter2 presenter;

    OrderStatusSuccessListener(OrderStatusPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            APIMediationOrder mediationOrder = responseData.parseAs(APIMediationOrder.class);
            // A missing order, a missing mediateProxy or an empty status shows a message and skips
            // both the cache and the switch.
            if (mediationOrder == null || mediationOrder.mediateProxy == null || TextUtils.isEmpty(mediationOrder.mediateProxy.status)) {
                this.presenter.view.showMessage("APIMediationOrder is null");
                return;
            }
            // The cache entry is written before the status is checked, so it is stored even for a
            // status that matches no case.
            StringCache.getInstance().put(mediationOrder.mediateProxy.id, mediationOrder.mediateProxy.payId);
            // The status arrives as text; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException, which is not caught here.
            switch (Integer.parseInt(mediationOrder.mediateProxy.status)) {
                case MediationOrderStatus.ORDER_TO_PAY:
                case MediationOrderStatus.ORDER_REFUND_ING:
                case MediationOrderStatus.ORDER_REFUND_FINISH:
                case MediationOrderStatus.ORDER_GIVE_UP:
                    this.presenter.view.showProcessingStatus();
                    return;
                case MediationOrderStatus.ORDER_SERVING:
                case MediationOrderStatus.ORDER_SERVICE_FINISH:
                case MediationOrderStatus.ORDER_TO_AUDITING:
                    this.presenter.view.showCompletedStatus();
                    return;
                // Any other status value leaves the view unchanged.
                default:
                    return;
            }
        }
        this.presenter.view.showMessage("mediationOrder responseData.status.code error");
    }
}
