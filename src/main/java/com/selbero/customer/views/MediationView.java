/*
 * Declares the calls its presenter makes on the mediation form and its dialogs. Several of them
 * carry an order id string so the view can open the next screen for that order.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrder;

/**
 * View of MessagePresenter: the mediation order form and the dialogs of its order flow.
 */
public interface MediationView extends BaseView {
    /**
     * Pairs a numeric status code with the id of the order it concerns.
     */
    void showStatus(int code, String orderId);

    void showProducts(APICouponList couponList, APIProductList productList);

    void showEmpty();

    void showLawyer(String orderId, LawyerInfo lawyerInfo);

    void showOrder(String orderId);

    void openPayment(String orderId);

    void showPay(APIOrderAndPay result);

    void showMediation(MediationOrder order);

    void showError(String msg);
}
