package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MessageView;

/**
 * 消息管理器
 */
public interface UserMessagePresenter extends BasePresenter<MessageView> {

    /**
     * Marks the message read and opens what it points to.
     */
    void openUserMessage(UserMessage msg);

    /**
     * 已读标记
     * @param msg 消息
     */
    void markRead(UserMessage msg);

    /**
     * Reports to the server that the notification was opened.
     */
    void logNotificationOpened(UserMessage msg);

    /**
     * 加载消息
     */
    void loadUserMessages();

}
