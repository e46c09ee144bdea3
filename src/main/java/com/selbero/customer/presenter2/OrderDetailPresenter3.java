/*
 * Loads one service order's detail. loadOrderDetail shows a loading indicator and asks ApiService
 * for it, and OrderDetailListener or OrderDetailErrorListener2 reports back through the
 * package-visible view field. Only attachView sets that field.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.OrderDetailView;

public class OrderDetailPresenter3 implements ChangePasswordPresenter {
    private final ApiService repository;
    private final SessionManager orderManager;
    private ViewErrorListener<OrderDetailView> viewHolder = new ViewErrorListener<>();

    /**
     * Package-private so both listeners can call the view directly.
     */
    OrderDetailView view;

    private final AppSettings userSession;

    public OrderDetailPresenter3(ApiService repository, AppSettings userSession, SessionManager orderManager) {
        this.repository = repository;
        this.userSession = userSession;
        this.orderManager = orderManager;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(OrderDetailView view) {
        this.view = view;
        viewHolder.setView(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * attachView must come first, since this method and both listeners use view directly.
     */
    @Override
    public void loadOrderDetail(String orderId) {
        view.showLoading("");
        // Fresh listeners are made on each call and hold this presenter rather than the view, so a
        // reply goes to whichever view is attached when it arrives.
        repository.getServiceOrderDetail(new OrderDetailListener(this), new OrderDetailErrorListener2(this), orderId);
    }
}
