/*
 * Completes the manager's main connection. On success it installs the manager's listeners, records
 * the user id, marks the MainActivity held as the manager's context for refresh and registers its
 * message listener. It then sets a current user with a fixed name and no portrait, resets input
 * providers and registers message types. An incorrect token empties the stored token, so a later
 * connect reports it as missing.
 */
package com.selbero.customer.chat;

import com.selbero.customer.views.activity.MainActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

class MainConnectCallback extends RongIMClient.ConnectCallback {
    final ConversationManager manager;

    MainConnectCallback(ConversationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String userId) {
        onConnected(userId);
    }

    @Override
    public void onTokenIncorrect() {
        manager.rongToken = "";
    }

    @Override
    public void onError(RongIMClient.ErrorCode arg0) {
    }

    public void onConnected(String userId) {
        manager.setListeners();

        // 缓存用户登录的id
        manager.userId = userId;

        ((MainActivity) manager.context).needsRefresh = true;
        ((MainActivity) manager.context).registerMessageListener();

        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, "用户", null));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }

        manager.resetInputProviders();
        manager.registerMessageTypes();
    }
}
