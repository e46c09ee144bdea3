/*
 * Drives the phone-and-code login screen. sendVerifyCode and login each show a progress dialog and
 * send a request, and the listeners in this package update the view when it returns. After a code
 * is sent, startCountdown runs a one-second countdown through VerifyCodeCountdownHandler, which
 * reads countdown and handler, and showResendButton stops it. resume fills in the phone from the
 * stored login user. attachView must run first, since every path uses view.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.global.Constant;
import com.selbero.customer.model.LoginUser;
import com.selbero.customer.presenter.LoginPresenter2;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.CryptoUtil;
import com.selbero.customer.views.LoginView2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 登录器
 */
public class LoginPresenterImpl implements LoginPresenter2 {

    public static final String TAG = LoginPresenterImpl.class.getSimpleName();
    final private ApiService requestManager;
    final SessionManager repository;
    final AppSettings userStore;


    /**
     * Seconds left on the resend button; startCountdown sets it and the handler decrements it.
     */
    AtomicInteger countdown = new AtomicInteger();
    LoginView2 view;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds this
     * presenter and runs its messages there.
     */
    Handler handler = new VerifyCodeCountdownHandler(this);

    public LoginPresenterImpl(ApiService requestManager, SessionManager repository, AppSettings userStore) {
        this.requestManager = requestManager;
        this.repository = repository;
        this.userStore = userStore;

    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(LoginView2 view) {
        this.view = view;
    }


    @Override
    public void resume() {
        Object userObj = this.userStore.readObject("com.selbero.customerlogin_user");
        if (userObj != null && userObj instanceof LoginUser) {
            LoginUser u = (LoginUser) userObj;
            this.view.setPhone(u.getUserPhone());
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void sendVerifyCode(String phone) {
        this.view.showProgressDialog("获取验证码...");
        int messageType = 1;
        this.requestManager.sendVerifyCode(new SendCodeResponseListener(this), new SendCodeErrorListener(this), phone, messageType + "");
    }

    @Override
    public void login(String phone, String verifyCode) {

        // Needs a stored location: a null getLocation() throws here, before any dialog is shown.
        String cityCode = repository.getLocation().cityCode;

        this.view.showProgressDialog(view.getViewContext().getString(R.string.loading));

        // A new request id for each attempt, also given to LoginResponseListener as the key for
        // decrypting the returned secure key.
        final String requestId = CryptoUtil.generateRequestId();
        this.requestManager.login(new LoginResponseListener(this, requestId, phone), new LoginErrorListener(this), phone, verifyCode, requestId, cityCode);

    }


    final void showResendButton() {

        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        this.view.setVerifyCodeButtonText(this.view.getViewContext().getString(R.string.text_get_verifycode_again));
        this.view.setVerifyCodeButtonEnabled(true);

    }


    /**
     * 开始读秒
     */
    final void startCountdown() {
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        this.countdown.set(Constant.COUNTDOWN_SECONDS);
        handler.sendEmptyMessage(0);
    }
}
