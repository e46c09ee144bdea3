package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.custommessage.message.EvaluationMessage;
import com.selbero.customer.custommessage.message.PayMessage;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.PayOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat with a lawyer: the group chat of a service order, its cards and their clicks.
 */
public class LawyerChatTest extends AppTestCase {

    /**
     * Set by each test to the started main screen.
     */
    private MainActivity main;

    private MainActivity loggedInApp(String phone) {
        ActivityController<MainActivity> controller = TestUsers.startApp(app);
        // Logging in while main is paused and then resuming lets main pick up the logged-in user
        // on resume.
        controller.pause();
        TestUsers.logIn(server, phone, null);
        controller.resume();
        // Chat messages can only be received once the IM client exists.
        waitFor(() -> RongIM.getInstance().getRongIMClient() != null);
        return controller.get();
    }

    /** A service order of phone with a lawyer chosen and the price set, waiting to be paid. */
    private String orderAwaitingPayment(String phone) {
        // Both callbacks ignore the result; the order is awaited in the server's list instead.
        app.channelStore.createServiceOrder(r -> { }, e -> { }, "3011", "3001", "[]", "", "");
        waitFor(() -> !server.serviceOrders(phone).isEmpty());
        String orderId = server.serviceOrders(phone).get(0).get("orderId").getAsString();
        // Moves the order to state 4 on the server, the state in which the tests expect a pay card
        // to open payment.
        server.setServiceOrderState(orderId, 4);
        return orderId;
    }

    private static PayMessage payCard(String orderId) {
        // The JSON is joined with no escaping, so orderId must not contain quotes.
        return new PayMessage(("{\"message\":\"请支付服务费\",\"orderId\":\"" + orderId
                + "\",\"lawyerName\":\"张律师\",\"imageUrl\":\"\"}").getBytes());
    }

    @Test
    public void thePayCardInTheLawyersChatOpensThePayment() {
        main = loggedInApp("13800000231");
        String orderId = orderAwaitingPayment("13800000231");
        // The card lands in the group conversation whose id is "group-" followed by the order id,
        // sent as lawyer_1.
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-" + orderId, "lawyer_1", payCard(orderId));
        main.findViewById(R.id.main_tab_message).performClick();
        ListView list = (ListView) main.findViewById(R.id.user_message_listView);
        // The message tab lists one conversation once the card has arrived.
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();

        ServiceMainActivity chat = Robolectric.buildActivity(ServiceMainActivity.class, open).setup().get();
        View screen = chat.getWindow().getDecorView();
        // The lawyer name and the state button are both filled from the loaded order, so the wait
        // covers both.
        waitFor(() -> text(screen, R.id.serviceMain_lawyerName).length() > 0 && text(screen, R.id.serviceMain_btn2).length() > 0);
        assertEquals("用户已签署协议", text(screen, R.id.serviceMain_btn2));
        assertEquals("王建国", text(screen, R.id.serviceMain_lawyerName));
        assertEquals("个人法律顾问", text(screen, R.id.title_middle_text));
        // The conversation fragment's message list is found by walking its view tree.
        ListView rows = findList(chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView());
        View card = rows.getAdapter().getView(0, null, rows);
        assertEquals("请支付服务费", text(card, R.id.message2_content));
        assertEquals("支付", text(card, R.id.message2_statusName));

        // In state 4, clicking the pay card must open PayOrderActivity for this order.
        rows.performItemClick(card, 0, 0);
        Intent pay = TestUsers.nextStarted(chat);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getStringExtra("orderId"));
    }

    @Test
    public void cardClicksFollowTheOrderStateTheChatReloadsOnEachNewMessage() {
        main = loggedInApp("13800000232");
        String orderId = orderAwaitingPayment("13800000232");
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-" + orderId, "lawyer_1", payCard(orderId));
        // The conversation URI is built directly instead of going through the message tab, with
        // the order id added as an extra.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName()
                + "/conversation1/group?targetId=group-" + orderId)).putExtra("orderId", orderId);
        ServiceMainActivity chat = Robolectric.buildActivity(ServiceMainActivity.class, open).setup().get();
        TextView state = (TextView) chat.findViewById(R.id.serviceMain_btn2);
        waitFor(() -> "用户已签署协议".equals(state.getText().toString()));

        // The lawyer confirms the payment and asks for an evaluation: the chat reloads the order.
        server.setServiceOrderState(orderId, 9);
        // A new message must make the chat reload the order, so the state button then shows the
        // label for state 9.
        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-" + orderId, "lawyer_1",
                new EvaluationMessage(("{\"message\":\"请评价\",\"orderId\":\"" + orderId + "\"}").getBytes()));
        waitFor(() -> "支付确认".equals(state.getText().toString()));
        ListView rows = findList(chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView());
        // Two rows: the pay card and the evaluation card.
        assertEquals(2, rows.getAdapter().getCount());

        click(rows, rowShowing(rows, "请支付服务费"));
        // Once the order has left state 4, the old pay card answers with the expired-order toast.
        waitFor(() -> "您的订单已失效".equals(ShadowToast.getTextOfLatestToast()));
        click(rows, rowShowing(rows, "请评价"));
        // In state 9 the evaluation card opens ServiceEvaluateActivity.
        assertEquals(ServiceEvaluateActivity.class.getName(), TestUsers.nextStarted(chat).getComponent().getClassName());

        RongIMClient.receiveMessage(Conversation.ConversationType.GROUP, "group-" + orderId, "lawyer_1",
                new PayMessage("{\"message\":\"请支付另一单\",\"orderId\":\"another\"}".getBytes()));
        waitFor(() -> rows.getAdapter().getCount() == 3);
        click(rows, rowShowing(rows, "请支付另一单"));
        // A card whose orderId differs from the chat's order is refused with this toast.
        waitFor(() -> "orderId is not same".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The position of the chat row that shows text (rows of one second have no fixed order). */
    private static int rowShowing(ListView rows, String text) {
        // Builds each row fresh from the adapter and returns the first position whose view tree
        // shows the text.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (showsText(rows.getAdapter().getView(i, null, rows), text)) {
                return i;
            }
        }
        // No row shows the text, so the test fails naming it.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean showsText(View view, String text) {
        // Only an exact match of a TextView's whole text counts; containing the text is not
        // enough.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Searches the children depth first, returning as soon as any of them shows the text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // Fails with a cast error if the id is not a TextView, and with a null error if the id is
        // not found.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(ListView rows, int position) {
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, 0);
        // Running the main looper until idle lets work posted by the click, such as toasts or
        // started screens, finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first ListView met, the view itself included; null when the
     * tree has none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
