/*
 * Drives the mediation order flow on one screen: it loads products and coupons, submits a new
 * order, opens payment, and then waits for a lawyer or a final status. Each list callback sets its
 * own loaded flag, and refreshIfReady draws the screen only after both are set. After a successful
 * payment, a countdown on pollHandler runs until pushed updates, status replies or the countdown
 * itself stop it; when it runs out, the order is cancelled. The package-private fields are shared
 * with the callback classes, which read view and orderId and write waiting and the loaded data.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIPayResponseStatus;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.MediationView;

import java.util.concurrent.atomic.AtomicInteger;

public class OrderStatusPresenter implements MessagePresenter {
    /**
     * Error listener for loadPendingPayment's request. It gets its view in attachView.
     */
    private final ViewErrorListener<MediationView> viewHolder = new ViewErrorListener<>();
    MediationView view;
    /**
     * Remaining countdown ticks. startCountdown sets it, and OrderPollHandler reads and decrements
     * it.
     */
    AtomicInteger retryCount = new AtomicInteger();

    /**
     * Updates passed to onBroadcast are ignored unless their id equals this value. resume clears
     * it to "".
     */
    String orderId;
    /**
     * Set only by a successful payment. openPayment, resume, and the callbacks and broadcasts that
     * end the wait clear it.
     */
    boolean waiting = false;
    /**
     * The two list callbacks set these flags on success. Each load resets its flag first, so
     * refreshIfReady waits for the new reply.
     */
    boolean couponLoaded = false;
    boolean productLoaded = false;

    /**
     * Latest list data written by the callbacks. After a code-1 product reply, productList is
     * never null.
     */
    APICouponList couponList;
    APIProductList productList;

    private final DatabaseHelper databaseHelper;
    private final ApiService api;
    private final SessionManager orderStore;

    /**
     * Posts the countdown ticks. It holds this presenter so it can read retryCount and call
     * cancelMediationOrder.
     */
    Handler pollHandler = new OrderPollHandler(this);

    public OrderStatusPresenter(ApiService api, SessionManager orderStore, DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        this.api = api;
        this.orderStore = orderStore;
    }

    private boolean isReady() {
        return productLoaded && couponLoaded;
    }

    /**
     * Both list callbacks call this, and only the second reply passes isReady. A missing or empty
     * product list shows the empty state even when coupons loaded.
     */
    final void refreshIfReady() {
        if (isReady()) {
            view.hideLoading();

            if (productList == null || productList.getProductList() == null || productList.getProductList().size() == 0) {
                view.showEmpty();
            } else {
                view.showProducts(couponList, productList);
            }
        }
    }

    @Override
    public void start() {

    }

    /**
     * Any pending tick is removed first, so a restart never leaves two countdowns running.
     */
    public void startCountdown(int count) {
        if (pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
            pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);

        // With 120, as onPayResult(true) passes, the cancel request goes out about 119 seconds
        // later. A count of 0 or 1 cancels on the first tick.
        retryCount.set(count);
        // The first tick runs at once, not after a delay.
        pollHandler.sendEmptyMessage(OrderPollHandler.POLL_ORDER_STATUS);
    }

    @Override
    public void updateMessage(UserMessage userMessage) {
        // Writes the message back through the database helper's DAO for UserMessage.
        databaseHelper.getRuntimeExceptionDao(UserMessage.class).update(userMessage);
    }

    @Override
    public void attachView(MediationView view) {
        this.view = view;
        viewHolder.setView(view);
    }

    @Override
    public void openPayment(String orderId) {
        view.openPayment(orderId);
        waiting = false;
    }

    /**
     * Routes pushed updates by action. Each branch acts only when the payload's id equals orderId, so
     * updates for other orders are ignored.
     */
    @Override
    public void onBroadcast(String action, Object payload) {
        if ("com.selbero.customer.lawyer_info".equals(action)) {
            LawyerInfo info = (LawyerInfo) payload;
            // A lawyer update also needs a non-empty lawyer id. It stops the countdown so the
            // order is not cancelled after a lawyer has taken it.
            if (info != null && !TextUtils.isEmpty(info.id) && !TextUtils.isEmpty(orderId) && orderId.equals(info.orderId)) {
                if (pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
                    pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);

                view.showLawyer(orderId, info);
                waiting = false;
            }
        } else if ("com.selbero.customer.pay_status".equals(action)) {
            APIPayResponseStatus status = (APIPayResponseStatus) payload;
            if (status != null && !TextUtils.isEmpty(status.orderId) && !TextUtils.isEmpty(orderId) && orderId.equals(status.orderId)) {
                // Only a flag other than "1" ends the wait with 303; a flag of "1" changes
                // nothing.
                if (!"1".equals(status.flag)) {
                    view.showStatus(303, orderId);
                    waiting = false;
                }
            }
        } else if ("com.selbero.customer.mediation_first_success".equals(action)) {
            APIOrderAndPay status = (APIOrderAndPay) payload;
            if (status != null && !TextUtils.isEmpty(status.orderId) && !TextUtils.isEmpty(orderId) && orderId.equals(status.orderId)) {
                // Shows the order without touching waiting or the countdown.
                view.showOrder(orderId);
            }
        } else if ("com.selbero.customer.order_status".equals(action)) {
            APIOrderStatus status = (APIOrderStatus) payload;
            // A matching order-status update shows 303, ends the wait and stops the countdown.
            if (status != null && !TextUtils.isEmpty(status.id) && !TextUtils.isEmpty(orderId) && orderId.equals(status.id)) {
                view.showStatus(303, orderId);
                waiting = false;

                if (pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
                    pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);
            }
        }
    }

    @Override
    public void onPayResult(boolean paid) {
        // A successful payment shows 202, marks waiting and starts a 120-tick countdown.
        if (paid) {
            view.showStatus(202, orderId);

            waiting = true;

            startCountdown(120);
        } else {
            // A failed payment shows 201 and starts no countdown.
            view.showStatus(201, orderId);
        }
    }

    @Override
    public void resume() {
        // Resets state and stops polling. orderId must be set again through setOrderId
        // before pushed updates match.
        waiting = false;
        orderId = "";

        if (pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
            pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);
    }

    @Override
    public void loadMediationStatus(String orderId) {
        // An empty id is reported without a request. Otherwise replies go to a callback that keeps
        // this id, and failures are dropped by IgnoreErrorCallback.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("request order status orderId is null");
        } else {
            api.getMediationOrder(new MediationStatusCallback(this, orderId), new IgnoreErrorCallback(this), orderId);
        }
    }

    @Override
    public void pause() {
        // Stops the countdown while paused. resume does not restart it.
        if (pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
            pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);
    }

    @Override
    public void loadCoupons(String productId) {
        // Resetting the flag first makes refreshIfReady wait for this reply even if an earlier one
        // succeeded.
        couponLoaded = false;

        view.showLoading(view.getContext().getString(R.string.loading));
        api.getCouponList(new CouponListCallback(this), new OrderStatusErrorCallback(this), "1");
    }

    @Override
    public void submitMediationOrder() {
        // Status 100 is shown before the request; the callbacks then show 102 on success or 101 on
        // failure.
        view.showStatus(100, "");

        api.submitMediationOrder(new CreateOrderCallback(this), new CreateOrderErrorCallback(this), orderStore.getMediationOrderForm());
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void loadProducts() {
        // Reset first so refreshIfReady waits for this reply.
        productLoaded = false;

        MediationOrderForm form = orderStore.getMediationOrderForm();
        // Without a form or a parent product id no request is sent and productLoaded stays false,
        // so a later coupon reply cannot render.
        if (form == null || TextUtils.isEmpty(form.getParentProductId())) {
            view.showError("parentProductId is null");
            view.showEmpty();
        } else {
            view.showLoading(view.getContext().getString(R.string.loading));
            api.getProductList(new ProductListCallback(this), new ProductListErrorCallback(this), form.getParentProductId());
        }
    }

    /**
     * The countdown calls this when it runs out. The reply goes to CancelOrderCallback, and a
     * failed request falls back to loadMediationStatus.
     */
    public void cancelMediationOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            view.showError("request cancelMediationOrder orderId is null");
        } else {
            api.cancelMediation(new CancelOrderCallback(this), new CancelOrderErrorCallback(this), orderId, "");
        }
    }

    @Override
    public void loadPendingPayment() {
        // The reply goes to PayCallback, and failures go to the shared viewHolder.
        api.getMediationPayment(new PayCallback(this), viewHolder);
    }
}
