/*
 * Declares the notification list callback and the screens a tapped notification can open, either
 * by order id or with the message itself.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.UserMessage;

import java.util.List;

/**
 * View of UserMessagePresenter: the notification list.
 */
public interface MessageView extends BaseView {
    void showUserMessages(List<UserMessage> messages);

    void openOrder(String orderId);

    void openOrderDetail(String orderId);

    void openLinkedPage();

    void showMessageDetail(UserMessage message);
}
