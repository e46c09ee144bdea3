/*
 * Message notification presenter in which each per-item call takes the UserMessage it acts on, for
 * marking it read, opening it or deleting it.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MyMessageNotificationView;

/**
 * 我的消息通知BU层接口.
 */
public interface PresenterMyMsgNotification extends Presenter<MyMessageNotificationView> {

    void loadNotifications();                      // 加载消息通知

    void markAsRead(UserMessage message);          // 标记已读

    void openNotification(UserMessage message);    // 打开消息

    void deleteNotification(UserMessage message);  // 删除消息
}
