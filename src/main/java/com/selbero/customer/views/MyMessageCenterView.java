/*
 * Declares the message-center screen callbacks for showing a message list, one message's detail,
 * an empty state, errors and short notices.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.UserMessage;

import java.util.List;

public interface MyMessageCenterView extends LoadDataView {

    void showMessages(List<UserMessage> data);

    void showMessageDetail(UserMessage message);

    void showEmptyState();

    void showErrorMessage(String error);

    void showNotice(String message);
}
