/*
 * Polls the status of one order and asks the server to recover a call for an order.
 * queryOrderStatus stores the orderId and sends one request. A reply goes through statusHolder to
 * OrderStatusCallback. A network error goes to PollingErrorCallback, which posts message 0 to
 * pollHandler after five seconds, and PollingHandler then calls pollOrderStatus again. The
 * destroyed flag and destroy() stop this loop. recoverCall runs separately and reports a boolean
 * through PayStatusCallback or OrderStatusErrorCallback2.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.LoginPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.LoginView;

public class OrderStatusPollingPresenter implements LoginPresenter {

    private final ApiService apiService;
    private final SessionManager orderModel;
    /**
     * Package-private so the callbacks in this package can reach it. It is set by attachView,
     * which must run before any query because every path dereferences it.
     */
    LoginView view;

    private String orderId;
    private final ViewErrorListener<LoginView> viewRef = new ViewErrorListener<LoginView>();
    private final ViewSuccessListener<LoginView> statusHolder;

    /**
     * Handler() binds to the Looper of the thread that creates it, so the presenter must be built
     * on a thread that has one.
     */
    Handler pollHandler = new PollingHandler(this);

    /**
     * Read by PollingErrorCallback before it schedules a retry. destroy() sets it and each valid
     * queryOrderStatus clears it.
     */
    boolean destroyed;

    public OrderStatusPollingPresenter(ApiService apiService, SessionManager orderModel) {
        this.apiService = apiService;
        this.orderModel = orderModel;
        statusHolder = new ViewSuccessListener<LoginView>(new OrderStatusCallback(this));
    }

    @Override
    public void pause() {

    }

    // 停止等待中的重新查询
    @Override
    public void destroy() {
        // Setting the flag also stops a request already in flight from scheduling a retry when its
        // error arrives.
        destroyed = true;
        if (pollHandler != null && pollHandler.hasMessages(0)) {
            pollHandler.removeMessages(0);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void attachView(LoginView loginView) {
        this.view = loginView;
        statusHolder.setView(this.view);
        viewRef.setView(this.view);
    }

    @Override
    public void queryOrderStatus(String orderId, boolean isFirst) {
        // An empty or null orderId only shows a toast, and the stored orderId and destroyed flag
        // stay unchanged.
        if (TextUtils.isEmpty(orderId)) {
            view.showToast("get order status orderId is null");
        } else {
            this.orderId = orderId;
            // Cleared so that a query after destroy() can retry on errors again.
            destroyed = false;
            if (isFirst) {
                view.showLoading("加载中...");
            }
            // 开始请求
            pollOrderStatus();
        }
    }

    final void pollOrderStatus() {
        apiService.getOrderStatus(statusHolder, new PollingErrorCallback(this), orderId);
    }

    // Asks the server to restore the call for this order
    @Override
    public void recoverCall(String orderId) {
        // Uses its own orderId argument, not the stored one, and leaves the polling loop alone.
        view.showLoading(view.getContext().getString(R.string.loading));
        apiService.recoverCall(new PayStatusCallback(this), new OrderStatusErrorCallback2(this), orderId);
    }
}
