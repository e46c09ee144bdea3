/*
 * Drives the message center screen. A tapped message is routed by buType or noticeType, marked
 * read, written back through OrmLite, and the stored list is reloaded before the view is told what
 * to show. reportLog sends a JSON record of the tap and ignores the reply. attachView must come
 * first, because handleMessage and loadMessages use the view without a null check.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.LogNotificationInfo;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.entity.UserMessageDetail;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMyMsgCenter;
import com.selbero.customer.utils.TimeUtil;
import com.selbero.customer.views.MyMessageCenterView;
import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.List;

public class PresenterMyMsgCenterImpl implements PresenterMyMsgCenter {

    private final BuProcessor buProcessor;
    private final OrmLiteDBHelper dbHelper;
    private final ICustomerRequestApi requestApi;
    private MyMessageCenterView view;


    public PresenterMyMsgCenterImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor,
                                    OrmLiteDBHelper dbHelper) {

        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
        this.requestApi = requestApi;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void handleMessage(UserMessage message) {
        // Every handled case runs in the same order: set readFlag to 1, save, reload, then call
        // the view, so the list shown already has the new flag. Messages that meet no condition
        // are left untouched.
        switch (message.buType) {

            case 7:
                // The data must parse and hold a non-empty orderId. Any exception, from parsing or
                // from the steps after it, is swallowed by the empty catch.
                if (!TextUtils.isEmpty(message.data)) {
                    try {
                        UserMessageDetail detail = new Gson().fromJson(message.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail.orderId)) {
                            message.readFlag = 1;
                            saveMessage(message);
                            loadMessages();
                            view.showErrorMessage(detail.orderId);
                        }
                    } catch (Exception e) {
                    }
                }

                break;


            // buType 8 repeats the buType 7 checks but ends with showToast carrying the order id.
            case 8:
                if (!TextUtils.isEmpty(message.data)) {
                    try {
                        UserMessageDetail detail = new Gson().fromJson(message.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail.orderId)) {
                            message.readFlag = 1;
                            saveMessage(message);
                            loadMessages();
                            view.showToast(detail.orderId);
                        }
                    } catch (Exception e) {
                    }
                }

                break;

            // buType 9 needs only non-empty data, which is never parsed.
            case 9:

                if (!(TextUtils.isEmpty(message.data))) {
                    message.readFlag = 1;
                    saveMessage(message);
                    loadMessages();
                    view.showEmptyState();
                }
                break;
            default:
                // Other buTypes count only with noticeType 2. For example, buType 3 with
                // noticeType 2 opens showMessageDetail, while noticeType 1 does nothing.
                if (message.noticeType == 2) {
                    message.readFlag = 1;
                    saveMessage(message);
                    loadMessages();
                    view.showMessageDetail(message);
                }
                break;
        }
    }

    @Override
    public void attachView(MyMessageCenterView view) {
        this.view = view;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void saveMessage(UserMessage message) {
        // update changes the existing row matched by the message's id and inserts nothing.
        RuntimeExceptionDao<UserMessage, ?> dao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
        dao.update(message);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void reportLog(UserMessage message) {
        // A null message sends nothing. noticeType and buType go as decimal text, so a buType of 8
        // becomes "8". A null or empty actLink is sent as "".
        if (message != null) {
            LogNotificationInfo info = new LogNotificationInfo(
                    requestApi.getUserId(),
                    message.title,
                    "" + message.noticeType,
                    TextUtils.isEmpty(message.actLink) ? "" : message.actLink,
                    "" + message.buType,
                    message.msgid,
                    TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"),
                    "1");
            // Both listeners are empty, so the outcome of the report never reaches the view.
            requestApi.logNotification(
                    new Response.Listener<ResponseData>() {
                        @Override
                        public void onResponse(ResponseData response) {

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    },
                    new Gson().toJson(info));
        }
    }

    @Override
    public void loadMessages() {
        RuntimeExceptionDao<UserMessage, ?> dao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
        try {

            // Lower readFlag values sort first, so a message set to 1 by handleMessage moves
            // behind the rest. Within each flag value, the highest msgid comes first.
            QueryBuilder qb = dao.queryBuilder()
                    .orderBy("readFlag", true)
                    .orderBy("msgid", false);
            // Only rows for the current user's phone are loaded. With no user, the filter compares
            // against the literal text phone.
            qb.where().eq("phone", buProcessor.getUser() == null ? "phone" : buProcessor.getUser().getUserPhone());
            List<UserMessage> list = dao.query(qb.prepare());
            view.showMessages(list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
