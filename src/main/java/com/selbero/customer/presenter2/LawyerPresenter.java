/*
 * Drives the lawyer screen of a service order. Each action shows a loading indicator and sends one
 * ApiService request with a new listener that holds this presenter and reads its view field.
 * Confirm, confirm-service and cancel share viewHolder for errors, while the status and
 * lawyer-info loads use their own error listeners. attachView must run before any request, since
 * every action and listener uses view directly.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.LawyerListView;

public class LawyerPresenter implements LawyerListPresenter {
    private final ApiService repository;
    private final SessionManager orderManager;
    /**
     * Bound to the view in attachView and reused as the error listener of several requests.
     */
    private ViewErrorListener<LawyerListView> viewHolder = new ViewErrorListener<>();
    LawyerListView view;
    private final AppSettings userSession;

    public LawyerPresenter(ApiService repository, AppSettings userSession, SessionManager orderManager) {
        this.repository = repository;
        this.userSession = userSession;
        this.orderManager = orderManager;
    }

    @Override
    public void start() {

    }

    @Override
    public void confirmLawyer(FB_LawyerInfo lawyerInfo) {

        view.showLoading("");
        // orderId and lawyerId come from the given info, so lawyerInfo must not be null.
        repository.confirmLawyer(new ConfirmLawyerListener(this), viewHolder, lawyerInfo.orderId, lawyerInfo.lawyerId);
    }

    @Override
    public void attachView(LawyerListView view) {
        this.view = view;
        viewHolder.setView(view);
    }

    @Override
    public void confirmService(String orderId) {
        view.showLoading("");
        repository.confirmService(new ConfirmServiceListener(this, orderId), viewHolder, orderId);
    }

    @Override
    public void loadOrderStatus(String orderId, boolean showLoading) {
        // ConfirmServiceListener passes true here. Either way, OrderStatusListener dismisses the
        // loading indicator on every reply.
        if (showLoading) {
            view.showLoading("");
        }
        repository.getServiceOrderStatus(new OrderStatusListener(this), new OrderStatusErrorListener4(this), orderId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void cancelOrder(String orderId) {
        view.showLoading("");
        repository.cancelServiceOrder(new CancelOrderListener(this), viewHolder, orderId);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadLawyerInfo(String orderId) {
        view.showLoading("");
        repository.getServiceLawyerInfo(new LawyerInfoListener(this), new LawyerInfoErrorListener(this), orderId);
    }

}
