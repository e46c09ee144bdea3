/*
 * Feedback presenter with a single call that submits the feedback text.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.FeedBackView;

public interface PresenterFeedBack extends Presenter<FeedBackView>{

    // 提交意见反馈
    void submitFeedBack(String content);
}
