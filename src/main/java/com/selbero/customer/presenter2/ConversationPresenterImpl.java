/*
 * Connects a BaseView2 to RongIM conversations and to the local message store. attachView sets the
 * view and binds it to both request listeners, so it must come before calls whose results reach
 * the view. Conversation work goes to RongIM with one of the callback classes in this package,
 * which call back into the package-private members here. loadRongToken fetches a token from the
 * server, and RongTokenCallback stores it in the conversation manager and connects. The app's own
 * unread message count comes from the local UserMessage table, not from RongIM.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.BaseView2;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;

/**
 * 会话管理器
 */
public class ConversationPresenterImpl implements ConversationPresenter {

    private final ApiService requestManager;
    final private SessionManager session;
    private final DatabaseHelper databaseHelper;
    /**
     * Package-private so the callback classes can reach the view; null until attachView runs.
     */
    BaseView2 view; //注意这里是Base2
    /**
     * Wraps RongTokenCallback and receives successful token responses once attachView has set its
     * view.
     */
    private final ViewSuccessListener<BaseView2> resultHolder;
    final ConversationManager conversationManager;
    /**
     * Error listener for the token request, pointed at the same view by attachView.
     */
    private final ViewErrorListener<BaseView2> viewHolder = new ViewErrorListener<>();

    public ConversationPresenterImpl(ApiService requestManager, SessionManager session, DatabaseHelper databaseHelper, ConversationManager conversationManager) {
        this.session = session;
        this.databaseHelper = databaseHelper;
        this.requestManager = requestManager;
        this.conversationManager = conversationManager;
        this.resultHolder = new ViewSuccessListener<>(new RongTokenCallback(this));

    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(BaseView2 view) {
        this.view = view;
        this.viewHolder.setView(this.view);
        this.resultHolder.setView(this.view);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void clearUnread(Conversation conversation) {
        // Skipped while conversationManager reports RongIM not ready; ClearUnreadCallback ignores
        // the result.
        if (!this.conversationManager.isRongNotReady()) {
            //清除该会话的未读消息数
            RongIM.getInstance().getRongIMClient().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), new ClearUnreadCallback(this));

        }
    }

    @Override
    public void loadUnreadCount() {
        // Skipped while RongIM or its client is missing or the session has no config; the count
        // for private and group conversations arrives later in IntegerResultCallback.
        if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
            //从融云服务器获取总未读数
            if (session.getConfig() != null) {
                Conversation.ConversationType[] conversationTypes = {
                        Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
                RongIM.getInstance().getRongIMClient().getUnreadCount(conversationTypes, new IntegerResultCallback(this));
            }
        }
    }

    @Override
    public void loadRongToken() {
        // Requests a token only when none is held and a user is logged in, so once
        // RongTokenCallback stores one, later calls send nothing.
        if (TextUtils.isEmpty(this.conversationManager.getRongToken()) && this.session.isLoggedIn()) {
            this.requestManager.getRongToken(this.resultHolder, this.viewHolder);
        }
    }

    @Override
    public void loadUnreadMessageCount() {

        // Counts the rows for the logged-in phone whose readFlag is "0". Three such rows show 3,
        // and no rows or a null result show 0. Nothing is shown when no user or phone is set.
        if (session.getLoginUser() != null && !TextUtils.isEmpty(session.getLoginUser().getUserPhone())) {
            int unreadCount = 0;
            RuntimeExceptionDao dao = this.databaseHelper.getRuntimeExceptionDao(UserMessage.class);
            HashMap<String, Object> filter = new HashMap<>();
            filter.put("readFlag", "0");
            filter.put("phone", session.getLoginUser().getUserPhone());
            List<UserMessage> list = dao.queryForFieldValues(filter);
            if(list != null && list.size()>0) {
                unreadCount = list.size();
            }
            view.showUnreadMessageCount(unreadCount);
        }
    }

    @Override
    public void loadConversations() {
        if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
            Conversation.ConversationType[] conversationTypes = {
                    Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
            // Unlike refreshConversations, this only shows the list, through
            // ConversationListUpdateCallback, and clears nothing.
            RongIM.getInstance().getRongIMClient().getConversationList(new ConversationListUpdateCallback(this), conversationTypes);
        }
    }


    @Override
    public void refreshConversations() {

        if (!this.conversationManager.isRongNotReady()) {
            Conversation.ConversationType[] conversationTypes = {
                    Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
            // ConversationListCallback clears the unread status of every listed conversation, then
            // calls loadConversations and loadUnreadCount.
            RongIM.getInstance().getRongIMClient().getConversationList(new ConversationListCallback(this), conversationTypes);
        }
    }

    /**
     * Called once per conversation by ConversationListCallback. It is synchronized on this
     * presenter, so concurrent clears run one at a time, and it returns true whatever RongIM does.
     */
    final synchronized boolean clearConversationUnread(Conversation conversation) {
        RongIM.getInstance().getRongIMClient().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId());
        return true;
    }



}
