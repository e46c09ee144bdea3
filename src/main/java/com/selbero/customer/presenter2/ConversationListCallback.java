/*
 * Receives the conversation list asked for by ConversationPresenterImpl.refreshConversations,
 * clears the unread status of each conversation, then asks the presenter to reload the list and
 * the total unread count.
 */
package com.selbero.customer.presenter2;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback {

    final ConversationPresenterImpl presenter;

    ConversationListCallback(ConversationPresenterImpl presenter){
        this.presenter = presenter;
    }

    //获取会话列表成功
    public void onConversationsLoaded(List<Conversation> sortList){
        //清除每个会话的未读数，再重新获取会话列表
        for (Conversation conversation : sortList) {
            // Uses the callback-less clear, so the reload below is requested without waiting for
            // any clear to report back.
            presenter.clearConversationUnread(conversation);
        }
        presenter.loadConversations();
        presenter.loadUnreadCount();

    }

    //获取会话列表失败
    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }

    @Override
    public void onSuccess(Object o) {
        onConversationsLoaded((List) o);
    }
}
