/*
 * Presents one order's detail. attachView binds a HomeView2 to the presenter and to its two
 * view-bound listeners. loadOrderDetail then shows the loading text and requests the order, with
 * OrderDetailResponseListener and OrderDetailErrorListener reading view back from this presenter.
 * attachView has to run before loadOrderDetail, since both the request and its listeners use view
 * directly.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.HomePresenter2;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.HomeView2;

public class OrderDetailPresenter2 implements HomePresenter2 {
    private final ApiService dataManager;
    private final SessionManager cart;
    private final ViewSuccessListener<HomeView2> viewWrapper;
    private final ViewErrorListener<HomeView2> viewRegistry = new ViewErrorListener<>();
    /**
     * Package-visible so that the listeners in this package can reach the view. It stays null
     * until attachView runs.
     */
    HomeView2 view;
    private final DatabaseHelper dbHelper;

    public OrderDetailPresenter2(ApiService dataManager, SessionManager cart
            , DatabaseHelper dbHelper) {
        this.dataManager = dataManager;
        this.cart = cart;
        this.dbHelper = dbHelper;
        // The success wrapper is built around PresenterSuccessCallback, which reports a result
        // through the view.
        this.viewWrapper = new ViewSuccessListener<>(new PresenterSuccessCallback(this));
    }


    @Override
    public void start() {
    }


    @Override
    public void updateMessage(UserMessage userMessage) {
        // Writes the changed message back through the DAO that dbHelper returns for UserMessage.
        dbHelper.getRuntimeExceptionDao(UserMessage.class).update(userMessage);
    }

    @Override
    public void attachView(HomeView2 view) {
        this.view = view;
        // Both the success wrapper and the error wrapper receive the same view as the presenter.
        viewWrapper.setView(view);
        viewRegistry.setView(view);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        view.showLoading(view.getContext().getString(R.string.loading));
        dataManager.getOrderDetail(new OrderDetailResponseListener(this),
                new OrderDetailErrorListener(this), orderId);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

}
