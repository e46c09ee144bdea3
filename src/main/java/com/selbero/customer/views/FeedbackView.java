package com.selbero.customer.views;

/**
 * View of FeedbackPresenter. Its presenter makes no calls beyond BaseView.
 */
public interface FeedbackView extends BaseView {
}
