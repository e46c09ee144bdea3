/*
 * Presenter for a mediation detail screen: it loads one order's detail through the api and saves
 * message updates to the local database. attachView must run before loadMediationDetail, because
 * the view and the success listener's view are both set there. Successful replies pass through
 * MediationDetailCallback and failures through a MediationDetailErrorCallback built for each
 * request.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.MediationDetailView;

public class MediationDetailPresenter implements MessageDetailPresenter {

    private final ViewErrorListener<MediationDetailView> viewHolder = new ViewErrorListener<>();
    private final ApiService api;
    private final SessionManager orderStore;
    MediationDetailView view;
    private final DatabaseHelper databaseHelper;
    private final ViewSuccessListener<MediationDetailView> detailLoader;

    public MediationDetailPresenter(ApiService api, SessionManager orderStore, DatabaseHelper databaseHelper) {
        this.api = api;
        this.orderStore = orderStore;
        this.databaseHelper = databaseHelper;

        // The success listener wraps a callback that holds this presenter, so replies reach the
        // screen through the presenter's view field.
        detailLoader = new ViewSuccessListener<>(new MediationDetailCallback(this));
    }

    @Override
    public void start() {
    }

    @Override
    public void updateMessage(UserMessage userMessage) {
        // Writes the message back through the database helper's DAO for UserMessage, updating the
        // stored row.
        databaseHelper.getRuntimeExceptionDao(UserMessage.class).update(userMessage);
    }

    @Override
    public void attachView(MediationDetailView view) {
        this.view = view;
        // Both listeners need the view before any reply arrives, so attach before loading.
        detailLoader.setView(view);
        viewHolder.setView(view);
    }

    @Override
    public void loadMediationDetail(String orderId) {
        // The loading text comes from the view's context, so a null view here throws before any
        // request is sent.
        view.showLoading(view.getContext().getString(R.string.loading));
        api.getMediationOrderDetail(detailLoader, new MediationDetailErrorCallback(this), orderId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
    }
}
