package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.global.Constant;
import com.selbero.customer.notification.MessageCenterMessage;
import com.selbero.customer.notification.NotificationHelper;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.views.BaseView2;
import com.selbero.customer.views.fragment.CircleFragment;
import com.selbero.customer.views.fragment.MainFragment;
import com.selbero.customer.views.fragment.MessageCenterFragment;
import com.selbero.customer.views.fragment.PersonCenterFragment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The tab host: home, messages, circle and the personal centre. It keeps the IM connection and
 * the unread badge of the message tab.
 */
public class MainActivity extends BaseActivity implements BaseView2 {

    public static final String EXTRA_TARGET_INDEX = "target_index_key";
    static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_message, R.id.main_tab_circle, R.id.main_tab_me};

    /** The conversation store the message tab lists from. */
    public ConversationManager infoProvider;
    /** Set after the IM connects, so the conversations are reloaded. */
    public boolean needsRefresh;

    private ConversationPresenter imManager;
    private final Fragment[] tabs = new Fragment[4];
    private int currentTabIndex = -1;
    private boolean tabSwitching;
    private int imUnread;
    private int messageUnread;

    @Override
    protected void initViews() {
        intentFilter.addAction(Constant.LOCAL_BROADCAST_SWITCH_TO_MSG_CENTER);
        intentFilter.addAction(Constant.LOCAL_BROADCAST_GET_RONG_MESSAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        infoProvider = conversationManager;
        imManager = activityComponent.getConversationPresenter();
        imManager.attachView(this);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
        }
        switchTab(getIntent().getIntExtra(EXTRA_TARGET_INDEX, 0));
        imManager.loadRongToken();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getIntExtra("code", 0) == 202) {
            showToast(R.string.login_is_invalid);
            switchTab(0);
        } else {
            switchTab(intent.getIntExtra(EXTRA_TARGET_INDEX, currentTabIndex));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        imManager.loadRongToken();
        imManager.loadUnreadCount();
        imManager.loadUnreadMessageCount();
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        if (Constant.LOCAL_BROADCAST_SWITCH_TO_MSG_CENTER.equals(intent.getAction())) {
            switchTab(1);
        } else if (Constant.LOCAL_BROADCAST_GET_RONG_MESSAGE.equals(intent.getAction())) {
            imManager.loadConversations();
            imManager.loadUnreadCount();
        }
    }

    void switchTab(int index) {
        if (index < 0 || index >= tabs.length || index == currentTabIndex) {
            return;
        }
        tabSwitching = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTabIndex >= 0) {
            transaction.hide(tabs[currentTabIndex]);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.main_container, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        currentTabIndex = index;
        tabSwitching = false;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new MessageCenterFragment();
            case 2:
                return new CircleFragment();
            case 3:
                return new PersonCenterFragment();
            default:
                return new MainFragment();
        }
    }

    public boolean isTabSwitching() {
        return tabSwitching;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public ConversationPresenter getImManager() {
        return imManager;
    }

    /**
     * Called once the IM is connected: reloads the conversations when asked to and keeps them
     * current as messages come in.
     */
    public void registerMessageListener() {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(final Message message, int left) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageReceived(message);
                    }
                });
                return false;
            }
        });
        if (needsRefresh) {
            needsRefresh = false;
            imManager.loadConversations();
            imManager.loadUnreadCount();
        }
    }

    /**
     * Keeps the lawyer names and pictures of incoming messages, drops the follow/jump notices,
     * tells the open screens that a message came and, in the background, shows a notification.
     */
    void onMessageReceived(Message message) {
        conversationManager.cacheUserInfo(message);
        conversationManager.cacheLawyerInfo(message);
        conversationManager.removeFollowNotice(message);
        conversationManager.removeJumpNotice(message);
        conversationManager.ensureConversation(message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constant.LOCAL_BROADCAST_GET_RONG_MESSAGE));
        if (!AppInfoUtil.isAppRunningInForeground(this)) {
            String[] info = conversationManager.getNotificationContent(message);
            MessageCenterMessage notice = new MessageCenterMessage();
            notice.setTitle(info[0]);
            notice.setContent(info[1]);
            NotificationHelper.showNotification(this, notice);
        }
    }

    private void showUnreadBadge() {
        TextView badge = (TextView) findViewById(R.id.main_tab_message_badge);
        int total = imUnread + messageUnread;
        badge.setText(String.valueOf(total));
        badge.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showImUnreadCount(Integer count) {
        imUnread = count == null ? 0 : count;
        showUnreadBadge();
    }

    @Override
    public void showConversations(List<Conversation> list) {
        if (tabs[1] != null) {
            ((MessageCenterFragment) tabs[1]).updateConversations(list);
            ((MessageCenterFragment) tabs[1]).setRightButtonVisible(list == null ? 0 : list.size());
        }
    }

    @Override
    public void showUnreadMessageCount(int count) {
        messageUnread = count;
        showUnreadBadge();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }
}
