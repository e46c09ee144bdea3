package com.selbero.customer.presenter;

import com.selbero.customer.views.CommentView;

/**
 * loadOrderPrice loads the price of a service order; loadMediation pays it through the channel
 * named by note, the payrole choosing which of the two pay requests is sent.
 */
public interface CommentPresenter extends BasePresenter<CommentView> {
    void loadOrderPrice(String orderId, int voucherId);

    void loadMediation(String orderId, String note, int payrole);
}
