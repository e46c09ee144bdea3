package com.selbero.customer.presenter;

import com.selbero.customer.views.EvaluateView2;

/**
 * Its view type is EvaluateView2. submit takes the rate as an int and each communication level as
 * a string.
 */
public interface OrderDetailPresenter extends BasePresenter<EvaluateView2> {
    void loadDetail();

    void submit(int rate, String content, String communicateLevelProfessionalField,
                String communicateLevelAttitude, String communicateLevelPunctuality, String communicateLevelTimely,
                String communicateLevelSatisfaction, String lawyerId);

    void setStatus(int orderStatus);
}
