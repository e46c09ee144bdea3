/*
 * Runs the payment screen. loadAccountList and loadPayInfo start two requests, and
 * AccountListResponseListener fills accountList on this presenter. showAccountsIfReady shows the
 * data only after both loaded flags are true. pay records the chosen channel and submits the
 * payment through the view-bound wrappers. Their PayResultCallback reads that channel back to pick
 * the payment SDK. attachView has to come first, because most methods here use view directly.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.entity.OrderFromArticleInfo;
import com.selbero.customer.presenter.OrderPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.views.OrderView;
import com.google.gson.Gson;

public class OrderPayPresenter implements OrderPresenter {
    private final ViewErrorListener<OrderView> viewRegistry = new ViewErrorListener<>();
    private final ApiService dataManager;
    final SessionManager session;
    private final ViewSuccessListener<OrderView> viewWrapper;
    OrderView view;

    /**
     * AccountListResponseListener sets accountList, and showAccountsIfReady reads both of these
     * fields together.
     */
    APIUAccountList accountList;
    APIUPayInfo.PayInfo payInfo;

    /**
     * Holds the channel of the latest pay call. PayResultCallback reads it to choose the payment
     * SDK. It is empty until pay runs.
     */
    String payChannel = "";


    public OrderPayPresenter(ApiService manager, SessionManager session) {
        dataManager = manager;
        this.session = session;

        // PayResultCallback gets this presenter, so the pay result can reach view, session and
        // payChannel.
        viewWrapper = new ViewSuccessListener<>(new PayResultCallback(this));
    }

    /**
     * Each flag is reset at the start of its own load, so a reloaded part must arrive again before
     * anything is shown.
     */
    boolean accountsLoaded = false;
    boolean payInfoLoaded = false;

    // Shows the payment data once both the accounts and the pay info have been loaded.
    final void showAccountsIfReady() {
        // Example: with accountsLoaded true and payInfoLoaded false, nothing happens. Once both
        // are true, the accounts, the pay info and the channel are shown and the loader is hidden.
        if (accountsLoaded && payInfoLoaded) {
            view.showAccounts(accountList);
            view.showPayInfo(payInfo);
            view.showPayChannel(payInfo);
            view.hideLoading();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(OrderView view) {
        this.view = view;
        viewWrapper.setView(view);
        viewRegistry.setView(view);
    }

    @Override
    public void pause() {

    }

    @Override
    public void showRewardOptions() {
        // The reward price options come from the session config rather than from a request.
        view.showRewardOptions(session.getConfig().rewardPriceOptions);
    }

    @Override
    public void loadServiceOrderStatus(String orderId) {
        // Shows loading with empty text, unlike the other loads here, which use the loading string
        // resource.
        view.showLoading("");
        dataManager.getServiceOrderStatus(new OrderStatusResponseListener(this), new OrderStatusErrorListener2(this), orderId);
    }

    @Override
    public void loadAccountList(String payId) {
        // Reset before the request, so showAccountsIfReady cannot show the previous list while the
        // new one is loading.
        accountsLoaded = false;
        view.showLoading(view.getContext().getString(R.string.loading));
        dataManager.getAccountList(new AccountListResponseListener(this), new AccountListErrorListener2(this), payId);
    }

    @Override
    public void saveArticleOrderInfo(String orderId, String articleUrl) {

        // The record holds the user id, the article URL, the order id, the fixed value 1 and a
        // DateUtils time string in the pattern yyyy-MM-dd HH:mm:ss. Gson sends it as JSON. Both
        // listeners have empty bodies, so the outcome is never shown.
        OrderFromArticleInfo orderFromArticleInfo = new OrderFromArticleInfo(dataManager.getUserId(),
                articleUrl, orderId, "1", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
        dataManager.saveArticleOrderInfo(new PayInfoSuccessListener(this)
                , new PayInfoErrorListener(this), new Gson().toJson(orderFromArticleInfo));
    }

    @Override
    public void pay(String orderId, double amount, String accountId, String accountType, String payId, String payChannel) {
        // A null or empty payId stops here with an error, and no request is sent.
        if (TextUtils.isEmpty(payId)) {
            view.showError("payId is null");
        } else {
            // Stored before the request, so that the result callback can pick the SDK for this
            // payment.
            this.payChannel = payChannel;
            view.showLoading(view.getContext().getString(R.string.loading));
            // amount + "" uses Java's double-to-string form, so 12.5 becomes 12.5 and 10 becomes
            // 10.0.
            dataManager.payOrder(viewWrapper, viewRegistry
                    , amount + "", accountId, accountType, payId, payChannel);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void loadOrderStatus(String orderId) {
        // No loading indicator is shown for this status check.
        dataManager.getOrderStatus(new OrderStatusSuccessListener2(this)
                , new OrderStatusErrorListener3(this), orderId);
    }

    @Override
    public void loadPayInfo(String payId) {
        view.showLoading(view.getContext().getString(R.string.loading));
        // Cleared so that showAccountsIfReady waits for the new pay info.
        payInfoLoaded = false;
        dataManager.getPayInfo(new PayInfoSuccessListener2(this)
                , new PayInfoErrorListener2(this), payId);
    }
}
