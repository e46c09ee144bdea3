package com.selbero.customer.views;

/**
 * View of the service evaluation screen.
 */
public interface EvaluateView extends BaseView {
    void onSubmitSuccess();

    void showToast(String msg);
}
