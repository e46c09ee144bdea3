package com.selbero.customer.presenter;

import com.selbero.customer.views.CommentView;

/**
 * Two overloads exist, and only the second names the lawyer being rated.
 */
public interface CommentPresenter extends BasePresenter<CommentView> {
    void submitComment(String orderId, int rate);

    void submitComment(String orderId, String lawyerId, int rate);
}
