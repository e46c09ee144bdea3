/*
 * Drives the order detail screen. confirmService sends the completion request, and its callback
 * then calls loadSchedule again for the same order. loadSchedule fetches the schedule and has
 * separate reply and error callbacks. handleOrderState maps a numeric order state string to one of
 * five view modes. attachView must run first because every method dereferences view.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.OrderListPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.OrderListView;

public class OrderStatusPresenter4 implements OrderListPresenter {

    private final ApiService apiService;
    private final AppSettings userRepository;
    private final SessionManager orderModel;
    OrderListView view;

    /**
     * Shared error listener used only by confirmService. loadSchedule passes its own error
     * callback instead.
     */
    private ViewErrorListener<OrderListView> viewRef = new ViewErrorListener<OrderListView>();

    public OrderStatusPresenter4(ApiService apiService, AppSettings userRepository,
                                 SessionManager orderModel) {
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.orderModel = orderModel;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void attachView(OrderListView orderListView) {
        this.view = orderListView;
        viewRef.setView(view);
    }

    @Override
    public void pause() {

    }

    // 确认服务完成
    @Override
    public void confirmService(String orderId) {
        view.showLoading("");
        // On code 1 the callback calls loadSchedule with this orderId, so a confirmation is
        // followed by a schedule refresh and a second loading indicator.
        apiService.confirmServiceComplete(new ConfirmServiceCallback(this, orderId), viewRef, orderId);
    }

    @Override
    public void loadSchedule(String orderId) {
        view.showLoading("");
        apiService.getServiceSchedule(new OrderScheduleCallback(this), new OrderScheduleErrorCallback(this), orderId);
    }

    @Override
    public void handleOrderState(String orderState) {
        // An empty or null state shows the toast and still goes on to parsing. Parsing throws, so
        // nOrderState stays 0.
        if (TextUtils.isEmpty(orderState)) {
            view.showToast("订单状态出错");
        }
        int nOrderState = 0;
        try {
            // For example "8" parses to 8 and reaches showInService. "abc" throws, the exception
            // is caught, and the value stays 0, which matches no case.
            nOrderState = Integer.parseInt(orderState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // States 7 and 8 share one view mode. Any unlisted state, 0 included, leaves the view
        // unchanged.
        switch (nOrderState) {
            case -8:
                view.showWaitingPay();
                break;
            case 3:
                view.showWaitingAllot();
                break;
            case 4:
                view.showWaitingReceipt();
                break;
            case 7:
            case 8:
                view.showInService();
                break;
            case 9:
                view.showWaitingComment();
                break;
            default:
                break;
        }
    }
}
