package com.selbero.customer.views;

import android.content.Context;

/**
 * View of the login screen: phone, verify code button and login result.
 */
public interface LoginView2 extends BaseView {
    void showProgressDialog(String msg);

    void dismissProgressDialog();

    Context getViewContext();

    void showToast(String msg);

    void setPhone(String phone);

    void setInputEnabled(boolean enabled);

    void setVerifyCodeButtonEnabled(boolean enabled);

    void setVerifyCodeButtonText(String text);

    void onLoginSuccess();
}
