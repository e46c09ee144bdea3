/*
 * Drives the screens that follow a paid quick order, using the step helpers inherited from
 * OrderSteps and checking each screen against the stub server's records. Each test uses its own
 * phone number, so index 0 and index 1 of server.orders(phone) are that user's first and second
 * orders. The private cancel helper presses back and confirms the dialog. Both cancellations in
 * the refund test use it, and each then waits for a different toast.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.selbero.customer.R;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Waiting for lawyers and the call screen: the lawyers who answered a paid order, the
 * one the user picks, cancelling while waiting, and a call the user says is not over.
 */
public class WaitingOrderActivityTest extends OrderSteps {

    @Test
    public void theUserPicksALawyerWhoAnsweredAndTheCallScreenShowsThem() {
        String phone = "13900001101";
        WaitingOrderActivity waiting = placePaidOrder(phone);
        assertTrue(shown(waiting).contains("已有3位律师响应，请选择一位律师为您服务"));

        // Index 1 picks the second responding lawyer. The asserts below tie that choice to the
        // name on the call screen, to lawyer id 8002 in the server's order, and to status 30.
        ServingOrderActivity serving = chooseLawyer(waiting, 1).get();
        assertTrue(shown(serving).contains("李明"));
        JsonObject order = server.orders(phone).get(0);
        assertEquals("30", order.get("status").getAsString());
        assertEquals("8002", order.getAsJsonObject("lawyerInfo").get("id").getAsString());
    }

    @Test
    public void cancellingRefundsTheOrderUnlessALawyerHasTakenIt() {
        String phone = "13900001102";
        ActivityController<QuickSubmitOrderActivity> form = openQuickOrder(logInFromMeTab(phone).get());
        WaitingOrderActivity waiting = payFromBalance(form.get());
        // The order was paid from the balance, so the balance drops to 65.00. After the cancel it
        // is back at 100.00, which means the full 35.00 was refunded.
        assertEquals("65.00", server.balance(phone));
        cancel(waiting);
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        next(waiting, MainActivity.class);
        assertEquals("23", server.orders(phone).get(0).get("status").getAsString());
        assertEquals("100.00", server.balance(phone));

        // A second order, which a lawyer takes while the user is cancelling it (5011).
        WaitingOrderActivity second = payFromBalance(formAgain(form));
        // The server's status is set to 30 before the cancel request is sent, so the server is
        // ahead of the screen. The cancel is refused, and the screen moves to the call screen
        // instead of MainActivity.
        server.setOrderStatus(server.orders(phone).get(1).get("id").getAsString(), "30");
        cancel(second);
        waitFor(() -> "律师已接单，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        ServingOrderActivity serving = next(second, ServingOrderActivity.class).get();
        assertTrue(shown(serving).contains("王建国"));
        assertEquals("30", server.orders(phone).get(1).get("status").getAsString());
    }

    @Test
    public void aCallTheUserSaysIsNotOverIsResumedAndItsNextEndGoesToEvaluation() {
        ActivityController<ServingOrderActivity> serving = chooseLawyer(placePaidOrder("13900001103"), 0);
        // The order id is read from the call screen's own intent so the test can change that
        // order's record on the server.
        String orderId = serving.getIntent().getStringExtra("orderId");
        server.setOrderStatus(orderId, "40");
        // Pausing and resuming makes the screen see the new server status 40 and raise the common
        // dialog. Tapping its cancel button, not OK, is the user's "not over" answer.
        serving.pause().resume();
        tap(dialog(serving.get(), CommonDialogFragment.TAG).findViewById(R.id.common_dialog_cancel));
        waitFor(() -> "1".equals(server.order(orderId).get("recover_call_flag").getAsString()));
        assertEquals("30", server.order(orderId).get("status").getAsString());

        // A later status 41, seen through the same pause and resume, leads straight to the
        // evaluation screen.
        server.setOrderStatus(orderId, "41");
        serving.pause().resume();
        next(serving.get(), EvaluateLawyerActivity.class);
    }

    /**
     * The confirmation text is asserted before OK is tapped, so a missing or different dialog
     * fails here rather than at the later wait for the toast.
     */
    private static void cancel(WaitingOrderActivity waiting) {
        waiting.onBackPressed();
        View ask = dialog(waiting, CommonDialogFragment.TAG);
        assertTrue(texts(ask).contains("确定要取消订单吗？"));
        tap(ask.findViewById(R.id.common_dialog_ok));
    }
}
