/*
 * Drives the balance screen: it starts account-list, balance-detail and recharge requests through
 * ApiService, and the listener classes in this package write results back through its
 * package-private fields. attachView must run first, because every request reads view and the
 * shared recharge handlers get their view there.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.presenter.PaymentPresenter2;
import com.selbero.customer.views.BalanceView;

public class BalancePresenter implements PaymentPresenter2 {
    private final ApiService apiClient;
    APIUAccountList accountList;
    /**
     * Reset to false by loadAccountList and set to true by AccountListSuccessListener;
     * showAccounts checks it before showing anything.
     */
    boolean accountsLoaded = false;
    private final ViewSuccessListener<BalanceView> payUrlHandler;
    /**
     * Channel of the last recharge call; PayUrlListener reads it to pick the payment helper.
     */
    String payMethod = "";
    BalanceView view;
    private final ViewErrorListener<BalanceView> subscriptions = new ViewErrorListener<>();

    public BalancePresenter(ApiService apiClient) {
        this.apiClient = apiClient;
        this.payUrlHandler = new ViewSuccessListener<>(new PayUrlListener(this));
    }

    final void showAccounts() {
        if (this.accountsLoaded) {
            this.view.showAccounts(this.accountList);
            this.view.hideLoading();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(BalanceView view) {
        this.view = view;
        this.subscriptions.setView(view);
        this.payUrlHandler.setView(this.view);
    }

    @Override
    public void loadAccountList(String payId) {
        this.accountsLoaded = false;
        this.view.showLoading(this.view.getContext().getString(R.string.loading));
        this.apiClient.getAccountList(new AccountListSuccessListener(this), new AccountListErrorListener(this), payId);
    }

    @Override
    public void recharge(String payChannel, double amount) {
        this.payMethod = payChannel;
        this.view.showLoading(this.view.getContext().getString(R.string.loading));
        // The amount becomes text through string concatenation, so 50.0 is sent as "50.0".
        this.apiClient.recharge(this.payUrlHandler, this.subscriptions, payChannel, amount + "");
    }

    @Override
    public void loadBalanceDetail(boolean pullRefresh, String accountId) {
        // With pullRefresh true no dialog is shown, and the same flag goes to both listeners so
        // they know whether a dialog needs closing.
        if (!pullRefresh) {
            this.view.showLoading("加载中...");
        }
        this.apiClient.getBalanceDetail(new BalanceDetailSuccessListener(this, pullRefresh), new BalanceDetailErrorListener(this, pullRefresh), accountId, "1", "1000");
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
