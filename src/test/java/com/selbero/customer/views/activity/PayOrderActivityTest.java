/*
 * Drives the order-payment and tip screens through the OrderSteps helpers against the test server.
 * It checks what each screen shows, the toast it raises and the screen it opens next, then reads
 * the balance and order fields the server ends with. The pay tests log a fresh phone in, open the
 * quick-order form and submit it to reach PayOrderActivity. The tip tests start from a paid order
 * whose call has ended, rate the lawyer and reach TipOrderActivity. Every test uses its own phone
 * number, and the server's orders and balance are read per phone.
 */
package com.selbero.customer.views.activity;

import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.selbero.customer.R;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a consultation from the balance or, for what it does not cover, through
 * Alipay or WeChat (whose stand-ins answer "not paid"), and tipping the lawyer afterwards.
 */
public class PayOrderActivityTest extends OrderSteps {

    @Before
    public void resetPayStandIns() {
        // PayTask.orderInfos is read by index below, so the static records of both payment classes
        // are reset before each test; otherwise get(0) could see an order made in an earlier test.
        PayTask.reset();
        WXAPIFactory.reset();
    }

    /**
     * Reads the status of the phone's first order; the tests call it after placing one order, so
     * index 0 is that order.
     */
    private String status(String phone) {
        return server.orders(phone).get(0).get("status").getAsString();
    }

    @Test
    public void theBalancePaysTheOrderAndTheWaitForALawyerBegins() {
        String phone = "13900001201";
        PayOrderActivity pay = submitAndOpenPayment(openQuickOrder(logInFromMeTab(phone).get()).get());
        List<String> shown = shown(pay);
        // With the full balance the screen shows the 40.00 price and a 35.00 deduction, the amount
        // after the new user's 5.00 coupon; nothing is left for a third-party channel, so no 0.00
        // line appears.
        assertTrue(shown.contains("￥40.00"));
        assertFalse(shown.contains("0.00"));
        assertTrue(shown.contains("-￥35.00"));

        tap(pay.findViewById(R.id.pay_submitPay));
        next(pay, WaitingOrderActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The balance drops by exactly the deducted amount, 100.00 - 35.00 = 65.00, and the status
        // moves from 10 after submission to 20 once paid.
        assertEquals("65.00", server.balance(phone));
        assertEquals("20", status(phone));
    }

    @Test
    public void whatTheBalanceDoesNotCoverGoesToAlipayOrWeChat() {
        String phone = "13900001202";
        MainActivity main = logInFromMeTab(phone).get();
        // Setting the balance to 10 before the payment screen loads makes the screen split the
        // price: 10.00 from the balance and 35.00 - 10.00 = 25.00 left for the external channel.
        server.setBalance(phone, "10");
        PayOrderActivity pay = submitAndOpenPayment(openQuickOrder(main).get());
        List<String> shown = shown(pay);
        assertTrue(shown.contains("-￥10.00"));
        assertTrue(shown.contains("￥25.00"));

        tap(pay.findViewById(R.id.pay_submitPay));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Only the uncovered 25.00 is sent to Alipay, and with Alipay answering that the payment
        // failed, nothing is taken from the balance.
        assertTrue(PayTask.orderInfos.get(0).contains("total_fee=\"25.00\""));

        ((RadioButton) pay.findViewById(R.id.pay_radioWX)).setChecked(true);
        // With the WeChat button checked, the same submit goes to WeChat instead and is refused
        // because WeChat is not installed; the status stays 10 and the balance keeps its 10.00.
        tap(pay.findViewById(R.id.pay_submitPay));
        waitFor(() -> "当前没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", status(phone));
        assertEquals("10.00", server.balance(phone));
    }

    @Test
    public void aBalanceSpentSinceTheScreenLoadedIsReportedTooLow() {
        String phone = "13900001203";
        PayOrderActivity pay = submitAndOpenPayment(openQuickOrder(logInFromMeTab(phone).get()).get());
        // The balance drops to 10 after the screen has planned a full-balance payment, so the
        // refusal comes from the check made on submit, not from the amounts the screen showed.
        server.setBalance(phone, "10");
        tap(pay.findViewById(R.id.pay_submitPay));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("10", status(phone));
    }

    @Test
    public void aTipAfterThePaidCallIsTakenFromTheBalance() {
        String phone = "13900001204";
        // placePaidOrder, chooseLawyer and endCall bring the order to the evaluation screen, and
        // tipScreen then opens the tip screen with nothing due yet.
        TipOrderActivity tip = tipScreen(endCall(chooseLawyer(placePaidOrder(phone), 0)).get());

        // Position 1 of the amount grid is a 10.00 tip; the balance covers it, so 65.00 - 10.00 =
        // 55.00 remains and the order records 10.00 as bounty_price.
        pickAmount(tip, 1);
        assertTrue(shown(tip).contains("-￥10.00"));
        tap(tip.findViewById(R.id.pay_submitPay));
        next(tip, MainActivity.class);
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("55.00", server.balance(phone));
        assertEquals("10.00", server.orders(phone).get(0).get("bounty_price").getAsString());
    }

    @Test
    public void aTipGoesThroughTheCheckedChannelAndAnOtherAmountStartsEmpty() {
        String phone = "13900001205";
        EvaluateLawyerActivity evaluate = endCall(chooseLawyer(placePaidOrder(phone), 0)).get();
        // The balance is emptied before the tip screen loads, so any tip has to go entirely to an
        // external channel.
        server.setBalance(phone, "0");
        TipOrderActivity tip = tipScreen(evaluate);
        pickAmount(tip, 1);
        ((RadioButton) tip.findViewById(R.id.pay_radioWX)).setChecked(true);
        // Picking another amount after checking WeChat keeps WeChat selected; position 2 is 20.00,
        // and all of it is due because the balance is 0.
        pickAmount(tip, 2);
        assertEquals("￥20.00", ((TextView) tip.findViewById(R.id.pay_needPayMoney)).getText().toString());
        tap(tip.findViewById(R.id.pay_submitPay));
        waitFor(() -> "当前没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay received no order, so the submit used the checked WeChat channel rather than a
        // default one.
        assertTrue(PayTask.orderInfos.isEmpty());

        // Position 3 leads on submit to a CommonDialogFragment rather than a payment, and the
        // balance is left untouched.
        pickAmount(tip, 3);
        tap(tip.findViewById(R.id.pay_submitPay));
        assertNotNull(tip.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG));
        assertEquals("0.00", server.balance(phone));
    }

    /** Rates the lawyer on the evaluation screen, sends it and waits for the tip screen it opens. */
    private TipOrderActivity tipScreen(EvaluateLawyerActivity evaluate) {
        rate(evaluate, 5, 5);
        tap(evaluate.findViewById(R.id.evaluateLawyer_submit));
        TipOrderActivity tip = next(evaluate, TipOrderActivity.class).get();
        TextView due = (TextView) tip.findViewById(R.id.pay_needPayMoney);
        // The due amount reads 0.00 once the screen has loaded and before any amount is picked, so
        // waiting for it makes the later steps start from a loaded screen.
        waitFor(() -> "￥0.00".equals(due.getText().toString()));
        return tip;
    }

    private void pickAmount(TipOrderActivity tip, int position) {
        AdapterView<?> amounts = (AdapterView<?>) tip.findViewById(R.id.pay_rewardGridView);
        // The item view is built from the adapter with no convert view instead of being taken from
        // the grid's children, so it exists whether or not the grid has laid out; tapping its
        // checkbox picks that amount.
        tap(amounts.getAdapter().getView(position, null, amounts).findViewById(R.id.pay_reward_item_checkbox));
    }
}
