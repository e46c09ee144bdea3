/*
 * Presents the order pay page: it loads the account list and pay info side by side, shows the page
 * once both have arrived, sends the payment and checks order status. The two load listeners fill
 * accountList and payInfo and set accountLoaded and payInfoLoaded, and showPayIfReady shows the
 * page only when both flags are true, so the replies may arrive in either order. Payment replies
 * go through viewRef to PayResultHandler, which reads the payChannel saved by pay. Every path uses
 * payView, so attachView comes first.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.presenter.LocationPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.LocationView;

public class OrderPayPresenter2 implements LocationPresenter {

    private final ApiService api;
    final SessionManager configRepo;
    /**
     * Wraps PayResultHandler; it is passed to payOrder as the success listener and gets the view
     * in attachView.
     */
    private final ViewSuccessListener<LocationView> viewRef;
    /**
     * Receives payOrder network errors once attachView has given it the view.
     */
    private final ViewErrorListener<LocationView> viewHolder = new ViewErrorListener<>();
    LocationView payView;
    APIUAccountList accountList;
    APIUPayInfo.PayInfo payInfo;
    /**
     * Channel of the latest pay call; PayResultHandler compares it to choose the third-party flow.
     */
    String payChannel = "";

    boolean accountLoaded = false;
    boolean payInfoLoaded = false;

    public OrderPayPresenter2(ApiService api, SessionManager configRepo) {
        this.api = api;
        this.configRepo = configRepo;
        this.viewRef = new ViewSuccessListener<>(new PayResultHandler(OrderPayPresenter2.this));
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(LocationView view) {
        this.payView = view;
        this.viewRef.setView(this.payView);
        viewHolder.setView(payView);
    }

    @Override
    public void loadAccountList(String payId) {
        // Clearing the flag first makes showPayIfReady wait for this new list rather than pair an
        // older one with fresh pay info.
        accountLoaded = false;
        payView.showLoading(payView.getContext().getString(R.string.loading));
        api.getAccountList(new AccountListSuccessListener2(this), new AccountListErrorListener3(this), payId);
    }

    @Override
    public void pay(String orderId, double amount, String accountId, String accountType, String payId, String payChannel) {
        // An empty payId stops here, before any loading indicator or request.
        if (TextUtils.isEmpty(payId)) {
            payView.showMessage("payId is null");
            return;
        }
        this.payChannel = payChannel;
        payView.showLoading(payView.getContext().getString(R.string.loading));
        // The amount is sent in Java's string form of a double, so 12.5 becomes "12.5" and 10
        // becomes "10.0".
        api.payOrder(viewRef, viewHolder, "" + amount, accountId, accountType, payId, payChannel);
    }

    @Override
    public void loadPayInfo(String payId) {
        payView.showLoading(payView.getContext().getString(R.string.loading));
        payInfoLoaded = false;
        api.getPayInfo(new PayInfoSuccessListener3(this), new PayInfoErrorListener3(this), payId);
    }

    // Shows the pay page once both the account list and the pay info have arrived
    final void showPayIfReady() {
        if (accountLoaded && payInfoLoaded) {
            payView.showAccountList(accountList);
            payView.setPayInfo(payInfo);
            payView.showPayInfo(payInfo);
            payView.hideLoading();
        }
    }

    @Override
    public void loadOrderStatus(String orderId) {
        api.getOrderStatus(new OrderStatusSuccessListener3(this), new OrderStatusErrorListener5(this), orderId);
    }

    @Override
    public void showRewardOptions() {
        payView.setRewardOptions(configRepo.getConfig().rewardPriceOptions);
    }
}
