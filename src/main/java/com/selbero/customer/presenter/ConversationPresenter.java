package com.selbero.customer.presenter;

import io.rong.imlib.model.Conversation;

import com.selbero.customer.views.BaseView2;

/**
 * 会话管理器
 */
public interface ConversationPresenter extends BasePresenter<BaseView2> {

    /**
     * 清除当前未读数
     * @param conversation 会话
     */
    void clearUnread(Conversation conversation);

    /**
     * 加载未读数
     */
    void loadUnreadCount();

    /**
     * 加载token
     */
    void loadRongToken();

    /**
     * 加载未读消息
     */
    void loadUnreadMessageCount();

    /**
     * 加载会话列表
     */
    void loadConversations();

    /**
     * 刷新会话列表
     */
    void refreshConversations();

}
