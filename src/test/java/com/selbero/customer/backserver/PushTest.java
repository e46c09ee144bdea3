/*
 * Each test starts the background service and logs in its own phone number, so the server's
 * records for different users do not mix; it then feeds in pushes or chat messages and checks what
 * the app does. push builds a payload, hands it to the push library and waits until the server has
 * recorded a receipt for that id, so later checks run after the app has confirmed the message.
 * onScreen stubs the running tasks the system reports, which decides whether a message becomes a
 * notification and which screen that notification opens. notifications and badge read the outcome
 * back.
 */
package com.selbero.customer.backserver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.custommessage.message.PayMessage;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.ServingOrderActivity;
import com.selbero.customer.views.activity.WelcomeActivity;
import com.selbero.customer.views.activity.personalcenter.AboutActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the client id bound to the user, a pushed message confirmed, stored and shown
 * as a notification that opens its screen.
 */
public class PushTest extends AppTestCase {

    private ActivityController<MainActivity> main;

    /** A pass-through message as the push service delivers it; t and s are the order notices' title and text. */
    private void push(String id, String pt, String content) {
        // id and pt are quoted into the JSON, while content is inserted as a raw JSON object, so
        // callers pass JSON text; none of the values may contain a double quote.
        PushManager.sendPayload(app, ("{\"id\":\"" + id + "\",\"pt\":\"" + pt
                + "\",\"t\":\"订单通知\",\"s\":\"律师已接单\",\"c\":" + content + "}").getBytes());
        // null asks for receipts from any user; the receipt's arrival marks that the app has
        // handled and confirmed this push.
        waitFor(() -> server.pushReceipts(null).contains(id));
    }

    /**
     * The tests use (1, 9, "") for a notice that is notified, (1, 1, "") for one that is not, and
     * (2, 2, url) for an article notice whose actLink is the page to open.
     */
    private static String notice(int noticeType, int buType, String actLink) {
        return "{\"title\":\"服务提醒\",\"content\":\"您的律师函已发出\",\"noticeType\":" + noticeType
                + ",\"buType\":" + buType + ",\"actLink\":\"" + actLink + "\",\"data\":\"x\"}";
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    /** What the system reports on screen: the app in front with top on top (null: the app is not running). */
    private void onScreen(Class<?> top) {
        // When top is null the task list is empty, so the app reads as not running and the task
        // built here goes unused.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, top == null ? WelcomeActivity.class : top);
        task.baseActivity = new ComponentName(app, WelcomeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(top == null ? Collections.emptyList() : Collections.singletonList(task));
    }

    private TextView badge() {
        return (TextView) main.get().findViewById(R.id.main_tab_message_badge);
    }

    @Test
    public void aPushedMessageIsConfirmedStoredAndItsNotificationOpensTheApp() {
        String phone = "13800000251";
        main = TestUsers.startWithServiceAndLogIn(app, server, phone);
        // Binding happens in the background, so the test waits until the server holds this
        // device's client id for the phone.
        waitFor(() -> PushManager.getInstance().getClientid(app).equals(server.boundCid(phone)));

        push("P1", "304", notice(1, 9, ""));
        // Passing the phone checks that the receipt was recorded against the logged-in user, not
        // merely received.
        assertTrue(server.pushReceipts(phone).contains("P1"));
        waitFor(() -> notifications().size() == 1);
        Notification notification = notifications().get(0);
        assertEquals("服务提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals("您的律师函已发出", shadowOf(notification).getContentText().toString());

        // The PendingIntent's saved intent is what a tap on the notification would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Delivers the tapped intent to the existing main screen; the badge then counts the one
        // stored message.
        main.pause().newIntent(open).resume();
        assertEquals("1", badge().getText().toString());
    }

    @Test
    public void aRepeatedPushIsStoredAndCountedOnce() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000252");
        // The second P2 push returns at once because its id is already among the receipts. P2, P2
        // and P3 then give a badge of 2, not 3, so the repeat is not counted.
        push("P2", "304", notice(1, 9, ""));
        push("P2", "304", notice(1, 9, ""));
        push("P3", "304", notice(1, 9, ""));
        main.pause().resume();
        assertEquals("2", badge().getText().toString());
    }

    @Test
    public void noNotificationForAHiddenNoticeTypeOrWhileTheOrderScreenIsOnTop() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000253");
        // The app reads as not running, and notice type 1 with buType 1 still yields no
        // notification.
        onScreen(null);
        push("P4", "304", notice(1, 1, ""));
        assertEquals(0, notifications().size());

        // With the order screen on top, an order status push (pt 201) is not notified.
        onScreen(ServingOrderActivity.class);
        push("P5", "201", "{\"orderId\":\"o5\",\"status\":\"2\"}");
        assertEquals(0, notifications().size());

        onScreen(MainActivity.class);
        // The same kind of push with the main screen on top is notified, titled from the payload's
        // t and s fields rather than from its content.
        push("P6", "201", "{\"orderId\":\"o6\",\"status\":\"2\"}");
        waitFor(() -> notifications().size() == 1);
        assertEquals("订单通知", shadowOf(notifications().get(0)).getContentTitle().toString());
        assertEquals("律师已接单", shadowOf(notifications().get(0)).getContentText().toString());
    }

    @Test
    public void anArticleNoticeOpensItsPageOrStartsTheAppWithIt() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000254");
        onScreen(MainActivity.class);
        // With the app in front, the notification opens the article page directly and passes
        // actLink as webUrl.
        push("P7", "304", notice(2, 2, "http://127.0.0.1/a.html"));
        Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a.html", open.getStringExtra("webUrl"));

        // With the app not running, the notification opens WelcomeActivity instead, which starts
        // the article page first and the main screen after it.
        onScreen(null);
        push("P8", "304", notice(2, 2, "http://127.0.0.1/b.html"));
        open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, open).setup().get();
        Intent page = TestUsers.nextStarted(welcome);
        assertEquals(ArticleDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.html", page.getStringExtra("webUrl"));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatMessageInTheBackgroundIsNotifiedAndOpensTheMessageTab() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000255");
        // The IM client exists only once the login has connected it, so messages are received only
        // after this wait.
        waitFor(() -> RongIM.getInstance().getRongIMClient() != null);
        // With the app in front, the chat message only lights the badge; no notification is
        // posted.
        onScreen(MainActivity.class);
        PayMessage pay = new PayMessage("{\"message\":\"请支付服务费\",\"orderId\":\"o9\",\"lawyerName\":\"张律师\"}".getBytes());
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-o9", "lawyer_1", pay);
        waitFor(() -> badge().getVisibility() == View.VISIBLE);
        assertEquals(0, notifications().size());

        // The same message with the app not running posts a notification with the pay message's
        // title and its message text.
        onScreen(null);
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-o9", "lawyer_1", pay);
        waitFor(() -> notifications().size() == 1);
        assertEquals("您有一条支付消息", shadowOf(notifications().get(0)).getContentTitle().toString());
        assertEquals("请支付服务费", shadowOf(notifications().get(0)).getContentText().toString());
        Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        main.pause().newIntent(open).resume();
        // Tab index 1 is the message tab. The list has one row because both messages came in the
        // same group conversation.
        assertEquals(1, main.get().getCurrentTabIndex());
        ListView list = (ListView) main.get().findViewById(R.id.user_message_listView);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void afterALogOutTheNextUserGetsTheClientIdBoundToo() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000256");
        // Captured before log-out, because the same client id is expected to be bound to the next
        // user.
        String cid = PushManager.getInstance().getClientid(app);
        waitFor(() -> cid.equals(server.boundCid("13800000256")));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.user_about_logout).performClick();
        // The log-out asks for confirmation in a CommonDialogFragment, and its OK button is
        // clicked once the dialog is added.
        waitFor(() -> about.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG) != null);
        ((DialogFragment) about.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG)).getDialog().findViewById(R.id.common_dialog_ok).performClick();
        waitFor(() -> !app.userDataStore.isLoggedIn());

        TestUsers.logIn(server, "13800000257", null);
        // Waits until the server has bound the unchanged client id to the new phone.
        waitFor(() -> cid.equals(server.boundCid("13800000257")));
    }
}
