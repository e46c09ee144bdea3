package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationFlowView;

/**
 * 调解流程页面presenter
 */
public interface PresenterMediationFlow extends Presenter<MediationFlowView> {


    /**
     * 更新消息
     */
    void updateMessage(UserMessage message);

    /**
     * 请求订单号
     */
    void requestOrderId();
}
