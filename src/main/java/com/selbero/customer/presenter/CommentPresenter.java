package com.selbero.customer.presenter;

import com.selbero.customer.views.CommentView;

/**
 * loadOrderPrice loads the price of a service order; payServiceOrder pays it through the channel
 * named by payChannel, payFrom choosing which of the two pay requests is sent.
 */
public interface CommentPresenter extends BasePresenter<CommentView> {
    void loadOrderPrice(String orderId, int payFrom);

    void payServiceOrder(String orderId, String payChannel, int payFrom);
}
