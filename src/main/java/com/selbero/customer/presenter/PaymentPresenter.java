package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.views.PaymentView;

public interface PaymentPresenter extends BasePresenter<PaymentView> {

    /**
     * Amounts are passed as strings to payByBalance and payByAlipay, not as numbers.
     */
    void createOrder(FB_ProductDto product, String orgId, String partnerId, String couponId);

    void payByBalance(String orderId, String useBalance);

    void payByAlipay(String orderId, String needAmount);
}
