/*
 * Walks one contract review order from a chosen lawyer to its evaluation, driven from the order's
 * schedule screen. The fake server's order state is set by the test to stand for the lawyer's
 * steps, and the schedule is paused and resumed so it shows the new step. Each schedule step
 * button starts its own screen, which is built from the started intent, used, and checked against
 * the state and balance the server then holds. The order detail opened first stays alive
 * throughout, so the test can check that later broadcasts reload it once and cleanly.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lawyer services: with a lawyer chosen, the order detail and its schedule, signing the
 * agreement, paying, confirming the service, evaluating, and the complaint line.
 */
public class ServiceOrderTest extends ServiceTestCase {

    @Test
    public void signPayConfirmPayTheExtraAndEvaluateFromTheSchedule() {
        String orderId = placeOrder().getStringExtra("orderId");
        // State 3 is the state the bid detail reached once a lawyer was chosen, which the order
        // detail needs to show the lawyer.
        server.setServiceOrderState(orderId, 3);
        Intent open = new Intent(app, ServiceOrderDetailActivity.class).putExtra("orderId", orderId);
        ServiceOrderDetailActivity detail = Robolectric.buildActivity(ServiceOrderDetailActivity.class, open).setup().get();
        waitFor(() -> Screens.texts(detail).contains("王建国"));
        // Before any extra, the total equals the 800.00 service fee.
        assertTrue(Screens.texts(detail).contains("订单总价|￥800.00|服务费用|￥800.00|其他费用|￥0.00"));
        detail.findViewById(R.id.service_orderDetail_schedule).performClick();
        ActivityController<ServiceScheduleActivity> schedule = Robolectric.buildActivity(ServiceScheduleActivity.class,
                Screens.next(ServiceScheduleActivity.class)).setup();

        step(schedule.get(), "查看协议");
        // A row drawn for a reached step and reused for a pending one has grey lines again.
        ListView steps = schedule.get().findViewById(R.id.serviceSchedule_listView);
        // Row 0 is a reached step; passing its view as convertView for position 4 makes the
        // adapter redraw a recycled row as a pending step.
        View row = steps.getAdapter().getView(4, steps.getAdapter().getView(0, null, steps), steps);
        int grey = app.getResources().getColor(R.color.line_bg);
        assertEquals(grey, ((ColorDrawable) row.findViewById(R.id.item_serviceSchedule_topLine).getBackground()).getColor());
        assertEquals(grey, ((ColorDrawable) row.findViewById(R.id.item_serviceSchedule_bottomLine).getBackground()).getColor());
        ServiceAgreementActivity agreement = Robolectric.buildActivity(ServiceAgreementActivity.class,
                Screens.next(ServiceAgreementActivity.class)).setup().get();
        waitFor(() -> Screens.texts(agreement).contains("合同审查服务协议"));
        CheckBox agreed = agreement.findViewById(R.id.serviceAgreement_checked);
        // The checkbox is cleared in case it starts checked, so the refused submit is really
        // tested.
        agreed.setChecked(false);
        agreement.findViewById(R.id.serviceAgreement_submitBtn).performClick();
        assertEquals("请先同意协议内容", ShadowToast.getTextOfLatestToast());
        // Runs the posted work of the refused submit before the second one.
        shadowOf(Looper.getMainLooper()).idle();
        agreed.setChecked(true);
        agreement.findViewById(R.id.serviceAgreement_submitBtn).performClick();
        waitFor(agreement::isFinishing);
        // Signing the agreement moves the order to state 4 and closes the agreement screen.
        assertEquals("4", state(orderId));

        server.setBalance(PHONE, "800");
        Intent pay = new Intent(app, ServicePayOrderActivity.class).putExtra("orderId", orderId).putExtra("payFrom", 1);
        // With a balance of exactly 800 the balance covers the whole price, so no other way of
        // paying is offered.
        ServicePayOrderActivity exact = Robolectric.buildActivity(ServicePayOrderActivity.class, pay).setup().get();
        waitFor(() -> Screens.texts(exact).contains("余额抵扣|-￥800.00|还需支付|￥0.00"));
        assertEquals(View.GONE, exact.findViewById(R.id.pay_radioGroup).getVisibility());
        server.setBalance(PHONE, "1000");
        // The pay screen is built again from the same intent so it reads the new balance of 1000.
        ServicePayOrderActivity payScreen = Robolectric.buildActivity(ServicePayOrderActivity.class, pay).setup().get();
        waitFor(() -> Screens.texts(payScreen).contains("|支付|订单金额|￥800.00|优惠券|-￥0.00|支付方式|余额支付|余额抵扣|-￥800.00|还需支付|￥0.00"));
        payScreen.findViewById(R.id.pay_submitPay).performClick();
        waitFor(payScreen::isFinishing);
        assertEquals("5", state(orderId));
        // Paying 800.00 from 1000 leaves 200.00, and the order reaches state 5.
        assertEquals("200.00", server.balance(PHONE));

        server.setServiceOrderState(orderId, 7);
        // Pausing and resuming makes the schedule fetch the order again, so it offers the step for
        // state 7.
        schedule.pause().resume();
        step(schedule.get(), "确认服务");
        waitFor(() -> Screens.dialog(schedule.get(), CommonDialogFragment.TAG) != null);
        Screens.dialog(schedule.get(), CommonDialogFragment.TAG).findViewById(R.id.common_dialog_ok).performClick();
        // Confirming the service through the dialog moves the order to state 9 on the server.
        waitFor(() -> "9".equals(state(orderId)));
        // The lawyer reports extra time: the schedule's 支付 pays what is owed.
        server.setServiceOrderState(orderId, -8);
        schedule.pause().resume();
        step(schedule.get(), "支付");
        PayOrderActivity extra = Robolectric.buildActivity(PayOrderActivity.class, Screens.next(PayOrderActivity.class)).setup().get();
        // The extra owed is 100.00, and the balance of 200.00 covers it in full.
        waitFor(() -> Screens.texts(extra).contains("余额抵扣|-￥100.00|还需支付|￥0.00"));
        extra.findViewById(R.id.pay_submitPay).performClick();
        waitFor(() -> "9".equals(state(orderId)));
        // 200.00 less the 100.00 extra leaves 100.00, and the order goes back to state 9.
        assertEquals("100.00", server.balance(PHONE));
        schedule.pause().resume();
        step(schedule.get(), "评价");
        ServiceEvaluateActivity evaluate = Robolectric.buildActivity(ServiceEvaluateActivity.class,
                Screens.next(ServiceEvaluateActivity.class)).setup().get();
        evaluate.findViewById(R.id.serviceEvaluateLawyer_submit).performClick();
        // Submitting without ratings is refused, first naming the service attitude rating.
        assertEquals("请评价TA的服务态度", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) evaluate.findViewById(R.id.serviceEvaluateLawyer_ratingBar1).findViewById(R.id.custom_rating)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.serviceEvaluateLawyer_ratingBar2).findViewById(R.id.custom_rating)).setRating(4);
        ((TextView) evaluate.findViewById(R.id.serviceEvaluateLawyer_edittext)).setText("审查很细致");
        evaluate.findViewById(R.id.serviceEvaluateLawyer_submit).performClick();
        waitFor(evaluate::isFinishing);
        // A complete evaluation moves the order to state 10 and closes the screen.
        assertEquals("10", state(orderId));
        // The evaluation's update broadcast reloads the detail, which keeps one set of form rows.
        waitFor(() -> server.calls().stream().filter(c -> c.endsWith("service/orderDetail")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        // Three children match the three form rows, so the reload replaced the rows instead of
        // adding a second set.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.service_orderDetail_viewLayout)).getChildCount());
        // The total now includes the 100.00 extra paid from the schedule: 800.00 plus 100.00 is
        // 900.00.
        assertTrue(Screens.texts(detail).contains("订单总价|￥900.00|服务费用|￥800.00|其他费用|￥100.00"));

        ServiceComplaintActivity complaint = Robolectric.buildActivity(ServiceComplaintActivity.class,
                new Intent(app, ServiceComplaintActivity.class)).setup().get();
        complaint.findViewById(R.id.complaint_phone).performClick();
        // The complaint phone number is opened in the dialer rather than called directly.
        assertEquals("tel:400-800-1234", Screens.next(i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());
    }

    /** Clicks the schedule's step button labelled label, once the schedule shows it. */
    private static void step(ServiceScheduleActivity schedule, String label) {
        // The adapter can be replaced on each reload, so it is read again inside every poll.
        ListView steps = schedule.findViewById(R.id.serviceSchedule_listView);
        // A one-element array carries the found view out of the lambda, which can only capture
        // effectively final locals.
        final View[] button = new View[1];
        waitFor(() -> {
            ListAdapter adapter = steps.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // Each row is built fresh with no convertView, so the click goes to a view made by
                // the adapter and not the one on screen.
                TextView status = adapter.getView(i, null, steps).findViewById(R.id.item_serviceSchedule_statusName);
                if (status.getVisibility() == View.VISIBLE && label.contentEquals(status.getText())) {
                    button[0] = status;
                    return true;
                }
            }
            return false;
        });
        // waitFor returned only after a match was stored, so the array holds the step's button
        // here.
        button[0].performClick();
    }
}
