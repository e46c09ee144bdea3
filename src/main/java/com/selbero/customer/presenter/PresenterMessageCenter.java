/*
 * Message center presenter that loads all messages, or only those of one message type or
 * conversation type. It also marks messages read, deletes them and searches by keyword.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.MessageCenterView;

/**
 * 消息中心BU层接口.
 */
public interface PresenterMessageCenter extends Presenter<MessageCenterView> {

    void loadAllMessages();                           // 加载全部消息

    void loadMessagesByType(String messageType);      // 按类型加载消息

    void loadMessages(String conversationType);       // 加载消息

    void markRead(String messageId);                  // 标记消息已读

    void deleteMessage(String messageId);             // 删除消息

    void searchMessages(String keyword);              // 搜索消息
}
