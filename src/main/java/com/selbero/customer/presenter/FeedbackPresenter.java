/*
 * Binds BasePresenter to FeedbackView and declares no methods of its own.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.FeedbackView;

public interface FeedbackPresenter extends BasePresenter<FeedbackView> {
}
