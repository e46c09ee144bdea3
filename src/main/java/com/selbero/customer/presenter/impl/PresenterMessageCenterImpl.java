/*
 * Forwards each message-center request directly to one MessageCenterView method, with no network
 * or database call in between. attachView must run before any forwarder, since each one
 * dereferences view.
 */
package com.selbero.customer.presenter.impl;

import android.os.Bundle;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMessageCenter;
import com.selbero.customer.views.MainView;
import com.selbero.customer.views.MessageCenterView;

public class PresenterMessageCenterImpl implements PresenterMessageCenter {
    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    private final OrmLiteDBHelper dbHelper;
    private final ErrorRespParser<MainView> errorParser = new ErrorRespParser<>();
    private MessageCenterView view;

    public PresenterMessageCenterImpl(ICustomerRequestApi api, BuProcessor bp, OrmLiteDBHelper dbh) {
        this.buProcessor = bp;
        this.dbHelper = dbh;
        this.api = api;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(MessageCenterView view) {
        this.view = view;
    }

    @Override
    public void loadAllMessages() {
        view.showMessageCenter();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void loadMessagesByType(String customerId) {
        // The id is passed through unchanged. The view decides what to do with it.
        view.showMessageTime(customerId);
    }

    @Override
    public void markRead(String customerId) {
        // markRead maps to showMessageTitle with the same id, so any read-state change happens in
        // the view.
        view.showMessageTitle(customerId);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadMessages(String messageId) {
        // Wraps messageId in a Bundle under the key "orderId", which is the key the view reads
        // from openMessage.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", messageId);
        view.openMessage(bundle);
    }

    @Override
    public void deleteMessage(String customerId) {
        // deleteMessage maps to showSenderName, passing the id unchanged; no deletion happens
        // here.
        view.showSenderName(customerId);
    }

    @Override
    public void searchMessages(String customerId) {
        view.showMessageContent(customerId);
    }
}
