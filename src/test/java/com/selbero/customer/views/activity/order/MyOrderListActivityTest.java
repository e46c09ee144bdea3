/*
 * Opens My orders from the personal-centre tab after placing quick orders through the OrderSteps
 * helpers. It checks the action each row and detail offers against the order's state on the
 * server. The first test pays an unpaid order both from its row and from its detail, then sees it
 * waiting. The second evaluates an ended call from the list, pays the closing step, and then asks
 * again from the detail. That creates a follow-up order tied to the first through root_id.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selbero.customer.R;
import com.selbero.customer.views.activity.DomainListActivity;
import com.selbero.customer.views.activity.EvaluateLawyerActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.OrderSteps;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.activity.QuickSubmitOrderActivity;
import com.selbero.customer.views.activity.ServingOrderActivity;
import com.selbero.customer.views.fragment.ContinueDialogFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My orders: the list opened from the personal-centre tab, an order's detail, and the
 * action each offers: pay, evaluate, ask again.
 */
public class MyOrderListActivityTest extends OrderSteps {

    private static MyOrderListActivity openOrders(MainActivity main) {
        tap(main.findViewById(R.id.main_tab_me));
        tap(main.findViewById(R.id.user_center_main_text_OrderLayout));
        MyOrderListActivity list = next(main, MyOrderListActivity.class).get();
        // Rows load asynchronously, so the list is returned only once it has at least one row.
        waitFor(() -> rows(list).getAdapter().getCount() > 0);
        return list;
    }

    private static ListView rows(MyOrderListActivity list) {
        return (ListView) list.findViewById(R.id.user_order_listView);
    }

    private static View row(MyOrderListActivity list, int position) {
        // The view is built anew from the adapter each time, with no recycled view. Tests
        // therefore call row again after a change instead of keeping an old view.
        return rows(list).getAdapter().getView(position, null, rows(list));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheListOrItsDetailAndThenShowsWaiting() {
        String phone = "13900001401";
        MainActivity main = logInFromMeTab(phone).get();
        // The order is submitted and the pay screen opened, but nothing is paid, so the row shows
        // it as unpaid.
        submitAndOpenPayment(openQuickOrder(main).get());
        MyOrderListActivity list = openOrders(main);
        List<String> shown = texts(row(list, 0));
        assertTrue(shown.contains("订单号-" + server.orders(phone).get(0).get("id").getAsString()));
        assertTrue(shown.contains("待支付"));

        tap(row(list, 0).findViewById(R.id.btn_operation));
        // This only checks that the row's button opens payment. The payment itself is made from
        // the detail below.
        paymentFrom(list);
        // The order's detail offers the same payment.
        rows(list).performItemClick(null, 0, 0);
        MyOrderDetailActivity detail = next(list, MyOrderDetailActivity.class).get();
        waitFor(() -> shown(detail).contains("去支付"));
        tap(detail.findViewById(R.id.orderDetail_payOrEvaluateBtn));
        PayOrderActivity pay = paymentFrom(detail);
        tap(pay.findViewById(R.id.pay_submitPay));
        waitFor(() -> texts(row(list, 0)).contains("等待律师接单"));
        assertTrue(texts(row(list, 0)).contains("继续问"));
        // Paying from the balance leaves 65.00, the same figure the waiting-order tests see.
        assertEquals("65.00", server.balance(phone));
    }

    @Test
    public void anEndedCallIsEvaluatedFromTheListThenAskedAgainFromItsDetail() {
        String phone = "13900001402";
        MainActivity main = logInFromMeTab(phone).get();
        ActivityController<ServingOrderActivity> serving = chooseLawyer(payFromBalance(openQuickOrder(main).get()), 0);
        String orderId = serving.getIntent().getStringExtra("orderId");
        // Status 41 is set on the server so that the list row offers evaluation for this order.
        server.setOrderStatus(orderId, "41");
        MyOrderListActivity list = openOrders(main);
        tap(row(list, 0).findViewById(R.id.btn_operation));
        EvaluateLawyerActivity evaluate = next(list, EvaluateLawyerActivity.class).get();
        rate(evaluate, 4, 5);
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        // Evaluated from the list, the order's closing payment follows: nothing is due without a tip.
        PayOrderActivity pay = paymentFrom(evaluate);
        // The pay screen that follows evaluation offers a tip for the lawyer.
        assertTrue(shown(pay).contains("打赏律师"));
        tap(pay.findViewById(R.id.pay_submitPay));
        waitFor(() -> texts(row(list, 0)).contains("已完成"));

        rows(list).performItemClick(null, 0, 0);
        MyOrderDetailActivity detail = next(list, MyOrderDetailActivity.class).get();
        waitFor(() -> shown(detail).contains("继续问律师"));
        tap(detail.findViewById(R.id.orderDetail_payOrEvaluateBtn));
        View ask = dialog(detail, ContinueDialogFragment.TAG);
        tap(ask.findViewById(R.id.continue_dialog_ok));
        // An empty follow-up text is refused with this toast, and the dialog stays open.
        assertEquals("继续问律师请填写补充说明", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.continue_dialog_editText)).setText("对方不同意离婚怎么办");
        tap(ask.findViewById(R.id.continue_dialog_ok));
        DomainListActivity domains = next(detail, DomainListActivity.class).get();
        ListView groups = (ListView) domains.findViewById(R.id.domain_listView);
        ((AdapterView<?>) groups.getAdapter().getView(0, null, groups).findViewById(R.id.domain_gridView)).performItemClick(null, 0, 0);
        submitAndOpenPayment(priced(next(domains, QuickSubmitOrderActivity.class)).get());

        JsonObject followUp = server.orders(phone).get(1);
        // The follow-up is the user's second order. It carries the first order's id as root_id and
        // the text typed in the dialog.
        assertEquals(orderId, followUp.get("root_id").getAsString());
        assertEquals("对方不同意离婚怎么办", followUp.get("user_addcontent").getAsString());
    }
}
