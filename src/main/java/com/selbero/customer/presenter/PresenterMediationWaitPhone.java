package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationWaitPhoneView;

/**
 * 实际业务操作接口.
 */
public interface PresenterMediationWaitPhone extends Presenter<MediationWaitPhoneView>{

    // 等待电话请求
    void waitForPhone(String orderId);
}
