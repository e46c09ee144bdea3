/*
 * Manages the user message list kept in the local database: it loads messages for the logged-in
 * phone number, routes a tapped message to a screen according to its buType, and reports opened
 * notifications to the server. Before navigating, each route sets the read flag, calls markRead
 * and then loadUserMessages, so the refreshed list already shows the message as read. attachView
 * must come first, because routing and list refresh both call view.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.LogNotificationInfo;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.entity.UserMessageDetail;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.views.MessageView;
import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.List;

public class MessagePresenter implements UserMessagePresenter {
    private final ApiService apiClient;
    private final DatabaseHelper databaseHelper;
    private MessageView view;
    private final SessionManager userSession;

    public MessagePresenter(ApiService apiClient, SessionManager userSession, DatabaseHelper databaseHelper) {
        this.userSession = userSession;
        this.databaseHelper = databaseHelper;
        this.apiClient = apiClient;
    }

    @Override
    public void start() {
    }

    @Override
    public void openUserMessage(UserMessage userMessage) {
        // Only types 7, 8 and 9 have their own routes; every other type opens only when noticeType
        // is 2.
        switch (userMessage.buType) {
            case 7:
                if (!TextUtils.isEmpty(userMessage.data)) {
                    try {
                        // A parse failure, or a JSON null that leaves detail null and then fails
                        // on detail.orderId, is caught, and the message stays unread with no
                        // navigation.
                        UserMessageDetail detail = new Gson().fromJson(userMessage.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail.orderId)) {
                            // The flag is set on the in-memory object before markRead, so the
                            // database update stores it.
                            userMessage.readFlag = 1;
                            markRead(userMessage);
                            loadUserMessages();
                            this.view.openOrder(detail.orderId);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            case 8:
                if (!TextUtils.isEmpty(userMessage.data)) {
                    try {
                        // Same flow as type 7, but here the order id opens the order detail page.
                        UserMessageDetail detail2 = new Gson().fromJson(userMessage.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail2.orderId)) {
                            userMessage.readFlag = 1;
                            markRead(userMessage);
                            loadUserMessages();
                            this.view.openOrderDetail(detail2.orderId);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
                return;
            case 9:
                // Type 9 needs only non-empty data; the data itself is neither parsed nor passed
                // on.
                if (!TextUtils.isEmpty(userMessage.data)) {
                    userMessage.readFlag = 1;
                    markRead(userMessage);
                    loadUserMessages();
                    this.view.openLinkedPage();
                    return;
                }
                return;
            default:
                if (userMessage.noticeType == 2) {
                    userMessage.readFlag = 1;
                    markRead(userMessage);
                    loadUserMessages();
                    this.view.showMessageDetail(userMessage);
                    return;
                }
                return;
        }
    }

    @Override
    public void attachView(MessageView view) {
        this.view = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void markRead(UserMessage msg) {
        // Writes the whole object back through the ORMLite DAO, matching the row by its id; the
        // DAO's runtime exceptions are not caught here.
        this.databaseHelper.getRuntimeExceptionDao(UserMessage.class).update(msg);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void logNotificationOpened(UserMessage msg) {
        // A null message sends nothing.
        if (msg != null) {
            // A missing actLink becomes an empty string; noticeType and buType are sent as decimal
            // text, so 2 becomes "2", and the time is formatted as yyyy-MM-dd HH:mm:ss.
            LogNotificationInfo logNotificationInfo = new LogNotificationInfo(this.apiClient.getUserId(), msg.title, msg.noticeType + "", TextUtils.isEmpty(msg.actLink) ? "" : msg.actLink, msg.buType + "", msg.msgid, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "1");
            // The info object is serialized to JSON with Gson, and replies go to
            // LogSuccessListener, which ignores them.
            this.apiClient.logNotification(new LogSuccessListener(this), new ServiceOrderErrorListener(this), new Gson().toJson(logNotificationInfo));
        }
    }

    @Override
    public void loadUserMessages() {
        RuntimeExceptionDao<UserMessage, Long> messageDao = this.databaseHelper.getRuntimeExceptionDao(UserMessage.class);
        try {
            // Unread messages first, newest first within each group
            QueryBuilder<UserMessage, Long> queryBuilder = messageDao.queryBuilder().orderBy("readFlag", true).orderBy("msgid", false);
            // With no logged-in user, the filter compares against the literal text "phone", so
            // only rows whose phone column holds that text are returned.
            queryBuilder.where().eq("phone", this.userSession.getLoginUser() == null ? "phone" : this.userSession.getLoginUser().getUserPhone());
            List<UserMessage> userMessages = messageDao.query(queryBuilder.prepare());
            this.view.showUserMessages(userMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
