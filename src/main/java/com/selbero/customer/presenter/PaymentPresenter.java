package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.views.PaymentView;

public interface PaymentPresenter extends BasePresenter<PaymentView> {

    /**
     * Every value is passed as a string; submitOrder takes the product and three form strings.
     */
    void submitOrder(FB_ProductDto productForList, String realName, String cardId, String serviceId);

    void loadViewInfo(String productId, String channelId);

    void updateRealName(String realName, String cardId);
}
