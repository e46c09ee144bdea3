package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationDetailView;

/**
 * 消息详情显示器
 */
public interface MessageDetailPresenter extends BasePresenter<MediationDetailView> {

    /**
     * 在界面上显示消息
     * @param userMessage 消息详情
     */
    void showMessageDetail(UserMessage userMessage);

    /**
     * 显示消息标题
     * @param title 标题
     */
    void showTitle(String title);

}
