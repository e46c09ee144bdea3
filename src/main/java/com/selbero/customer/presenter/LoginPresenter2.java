package com.selbero.customer.presenter;

import com.selbero.customer.views.LoginView2;

/**
 * 登录器
 */
public interface LoginPresenter2 extends BasePresenter<LoginView2> {

    /**
     * 发送验证码
     * @param phone 手机号
     */
    void sendVerifyCode(String phone);

    /**
     * 开始登录操作
     * @param phone 手机号
     * @param verifyCode 验证码
     */
    void login(String phone, String verifyCode);

}
