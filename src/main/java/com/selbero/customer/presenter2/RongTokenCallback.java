/*
 * Receives the RongIM token response for ConversationPresenterImpl.loadRongToken. A non-empty
 * token is stored in the conversation manager, which then connects using the view's context; a
 * missing or empty token changes nothing.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.nservice.FB_RongTokenInfo;

class RongTokenCallback implements ViewSuccessListener.ResultCallback {
    final ConversationPresenterImpl presenter;

    RongTokenCallback(ConversationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse obj) {

        obj.parseAs(FB_RongTokenInfo.class);
        FB_RongTokenInfo rongTokenInfo = (FB_RongTokenInfo) obj.data;
        if (rongTokenInfo != null && !TextUtils.isEmpty(rongTokenInfo.rongyunToken)) {
            this.presenter.conversationManager.setRongToken(rongTokenInfo.rongyunToken);
            // Reads presenter.view, so attachView must have run before the response arrives.
            this.presenter.conversationManager.connect(presenter.view.getViewContext());
        }
    }

}
