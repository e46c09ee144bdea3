/*
 * Callbacks to the service order payment screen: the order price, load and token failures, and
 * payment results.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_OrderPriceInfo;

/**
 * View of the service order payment screen.
 */
public interface CommentView extends BaseView {
    void showOrderPrice(FB_OrderPriceInfo info);

    void onOrderPriceFailed();

    void onLoadFailed();

    void onTokenInvalid();

    void onPaySuccess();

    void showToast(String msg);

    void onCommentPaySuccess();
}
