/*
 * Follows an order from the bid list to the chosen lawyer, and checks when the bid list stops.
 * Each test places a fresh contract review order through placeOrder, then builds each next screen
 * from the intent the previous one started. The fake server's order state is changed between steps
 * to stand for the lawyer's side, and the main looper's clock is advanced to let the bid list
 * poll. The order id from the bid list intent ties the chat target and the server state checks
 * together.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lawyer services: the lawyers' bids on an order, a bid in detail, a free call first,
 * then the lawyer's service; the contract list screen; and when the bid list ends.
 */
public class ServiceLawyerTest extends ServiceTestCase {

    @Test
    public void askALawyerForFreeThenUseTheService() {
        Intent bidsIntent = placeOrder();
        String orderId = bidsIntent.getStringExtra("orderId");
        // The bid list is built from the intent the submitted form started, so it loads the bids
        // of that order.
        ServiceChooseLawyerActivity bids = Robolectric.buildActivity(ServiceChooseLawyerActivity.class, bidsIntent).setup().get();
        Screens.clickRow(bids.findViewById(R.id.service_chooseLawyer_listView), "王建国");
        ServiceChooseLawyerDetailActivity detail = Robolectric.buildActivity(ServiceChooseLawyerDetailActivity.class,
                Screens.next(ServiceChooseLawyerDetailActivity.class)).setup().get();
        // The detail loads asynchronously; its middle layout becomes visible once the lawyer's
        // quote and reviews are filled in.
        waitFor(() -> detail.findViewById(R.id.service_chooseLawyerDetail_middleLayout).getVisibility() == View.VISIBLE);
        String shown = Screens.texts(detail);
        assertTrue(shown.contains("报价|800.00元|收费方式|按次收费|预计服务时长|2小时"));
        assertTrue(shown.contains("用户评价|138****0001|律师很专业，解答耐心。"));

        detail.findViewById(R.id.service_chooseLawyerDetail_freeAskBtn).performClick();
        // The first free call request is accepted; the toast is awaited because it follows a
        // server reply.
        waitFor(() -> "请等待对方给您拨打电话".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.service_chooseLawyerDetail_freeAskBtn).performClick();
        // A second request for the same lawyer is refused with a different toast, so a free call
        // is granted once per lawyer.
        waitFor(() -> "您已申请过与该律师免费通话".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.service_chooseLawyerDetail_useServiceBtn).performClick();
        // Using the service opens a chat through an ACTION_VIEW intent whose target id is the
        // order id prefixed with group-.
        Intent chat = Screens.next(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("group-" + orderId, chat.getData().getQueryParameter("targetId"));
        assertTrue(detail.isFinishing());
        // After the lawyer is chosen the test expects the server to hold the order in state 3, and
        // the detail screen to close.
        assertEquals("3", state(orderId));

        ServiceLawyerInfoActivity contracts = Robolectric.buildActivity(ServiceLawyerInfoActivity.class,
                new Intent(app, ServiceLawyerInfoActivity.class)).setup().get();
        // The contract list shows its section title followed by the user's contract names.
        waitFor(() -> Screens.texts(contracts).contains("我的合同|房屋租赁合同"));
    }

    /**
     * Once a lawyer is chosen the bidding countdown goes; a lost login (5021) on the next poll
     * ends the list with the timeout notice, which leads home.
     */
    @Test
    public void theBidListEndsWhenALawyerIsChosenOrTheLoginIsLost() {
        Intent bidsIntent = placeOrder();
        String orderId = bidsIntent.getStringExtra("orderId");
        ServiceChooseLawyerActivity bids = Robolectric.buildActivity(ServiceChooseLawyerActivity.class, bidsIntent).setup().get();
        View countdown = bids.findViewById(R.id.waiting_lawyer_price);
        ListView list = bids.findViewById(R.id.service_chooseLawyer_listView);
        // The three bids arrive from the server, and the countdown shows while bidding is open.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, countdown.getVisibility());

        server.setServiceOrderState(orderId, 3);
        // Moving the main looper's clock ahead 20 seconds runs the next poll of the bid list,
        // which now sees state 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> countdown.getVisibility() == View.GONE);
        // With a lawyer chosen the list keeps only that lawyer's bid.
        assertEquals(1, list.getAdapter().getCount());

        server.expireSession(PHONE);
        // The next poll after the session expires is what gets the lost login answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> Screens.dialog(bids, CommonDialogFragment.TAG) != null);
        View notice = Screens.dialog(bids, CommonDialogFragment.TAG);
        assertTrue(Screens.texts(notice).contains("订单超时,请稍后重新下单"));
        notice.findViewById(R.id.common_dialog_ok).performClick();
        // Screens.next fails unless the home screen was started, and the bid list closes with it.
        Screens.next(MainActivity.class);
        assertTrue(bids.isFinishing());
    }
}
