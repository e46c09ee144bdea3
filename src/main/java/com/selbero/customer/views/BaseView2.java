package com.selbero.customer.views;

import android.content.Context;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * View of ConversationPresenter: the conversation list and the unread counts.
 */
public interface BaseView2 extends BaseView {
    Context getViewContext();

    void showImUnreadCount(Integer count);

    void showConversations(List<Conversation> list);

    void showUnreadMessageCount(int count);
}
