/*
 * RongIM result callback given to clearMessagesUnreadStatus by
 * ConversationPresenterImpl.clearUnread; the success and failure paths both do nothing, so the
 * outcome of the clear is dropped.
 */
package com.selbero.customer.presenter2;

import io.rong.imlib.RongIMClient;

 class ClearUnreadCallback extends RongIMClient.ResultCallback {

     final ConversationPresenterImpl presenter;

     ClearUnreadCallback(ConversationPresenterImpl presenter){
         this.presenter = presenter;
     }


     //清除成功
    public void onCleared(Boolean aBoolean) {

    }

    //清除失败
    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }

    @Override
    public void onSuccess(Object o) {
        onCleared((Boolean) o);
    }
}
