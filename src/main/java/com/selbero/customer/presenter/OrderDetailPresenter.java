package com.selbero.customer.presenter;

import com.selbero.customer.views.EvaluateView2;

/**
 * Its view type is EvaluateView2. submitEvaluation takes the product type as an int and each score
 * as a string.
 */
public interface OrderDetailPresenter extends BasePresenter<EvaluateView2> {
    void loadTags();

    void submitEvaluation(int productType, String orderId, String lawyerId, String satisfaction,
                          String communication, String workQuality, String serviceSpirit, String otherTag);

    void toggleTag(int position);
}
