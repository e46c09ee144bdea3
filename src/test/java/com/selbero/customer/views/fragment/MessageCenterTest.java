/*
 * Tests the main screen's message tab against an IM client driven by the tests. Messages are
 * pushed in with RongIMClient.receiveMessage, then the tab badge, the conversation rows and the
 * screens a row opens are checked. Each test first logs in a new phone number from the tab's own
 * login button. Lawyer chats are group conversations named after an order id; system notices are
 * private ones whose sender tag picks the row title and the screen a tap opens.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.custommessage.message.GLUserSystemMessage;
import com.selbero.customer.custommessage.message.PayMessage;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.activity.service.ServiceMainActivity;
import com.selbero.customer.views.activity.service.ServiceOrderDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre tab: the chats with lawyers, their unread counts on the tab badge
 * and "全部已读".
 */
public class MessageCenterTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts the app, opens the message tab and logs in from its login button. */
    private void openTabAndLogIn(String phone) {
        controller = TestUsers.startApp(app);
        main = controller.get();
        main.findViewById(R.id.main_tab_message).performClick();
        main.findViewById(R.id.login_btn_id).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Pausing before the login and resuming after it mimics leaving for the login screen and
        // coming back, so the activity resumes with the user already logged in.
        controller.pause();
        TestUsers.logIn(server, phone, login);
        controller.resume();
        // Later pushes need the IM client, so the helper returns only once RongIM has one.
        waitFor(() -> RongIM.getInstance().getRongIMClient() != null);
    }

    /**
     * Delivers a PayMessage from sender lawyer_<orderId> to group conversation group-<orderId>;
     * text is spliced into the JSON unescaped, so it must hold no double quote or backslash.
     */
    private static void lawyerSends(String orderId, String text) {
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-" + orderId, "lawyer_" + orderId,
                new PayMessage(("{\"message\":\"" + text + "\",\"orderId\":\"" + orderId
                        + "\",\"lawyerName\":\"张律师\",\"imageUrl\":\"\"}").getBytes()));
    }

    private TextView badge() {
        return (TextView) main.findViewById(R.id.main_tab_message_badge);
    }

    private ListView list() {
        return (ListView) main.findViewById(R.id.user_message_listView);
    }

    /**
     * Builds a fresh view from the adapter, so it reflects the data at call time rather than what
     * is drawn on screen.
     */
    private View row(int position) {
        return list().getAdapter().getView(position, null, list());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsTheLawyersChatsAndCountsThemUntilAllAreRead() {
        openTabAndLogIn("13800000241");
        lawyerSends("o1", "请支付服务费");
        lawyerSends("o1", "请尽快支付");
        // Two messages in one chat: the badge counts both, while the list has a single row showing
        // the latest text and a visible count.
        waitFor(() -> "2".equals(badge().getText().toString()));
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("张律师【o1】", text(row(0), R.id.msg_title_tv));
        assertEquals("请尽快支付", text(row(0), R.id.msg_content_tv));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.msg_count_tv).getVisibility());

        View allRead = main.findViewById(R.id.title_right_btn);
        assertEquals(View.VISIBLE, allRead.getVisibility());
        allRead.performClick();
        waitFor(() -> true);
        // Marking all read hides the badge entirely (GONE) but only makes the row counter
        // INVISIBLE.
        assertEquals(View.GONE, badge().getVisibility());
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.msg_count_tv).getVisibility());
    }

    @Test
    public void openingAChatClearsOnlyItsOwnUnreadCount() {
        openTabAndLogIn("13800000242");
        lawyerSends("o2", "请支付服务费");
        lawyerSends("o3", "请支付服务费");
        lawyerSends("o3", "请尽快支付");
        // Badge 3 is o2's one unread message plus o3's two.
        waitFor(() -> "3".equals(badge().getText().toString()));
        // o3 received the latest message, so its chat is the top row.
        assertEquals("张律师【o3】", text(row(0), R.id.msg_title_tv));

        list().performItemClick(row(0), 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat intent is resolved through the package manager rather than read from its
        // component, because it is addressed by a data URI carrying the target id.
        assertEquals(ServiceMainActivity.class.getName(),
                app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("o3", chat.getStringExtra("orderId"));
        assertEquals("group-o3", chat.getData().getQueryParameter("targetId"));

        lawyerSends("o2", "请尽快支付");
        // After o3 is opened, a new o2 message makes the badge 2: o2's two unread messages, with
        // none left for o3.
        waitFor(() -> "2".equals(badge().getText().toString()));
        assertEquals("张律师【o2】", text(row(0), R.id.msg_title_tv));
        // o2 moved to the top, and o3, now second, shows no count.
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.msg_count_tv).getVisibility());
    }

    @Test
    public void aSystemNoticeOpensTheScreenItsSenderTagNames() {
        openTabAndLogIn("13800000245");
        // System notices use private conversations; the svc_ and qa_ sender tags decide each row's
        // title prefix and which detail screen a tap opens.
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, "svc_notice", "svc_4003",
                new GLUserSystemMessage("{\"message\":\"律师已完成服务\",\"orderId\":\"s7\"}".getBytes()));
        RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, "qa_notice", "qa_1001",
                new GLUserSystemMessage("{\"message\":\"律师已回电\",\"orderId\":\"q8\"}".getBytes()));
        waitFor(() -> list().getAdapter().getCount() == 2);
        // The qa notice arrived last, so it is the first row.
        assertEquals("咨询【q8】", text(row(0), R.id.msg_title_tv));
        assertEquals("律师见面【s7】", text(row(1), R.id.msg_title_tv));

        list().performItemClick(row(0), 0, 0);
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order detail gets its id inside a bundle extra named bundle_data, while the service
        // detail below gets it as a plain extra.
        assertEquals("q8", order.getBundleExtra("bundle_data").getString("orderId"));
        list().performItemClick(row(1), 1, 0);
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceOrderDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("s7", service.getStringExtra("orderId"));
    }
}
