package com.selbero.customer.presenter;

import com.selbero.customer.views.EvaluateView;

/**
 * Its view type is EvaluateView. submitEvaluation sends the order id, the two scores and the
 * feedback text.
 */
public interface RegisterPresenter extends BasePresenter<EvaluateView> {
    void submitEvaluation(String orderId, String serviceScore, String professionScore, String content);
}
