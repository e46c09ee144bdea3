/*
 * Result callback for conversation removals requested by the manager. Success passes the flag to
 * onConversationRemoved, which, like onError, does nothing, so neither outcome changes any state.
 */
package com.selbero.customer.chat;

import io.rong.imlib.RongIMClient;

class RemoveConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationManager manager;

    RemoveConversationCallback(ConversationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Boolean bool) {
        onConversationRemoved(bool);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    public void onConversationRemoved(Boolean bool) {

    }
}
