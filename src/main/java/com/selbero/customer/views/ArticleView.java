package com.selbero.customer.views;

/**
 * View of the feedback screen.
 */
public interface ArticleView extends BaseView {
    void onSubmitSuccess();

    void setSubmitEnabled(boolean enabled);

    void showToast(String msg);
}
