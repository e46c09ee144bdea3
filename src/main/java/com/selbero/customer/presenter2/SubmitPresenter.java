/*
 * Sends feedback text for the article screen. submitFeedback opens a loading dialog and sends the
 * content, and then SubmitSuccessCallback or SubmitErrorCallback closes it and reports. attachView
 * must run first, because the callbacks reach the view through this presenter's package-visible
 * field.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.ArticleView;

public class SubmitPresenter implements ArticlePresenter {
    private ApiService api;
    private SessionManager dataManager;
    ArticleView view;

    public SubmitPresenter(ApiService apiService, SessionManager dataManager) {
        this.api = apiService;
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(ArticleView view) {
        this.view = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void submitFeedback(String content) {
        // The content is sent as given, with no length or emptiness check here.
        this.view.showLoading("提交中...");
        this.api.sendFeedback(new SubmitSuccessCallback(this), new SubmitErrorCallback(this), content);
    }
}
