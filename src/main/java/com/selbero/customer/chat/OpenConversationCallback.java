/*
 * Connection callback used by connectAndOpen. Once connected, it opens the conversation in the
 * activity and fragment manager captured at construction; an incorrect token or an error does
 * nothing, so no conversation is shown.
 */
package com.selbero.customer.chat;

import android.app.Activity;

import io.rong.imlib.RongIMClient;

class OpenConversationCallback extends RongIMClient.ConnectCallback {
    final ConversationManager manager;
    final Activity activity;
    final android.support.v4.app.FragmentManager fragmentManager;

    OpenConversationCallback(ConversationManager manager, Activity activity, android.support.v4.app.FragmentManager fragmentManager) {
        this.manager = manager;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSuccess(String userId) {
        onConnected(userId);
    }

    @Override
    public void onTokenIncorrect() {
    }

    @Override
    public void onError(RongIMClient.ErrorCode arg0) {
    }

    public void onConnected(String userId) {
        manager.openConversation(activity, fragmentManager);
    }
}
