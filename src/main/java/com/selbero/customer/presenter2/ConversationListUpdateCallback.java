/*
 * RongIM callback used by ConversationPresenterImpl.loadConversations: a loaded list goes straight
 * to the presenter's view, which attachView must have set, and an error is ignored, leaving the
 * view as it was.
 */
package com.selbero.customer.presenter2;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class ConversationListUpdateCallback extends RongIMClient.ResultCallback {

    final ConversationPresenterImpl presenter;

    ConversationListUpdateCallback(ConversationPresenterImpl presenter){
        this.presenter = presenter;
    }

    public void onConversationsUpdated(List<Conversation> sortList) {
        this.presenter.view.showConversations(sortList);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }

    @Override
    public void onSuccess(Object o) {
        onConversationsUpdated((List) o);
    }
}
