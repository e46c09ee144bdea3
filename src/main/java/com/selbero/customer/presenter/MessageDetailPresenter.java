package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationDetailView;

/**
 * 消息详情显示器
 */
public interface MessageDetailPresenter extends BasePresenter<MediationDetailView> {

    /**
     * Saves the given message to the local database.
     * @param userMessage 消息详情
     */
    void updateMessage(UserMessage userMessage);

    /**
     * Requests the detail of the given mediation order.
     * @param orderId order id
     */
    void loadMediationDetail(String orderId);

}
