package com.selbero.customer.presenter;

import com.selbero.customer.views.EvaluateView;

/**
 * Its view type is EvaluateView, and register takes the confirmation password separately.
 */
public interface RegisterPresenter extends BasePresenter<EvaluateView> {
    void register(String phone, String pwd, String confirmPwd, String captcha);
}
