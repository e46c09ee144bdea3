/*
 * Result callback for message deletions requested by the manager. Success passes the flag to
 * onMessagesDeleted, which, like onError, does nothing, so neither outcome changes any state.
 */
package com.selbero.customer.chat;

import io.rong.imlib.RongIMClient;

class DeleteMessagesCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationManager manager;

    DeleteMessagesCallback(ConversationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Boolean bool) {
        onMessagesDeleted(bool);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

    public void onMessagesDeleted(Boolean bool) {

    }
}
