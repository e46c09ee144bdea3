package com.selbero.customer.views;

import com.selbero.customer.entity.APIConfig;

import java.util.ArrayList;

/**
 * View of OrderDetailPresenter: the lawyer evaluation screen with its impression tags.
 */
public interface EvaluateView2 extends BaseView {
    void showTags(ArrayList<APIConfig.Tag> tags, ArrayList<Boolean> selected);

    void showTagLimitReached();

    /**
     * Called after a successful evaluation with the product type passed to submitEvaluation.
     */
    void onEvaluated(int productType);

    void showToast(String msg);
}
