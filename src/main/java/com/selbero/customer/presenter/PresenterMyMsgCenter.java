/*
 * Presenter contract for the message center: it handles a tapped message, persists its changes,
 * reports the tap and reloads the stored list.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MyMessageCenterView;

public interface PresenterMyMsgCenter extends Presenter<MyMessageCenterView> {


    /**
     * 处理消息
     */
    void handleMessage(UserMessage message);
    /**
     * 更新数据库消息
     */
    void saveMessage(UserMessage message);

    /**
     * 上报消息点击
     */
    void reportLog(UserMessage message);

    void loadMessages();
}
