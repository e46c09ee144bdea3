/*
 * Walks a mediation order from the home tab's grid through the form, the pay screen and back.
 * Pushes delivered through PushManager.sendPayload move the app on, and order statuses are set
 * directly on the stub server. openForm logs in once per test and opens the form. submitAndPay
 * pays on a separately built PayOrderActivity from a topped-up balance, then restarts the form and
 * hands it the pay screen's result code, as the system would on return. waitingText reads the
 * RequestDialogFragment the form shows while it waits. mediation finds the user's order by id. The
 * phone field must be set before the first openForm.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.RequestDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mediation: the form from the home tab, paid, then waiting for the lawyer's call, the
 * order detail and its full call list; and what happens when no call comes in time.
 */
public class MediationFlowTest extends AppTestCase {

    /** One user per test: the server lives as long as the class, and unpaid orders block new ones. */
    private String phone;
    /**
     * This stays null until the first openForm. JUnit creates a new instance for each test, so
     * every test logs in once with its own phone.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void submitPayWaitForTheCallThenSeeTheDetailAndAllCalls() {
        phone = "13800138151";
        ActivityController<MediationMainActivity> form = openForm();
        String orderId = submitAndPay(form, "13900139000");
        // Status 502 is the paid status. The unpaid-order test waits for the same value after
        // paying from the list.
        assertEquals("502", mediation(orderId).get("status").getAsString());
        waitFor(() -> waitingText(form).contains("支付成功，请耐心等待律师接单"));

        server.setMediationStatus(orderId, "521");
        // The order's own lawyer data, with orderId added, becomes the body of push 102. That push
        // starts the waiting screen, which must show the lawyer's name.
        JsonObject lawyer = mediation(orderId).getAsJsonObject("lawyerInfo");
        lawyer.addProperty("orderId", orderId);
        push("102", lawyer.toString());
        ActivityController<MediationWaitPhoneActivity> waiting = Robolectric.buildActivity(MediationWaitPhoneActivity.class,
                Screens.next(MediationWaitPhoneActivity.class)).setup();
        // The form is torn down only after the waiting screen is built, leaving the waiting screen
        // as the one in front.
        form.pause().stop().destroy();
        assertTrue(Screens.texts(waiting.get()).contains("王建国"));

        server.setMediationStatus(orderId, "523");
        // Push 601 carries just the order id. It opens the detail and finishes the waiting screen.
        push("601", "{\"orderId\":\"" + orderId + "\"}");
        ActivityController<MediationOrderDetailActivity> detailScreen = Robolectric.buildActivity(MediationOrderDetailActivity.class,
                Screens.next(MediationOrderDetailActivity.class)).setup();
        MediationOrderDetailActivity detail = detailScreen.get();
        assertTrue(waiting.get().isFinishing());
        waitFor(() -> Screens.texts(detail).contains("调解成功"));
        assertTrue(Screens.texts(detail).contains("建议双方协商分期还款，并签订书面还款协议。"));

        detail.findViewById(R.id.mediation_orderDetail_more).performClick();
        MediationMoreListActivity calls = Robolectric.buildActivity(MediationMoreListActivity.class,
                Screens.next(MediationMoreListActivity.class)).setup().get();
        assertEquals(4, ((ListView) calls.findViewById(R.id.mediation_more_listView)).getAdapter().getCount());

        // Leaving the detail stops it listening for calls.
        detailScreen.pause().stop().destroy();
        // If the detail had left its phone-state receiver registered, this query for matching
        // receivers would not be empty.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).isEmpty());
    }

    /**
     * Two minutes after paying, with no push, the order is cancelled: a lawyer who took it
     * meanwhile (5026) is shown instead; an order already given up (5024) ends in the notice.
     */
    @Test
    public void whenNoCallComesInTwoMinutesTheOrderIsCancelled() {
        phone = "13800138152";
        ActivityController<MediationMainActivity> form = openForm();
        String orderId = submitAndPay(form, "13900139000");
        server.setMediationStatus(orderId, "521");
        // Advancing the main looper's clock by 120 s fires the form's delayed check without a real
        // wait. Because status 521 was set beforehand, that check opens the waiting screen for
        // this order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Intent waiting = Screens.next(MediationWaitPhoneActivity.class);
        assertEquals(orderId, waiting.getStringExtra("orderId"));
        assertTrue(form.get().isFinishing());
        form.pause().stop().destroy();

        // The same logged-in main screen is reused. The first order was paid, so it does not block
        // this one.
        ActivityController<MediationMainActivity> again = openForm();
        String second = submitAndPay(again, "13900139000");
        server.setMediationStatus(second, "504");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        // With status 504 the check ends in the notice inside the form's request dialog. Its OK
        // button goes to MainActivity and finishes the form.
        waitFor(() -> waitingText(again).contains("暂时没有律师可以进行律师代你说服务，请稍后下单"));
        Screens.dialog(again.get(), RequestDialogFragment.TAG).findViewById(R.id.request_dialog_ok).performClick();
        Screens.next(MainActivity.class);
        assertTrue(again.get().isFinishing());
    }

    /**
     * A bad phone number is refused on the form; an order left unpaid blocks the next one, and is
     * paid once opened from the order list.
     */
    @Test
    public void anUnpaidOrderBlocksANewOneUntilItIsPaidFromTheList() {
        phone = "13800138153";
        ActivityController<MediationMainActivity> form = openForm();
        // A third-party number of only seven digits is refused with a toast.
        fill(form.get(), "1390013");
        waitFor(() -> "第三方手机号格式填写有误".equals(ShadowToast.getTextOfLatestToast()));
        fill(form.get(), "13900139000");
        Intent pay = Screens.next(PayOrderActivity.class);
        // Result code 0, RESULT_CANCELED, makes the form show the payment-failed text. The order
        // stays unpaid on the server.
        shadowOf(form.get()).receiveResult(pay, 0, null);
        waitFor(() -> waitingText(form).contains("支付失败,请重新支付"));
        form.pause().stop().destroy();

        ActivityController<MediationMainActivity> next = openForm();
        fill(next.get(), "13900139001");
        // A different number is still blocked, because the earlier order is unpaid.
        waitFor(() -> Screens.dialog(next.get(), CommonDialogFragment.TAG) != null);
        View notice = Screens.dialog(next.get(), CommonDialogFragment.TAG);
        assertTrue(Screens.texts(notice).contains("您有订单未支付,不能提交新的订单\n请至订单列表支付后,继续操作"));
        notice.findViewById(R.id.common_dialog_ok).performClick();
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, Screens.next(MyOrderListActivity.class)).setup().get();
        // The blocked submit created no order, so the server still holds just the one.
        assertEquals(1, server.mediationOrders(phone).size());

        // Opened from the list, the unpaid order itself is paid.
        ((RadioButton) list.findViewById(R.id.user_order_radio4)).setChecked(true);
        ListView rows = list.findViewById(R.id.user_order_listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        MediationMainActivity unpaid = Robolectric.buildActivity(MediationMainActivity.class, Screens.next(MediationMainActivity.class)).setup().get();
        // The test waits for the form's order request before tapping pay, so the form is acting on
        // the server's existing order rather than a new one.
        waitFor(() -> server.calls().contains("/mediation/order"));
        ((CheckBox) unpaid.findViewById(R.id.mediation_main_agreement)).setChecked(true);
        unpaid.findViewById(R.id.mediation_main_payBtn).performClick();
        // The balance is raised to 500 before the pay screen is built. That covers the 199.00
        // order amount.
        server.setBalance(phone, "500");
        PayOrderActivity payScreen = Robolectric.buildActivity(PayOrderActivity.class, Screens.next(PayOrderActivity.class)).setup().get();
        waitFor(() -> Screens.texts(payScreen).contains("订单金额|￥199.00"));
        payScreen.findViewById(R.id.pay_submitPay).performClick();
        // Payment from the list is confirmed by the same status 502 the first test sees.
        waitFor(() -> "502".equals(server.mediationOrders(phone).get(0).get("status").getAsString()));
    }

    /** Logs in once, then opens the form from the home tab's "纠纷调解" card. */
    private ActivityController<MediationMainActivity> openForm() {
        if (main == null) {
            main = Screens.loggedIn(app, server, phone);
        }
        // The home tab ignores taps closer together than 0.8 s, so tap until the form opens.
        Intent[] open = new Intent[1];
        waitFor(() -> {
            Screens.clickRow(main.get().findViewById(R.id.main_gridView), "纠纷调解");
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && (open[0] = Screens.next(MediationMainActivity.class)) != null;
        });
        ActivityController<MediationMainActivity> form = Robolectric.buildActivity(MediationMainActivity.class, open[0]).setup();
        // The form is usable only once its main layout is visible, after its own loading.
        waitFor(() -> form.get().findViewById(R.id.mediation_main_layout).getVisibility() == View.VISIBLE);
        return form;
    }

    private static void fill(MediationMainActivity form, String otherPhone) {
        ((ViewCustomEditText) form.findViewById(R.id.mediation_main_myName)).setEditText("张三");
        ((ViewCustomEditText) form.findViewById(R.id.mediation_main_othersName)).setEditText("李四");
        ((ViewCustomEditText) form.findViewById(R.id.mediation_main_othersPhone)).setEditText(otherPhone);
        ((CheckBox) form.findViewById(R.id.mediation_main_agreement)).setChecked(true);
        form.findViewById(R.id.mediation_main_payBtn).performClick();
        // Idling the main looper runs the click's posted work, so toasts and started screens are
        // in place when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits the form and pays on the pay screen from the balance; the form then waits. */
    private String submitAndPay(ActivityController<MediationMainActivity> form, String otherPhone) {
        fill(form.get(), otherPhone);
        Intent pay = Screens.next(PayOrderActivity.class);
        server.setBalance(phone, "500");
        // The form is paused and stopped while the pay screen is in front. This order of calls
        // matches the lifecycle a real return from another screen goes through.
        form.pause().stop();
        PayOrderActivity payScreen = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        waitFor(() -> Screens.texts(payScreen).contains("订单金额|￥199.00"));
        payScreen.findViewById(R.id.pay_submitPay).performClick();
        // The pay screen finishes after a successful payment, and its result code is only final
        // then.
        waitFor(payScreen::isFinishing);
        form.restart();
        // The result is delivered between restart and resume, the same point at which Android
        // calls onActivityResult.
        shadowOf(form.get()).receiveResult(pay, shadowOf(payScreen).getResultCode(), null);
        form.resume();
        return pay.getStringExtra("orderId");
    }

    private static String waitingText(ActivityController<MediationMainActivity> form) {
        View dialog = Screens.dialog(form.get(), RequestDialogFragment.TAG);
        // With no dialog shown this returns "", so contains checks simply fail and waitFor tries
        // again instead of throwing.
        return dialog == null ? "" : Screens.texts(dialog);
    }

    private JsonObject mediation(String orderId) {
        for (JsonObject o : server.mediationOrders(phone)) {
            if (o.get("id").getAsString().equals(orderId)) {
                return o;
            }
        }
        // Returns null when no order of this user has the id, and callers then fail on get.
        return null;
    }

    /** A pass-through push as the Getui service delivers it. */
    private void push(String pt, String content) {
        // The content is inserted without quotes, so it must itself be JSON text such as an
        // object.
        PushManager.sendPayload(app, ("{\"id\":\"m" + pt + "\",\"pt\":\"" + pt
                + "\",\"t\":\"订单通知\",\"s\":\"律师代你说\",\"c\":" + content + "}").getBytes());
    }
}
