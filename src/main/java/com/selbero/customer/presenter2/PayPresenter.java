package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.RechargePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.RechargeView;

public class PayPresenter implements RechargePresenter {

    private final ApiService apiService;
    private final SessionManager session;
    private final ViewErrorListener<RechargeView> errorListener = new ViewErrorListener<RechargeView>();
    private final ViewSuccessListener<RechargeView> successListener;

    RechargeView view;
    /**
     * Saved on each recharge so the shared success callback can choose between WeChat and Alipay
     * for the reply.
     */
    String payChannel = "";

    public PayPresenter(ApiService apiService, SessionManager session) {
        this.apiService = apiService;
        this.session = session;
        // One success listener is built here and reused for every recharge. attachView must run
        // before recharge so both listeners have the view.
        successListener = new ViewSuccessListener<RechargeView>(new PayResultCallback2(this));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void destroy() {

    }

    @Override
    public void attachView(RechargeView view) {
        this.view = view;
        errorListener.setView(view);
        successListener.setView(view);
    }

    @Override
    public void recharge(String channel, double money) {
        payChannel = channel;
        view.showLoading("");
        // The amount is sent as a string by plain concatenation, so 50 becomes "50.0".
        apiService.recharge(successListener, errorListener,
                channel, money + "");
    }

}
