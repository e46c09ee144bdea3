/*
 * Presenter for the user's message list. It reads UserMessage rows from the local OrmLite database
 * for the logged-in user's phone, marks messages read by updating their rows, and reports each
 * opened message to the server as a JSON log record. markAsRead ties these steps together: it sets
 * readFlag, writes the row through deleteNotification, reloads the list with loadNotifications,
 * and then asks the view for a screen chosen by buType. attachView must be called first, because
 * markAsRead and loadNotifications both use the view.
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
import com.selbero.customer.presenter.PresenterMyMsgNotification;
import com.selbero.customer.utils.TimeUtil;
import com.selbero.customer.views.MyMessageNotificationView;
import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.List;

public class PresenterMyMsgNotificationImpl implements PresenterMyMsgNotification {

    private final BuProcessor buProcessor;
    private final OrmLiteDBHelper dbHelper;
    private MyMessageNotificationView view;
    private final ICustomerRequestApi api;


    public PresenterMyMsgNotificationImpl(ICustomerRequestApi api, BuProcessor buProcessor, OrmLiteDBHelper dbHelper) {
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
        this.api = api;
    }


    @Override
    public void init() {

    }

    @Override
    public void markAsRead(UserMessage notification) {
        // Example: buType 7 with data holding a non-empty orderId saves readFlag 1, reloads the
        // list, and calls showNotificationError with that id. buType 8 follows the same steps but
        // calls showMarkReadError.
        switch (notification.buType){
            case 7:
                if (!TextUtils.isEmpty(notification.data)) {
                    try {
                        Gson gson = new Gson();
                        UserMessageDetail detail = gson.fromJson(notification.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail.orderId)) {
                            notification.readFlag=1;
                            deleteNotification(notification);
                            loadNotifications();
                            view.showNotificationError(detail.orderId);
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(notification.data)) {
                    try {
                        Gson gson = new Gson();
                        UserMessageDetail detail = gson.fromJson(notification.data, UserMessageDetail.class);
                        if (!TextUtils.isEmpty(detail.orderId)) {
                            notification.readFlag=1;
                            deleteNotification(notification);
                            loadNotifications();
                            view.showMarkReadError(detail.orderId);
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            case 9:
                // For buType 9, only a non-empty data string is required; its contents are never
                // parsed.
                if (!TextUtils.isEmpty(notification.data)) {
                    notification.readFlag=1;
                    deleteNotification(notification);
                    loadNotifications();
                    view.showNoNotifications();
                }

                break;

            default:
                // Any other buType is handled only when noticeType is 2; otherwise the message is
                // left unchanged.
                if(notification.noticeType==2) {
                    notification.readFlag=1;
                    deleteNotification(notification);
                    loadNotifications();
                    view.showNotification(notification);
                }
               break;

        }
    }

    @Override
    public void attachView(MyMessageNotificationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void deleteNotification(UserMessage notification) {
        // Writes the message's current fields, including readFlag, over its stored row with
        // update; no row is removed.
        RuntimeExceptionDao<UserMessage, String> lawyerDao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
        lawyerDao.update(notification);
    }

    @Override
    public void destroy() {

    }


    @Override
    public void openNotification(UserMessage message) {

        // A null message sends nothing. The log record carries the user id, the title, noticeType
        // and buType as strings, an empty link when actLink is empty, the message id, and a time
        // string that TimeUtil produces in the given pattern.
        if(message !=null){

            LogNotificationInfo registerInfo=new LogNotificationInfo(api.getUserId(),message.title,""+message.noticeType, TextUtils.isEmpty(message.actLink)?"":message.actLink,""+message.buType,message.msgid,TimeUtil.a("yyyy-MM-dd HH:mm:ss"),"1");
            // Both listeners are empty, so the reply and any error are ignored.
            api.requestDetailD(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            },new Gson().toJson(registerInfo));
        }


    }

    @Override
    public void loadNotifications() {

        RuntimeExceptionDao<UserMessage, String> lawyerDao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
        try {

            QueryBuilder<UserMessage, String> builder = lawyerDao.queryBuilder();
            // Rows are sorted by readFlag ascending, so rows with readFlag 1 come after rows with
            // lower values; within each group they are sorted by msgid descending.
            builder.orderBy("readFlag",true).orderBy("msgid",false);
            // When no user is logged in, the filter compares phone to the literal string phone.
            builder.where().eq("phone", buProcessor.getLoginUser()==null?"phone":buProcessor.getLoginUser().getUserPhone());
            PreparedQuery<UserMessage> queriedBuilder = builder.prepare();
            List<UserMessage> idList = lawyerDao.query(queriedBuilder);
            view.showNotifications(idList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
