/*
 * Receives an integer from the Rong IM client and forwards it to the owner presenter's view as the
 * IM unread count. Errors are dropped without any view change.
 */
package com.selbero.customer.presenter2;

import io.rong.imlib.RongIMClient;

class IntegerResultCallback extends RongIMClient.ResultCallback<Integer> {
    final ConversationPresenterImpl owner;

    IntegerResultCallback(ConversationPresenterImpl owner) {
        this.owner = owner;
    }

    public void showImUnreadCount(Integer count) {
        owner.view.showImUnreadCount(count);
    }

    @Override
    public void onError(RongIMClient.ErrorCode p1) {
    }

    @Override
    public void onSuccess(Integer param) {
        showImUnreadCount(param);
    }
}
