/*
 * Main screen presenter covering update checks, the IM connection, user info, unread counts,
 * orders and IM conversations.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.MainView;

import io.rong.imlib.model.Conversation;

/**
 * 主界面BU层接口类.
 */
public interface PresenterMain extends Presenter<MainView>{
    
    /**
     * Checks whether an app update is available.
     */
    void checkUpdate();

    // 连接融云
    void connectIm();

    // 获取用户信息
    void loadUserInfo();
    
    // 加载未读条数
    void loadUnread();
    
    // 加载订单
    void loadOrders();
    
    // 处理融云会话
    void handleConversation(Conversation conversation);
}
