/*
 * Handles the reply to OrderStatusPresenter.loadMediationStatus by mapping the order's status
 * field to a view update. Status views use the presenter's current orderId, while showing a lawyer
 * or the order uses the id captured when the request was made. Some branches also stop the
 * presenter's polling countdown and clear its waiting flag.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.global.MediationOrderStatus;

class MediationStatusCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;
    /**
     * Captured when the request is made. It can differ from presenter.orderId if resume or
     * setOrderId changed that field before the reply arrived.
     */
    final String orderId;

    MediationStatusCallback(OrderStatusPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            APIMediationOrder mediationOrder = responseData.parseAs(APIMediationOrder.class);

            // A missing order, a missing proxy or an empty status is reported as an error, so
            // Integer.parseInt below never receives an empty string.
            if (mediationOrder == null || mediationOrder.mediateProxy == null || TextUtils.isEmpty(mediationOrder.mediateProxy.status)) {
                presenter.view.showError("APIMediationOrder is null");
            } else {
                // Every valid reply caches the proxy id against its pay id, whatever the status.
                StringCache.getInstance().put(mediationOrder.mediateProxy.id, mediationOrder.mediateProxy.payId);
                switch (Integer.parseInt(mediationOrder.mediateProxy.status)) {
                    // A paid order shows 202 and changes neither waiting nor the countdown.
                    case MediationOrderStatus.ORDER_PAID:
                        presenter.view.showStatus(202, presenter.orderId);
                        break;
                    // The refund and give-up states show 303 and end the wait.
                    case MediationOrderStatus.ORDER_REFUND_ING:
                    case MediationOrderStatus.ORDER_REFUND_FINISH:
                    case MediationOrderStatus.ORDER_GIVE_UP:
                        presenter.view.showStatus(303, presenter.orderId);
                        presenter.waiting = false;
                        break;
                    // An accepted order stops the countdown before the lawyer is shown, so the
                    // poll handler will not go on to cancel it.
                    case MediationOrderStatus.ORDER_ACCEPTED:
                        if (presenter.pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
                            presenter.pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);

                        presenter.view.showLawyer(orderId, mediationOrder.mediateProxy.lawyerInfo);
                        presenter.waiting = false;
                        break;
                    // The serving, finished and auditing states open the order, stop the countdown
                    // and end the wait.
                    case MediationOrderStatus.ORDER_SERVING:
                    case MediationOrderStatus.ORDER_SERVICE_FINISH:
                    case MediationOrderStatus.ORDER_TO_AUDITING:
                        presenter.view.showOrder(orderId);
                        if (presenter.pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
                            presenter.pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);

                        presenter.waiting = false;
                        break;
                    // An order still to pay shows its mediation proxy, and waiting is left
                    // unchanged.
                    case MediationOrderStatus.ORDER_TO_PAY:
                        presenter.view.showMediation(mediationOrder.mediateProxy);
                        break;
                    // Any other status is reported together with its raw text.
                    default:
                        presenter.view.showError("mediationOrder status  is error  value = " + mediationOrder.mediateProxy.status);
                        break;
                }
            }
        } else {
            presenter.view.showError("mediationOrder responseData.status.code error");
        }
    }
}
