/*
 * Receives the asynchronous result of a private conversation list query and, when a conversation's
 * target id equals the id given at construction, asks the manager to remove that private
 * conversation; a null list or an error changes nothing.
 */
package com.selbero.customer.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    final ConversationManager manager;
    final String targetId;

    ConversationListCallback(ConversationManager manager, String targetId) {
        this.manager = manager;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(List<Conversation> conversationList) {
        onConversationsLoaded(conversationList);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

    public void onConversationsLoaded(List<Conversation> conversationList) {
        if (conversationList != null) {
            for (Conversation conversation : conversationList) {
                String currentTargetId = conversation.getTargetId();
                // Only the first match is removed, because the loop stops after it.
                if (currentTargetId.equals(targetId)) {
                    manager.removeConversation2(Conversation.ConversationType.PRIVATE, targetId);
                    break;
                }
            }
        }
    }
}
