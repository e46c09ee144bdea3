package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationOrderDetailView;

/**
 * 实际业务操作接口.
 */
public interface PresenterMediationOrderDetail extends Presenter<MediationOrderDetailView>{

    // 加载订单情况
    void loadOrderDetail(String orderId);

    // 处理push消息
    void showMessage(UserMessage userMessage);
}
