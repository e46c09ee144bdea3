/*
 * Presents lawyer selection for an order: it loads lawyer status and grab lists, selects a lawyer
 * by hand or automatically, cancels the order and runs a seconds countdown. Each request gets a
 * listener that reads this presenter's view and countdownHandler, and a successful selection stops
 * the countdown. Network errors of the status, select and auto-select requests go to
 * lawyerViewRef, which only reaches the view after attachView. countdownHandler and waitSeconds
 * are shared with CountdownHandler2.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.presenter.LawyerOrderPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.LawyerOrderView;

import java.util.concurrent.atomic.AtomicInteger;

public class LawyerSelectPresenter implements LawyerOrderPresenter {
    private final ApiService api;
    private final SessionManager configRepo;
    LawyerOrderView view;

    // region 倒数计时
    AtomicInteger waitSeconds = new AtomicInteger();
    // endregion

    public LawyerSelectPresenter(ApiService api, SessionManager configRepo) {
        this.api = api;
        this.configRepo = configRepo;
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {
    }

    // region 倒数计时
    private final ViewErrorListener<LawyerOrderView> lawyerViewRef = new ViewErrorListener<>();
    /**
     * Created with the constructing thread's Looper, so ticks and their view calls run on that
     * thread; message 0 is the only tick type.
     */
    Handler countdownHandler = new CountdownHandler2(this);

    @Override
    public void startCountdown(int start) {
        // Removing pending ticks first keeps two tick chains from running at once, which would
        // count down twice per second.
        if (countdownHandler.hasMessages(0)) {
            countdownHandler.removeMessages(0);
        }
        waitSeconds.set(start);
        countdownHandler.sendEmptyMessage(0);
    }
    // endregion

    @Override
    public void stopCountdown() {
        if (countdownHandler.hasMessages(0)) {
            countdownHandler.removeMessages(0);
        }
    }

    @Override
    public void pause() {
        // Pausing stops the ticks but keeps the count in waitSeconds. resume does not restart
        // them.
        stopCountdown();
    }

    @Override
    public void loadLawyerStatus(LawyerInfo lawyer) {
        // Network errors go to the shared lawyerViewRef, as they do for selectLawyer and
        // autoSelectLawyer.
        api.getLawyerStatus(new LawyerStatusListener(this), lawyerViewRef, lawyer.id);
    }

    @Override
    public void attachView(LawyerOrderView view) {
        this.view = view;
        this.lawyerViewRef.setView(view);
    }

    @Override
    public void loadGrabLawyerList(final String orderId) {
        // Network errors of this request are dropped by GrabLawyerListErrorListener.
        api.getGrabLawyerList(new GrabLawyerListListener(this), new GrabLawyerListErrorListener(this), orderId);
    }

    @Override
    public void selectLawyer(final String orderId, final LawyerInfo lawyer) {
        view.showLoading("选择律师中...");
        api.selectLawyer(new SelectLawyerListener(this, lawyer), lawyerViewRef, orderId, lawyer.id);
    }

    @Override
    public void cancelOrder(String orderId, String reason) {
        view.showLoading("取消订单...");
        // Cancel errors go to CancelOrderErrorListener rather than lawyerViewRef, so a network
        // failure still ends the cancel in the view.
        api.cancelOrder(new CancelOrderListener2(this), new CancelOrderErrorListener(this), orderId, reason);
    }

    @Override
    public void autoSelectLawyer(String orderId) {
        view.showLoading("选择律师中...");
        api.autoSelectLawyer(new LawyerInfoListener2(this), lawyerViewRef, orderId);
    }
}
