package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MessageView;

/**
 * 消息管理器
 */
public interface UserMessagePresenter extends BasePresenter<MessageView> {

    /**
     * 显示消息
     * @param msg 消息
     */
    void showUserMessage(UserMessage msg);

    /**
     * 已读标记
     * @param msg 消息
     */
    void markRead(UserMessage msg);

    /**
     * 删除消息
     * @param msg 消息
     */
    void deleteUserMessage(UserMessage msg);

    /**
     * 加载消息
     */
    void loadUserMessages();

}
