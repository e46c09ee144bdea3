package com.selbero.customer.presenter;

import com.selbero.customer.views.ArticleView;

public interface ArticlePresenter extends BasePresenter<ArticleView> {

    /**
     * The feedback is sent as one plain string.
     */
    void submitFeedback(String content);

}
