/*
 * Checks a coupon code, shows a progress dialog and sends the exchange request. Results come back
 * through exchangeHandler, which wraps CouponExchangeSuccessListener, and errors come back through
 * subscriptions.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.views.CouponExchangeView;

/**
 * Redeems a coupon code. attachView must be called first, because the shared handlers get their view
 * there.
 */
public class CouponExchangePresenter implements SearchPresenter {
    private final ViewSuccessListener<CouponExchangeView> exchangeHandler;
    CouponExchangeView view;
    /**
     * Not final, because CouponExchangePresenterMembersInjector assigns it again after
     * construction.
     */
    ApiService apiClient;
    private final ViewErrorListener<CouponExchangeView> subscriptions = new ViewErrorListener<>();

    public CouponExchangePresenter(ApiService apiClient) {
        this.apiClient = apiClient;
        this.exchangeHandler = new ViewSuccessListener<>(new CouponExchangeSuccessListener(this));
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(CouponExchangeView view) {
        this.view = view;
        this.exchangeHandler.setView(this.view);
        this.subscriptions.setView(this.view);
    }

    @Override
    public void exchangeCoupon(String code) {
        // A null or zero-length code shows a message and returns before the loading dialog or the
        // request.
        if (code == null || code.length() == 0) {
            this.view.showMessage("优惠券码不能为空");
            return;
        }
        this.view.showLoading("兑换中...");
        this.apiClient.exchangeCoupon(this.exchangeHandler, this.subscriptions, code);
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void showCouponInfo() {
        // The value returned by apiClient.getCouponInfo goes straight to the view, and no loading
        // dialog is shown.
        this.view.showCouponInfo(this.apiClient.getCouponInfo());
    }
}
