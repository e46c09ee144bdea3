/*
 * Covers the WeChat pay round trip. The app sends a pay request through WXAPIFactory, whose static
 * fields the tests set and read. The test completes the payment on the server, then has WeChat
 * answer by starting WXPayEntryActivity with the intent the answer produced. A paid answer reloads
 * the wallet and moves a paid order to the waiting screen. A user-cancel answer leaves the pay
 * screen where it is, with nothing started.
 */
package com.selbero.customer.views.activity;

import android.widget.RadioButton;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.views.activity.personalcenter.MyAccountActivity;
import com.selbero.customer.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat pay: WeChat's answer comes back through WXPayEntryActivity; a paid answer
 * ends the wallet's recharge and an order's payment as the screens' own success does.
 */
public class WeChatPayTest extends OrderSteps {

    @Before
    public void installWeChat() {
        // WXAPIFactory keeps its state in static fields, so it is reset before each test.
        // Otherwise the counts in sentRequests and the error code from an earlier test would carry
        // over into the waits below.
        WXAPIFactory.reset();
        WXAPIFactory.wxInstalled = true;
    }

    /** WeChat answers the last pay request with errCode, as the WeChat app does. */
    private void weChatAnswers(int errCode) {
        WXAPIFactory.payErrCode = errCode;
        assertTrue(WXAPIFactory.answerLastPay(app));
        // The intent started by answerLastPay is used to build WXPayEntryActivity, so that
        // activity receives the error code set just before.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void aPaidAnswerReloadsTheWalletAndMovesThePaidOrderOnAndANotPaidOneChangesNothing() {
        String phone = "13900001601";
        MainActivity main = logInFromMeTab(phone).get();
        MyAccountActivity wallet = openWallet(main, "100.0");
        TextView balance = (TextView) wallet.findViewById(R.id.user_balance);
        recharge(wallet, R.id.payMethod_WXLayout, "50");
        // Exactly one sent request shows the recharge went out through WeChat before the test
        // answers it.
        waitFor(() -> WXAPIFactory.sentRequests.size() == 1);

        // The server completes the pending payment before the OK answer. The wallet's reload then
        // finds 100.0 + 50 = 150.0.
        server.completePayment(server.pendingPayments(phone).get(0));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> "150.0".equals(balance.getText().toString()));

        server.setBalance(phone, "10");
        PayOrderActivity pay = submitAndOpenPayment(openQuickOrder(main).get());
        ((RadioButton) pay.findViewById(R.id.pay_radioWX)).setChecked(true);
        tap(pay.findViewById(R.id.pay_submitPay));
        // The count is 2, not 1, because WXAPIFactory is reset only between tests, so the recharge
        // request is still counted.
        waitFor(() -> WXAPIFactory.sentRequests.size() == 2);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // Posted work is run so that any screen the cancelled answer would start has already been
        // started. The payment stays pending and is completed next.
        runPendingPosts();
        assertNull(shadowOf(pay).getNextStartedActivity());
        server.completePayment(server.pendingPayments(phone).get(0));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        next(pay, WaitingOrderActivity.class);
        // Status 20 is what the server holds for the order once the WeChat answer is OK and the
        // waiting screen opens.
        assertEquals("20", server.orders(phone).get(0).get("status").getAsString());
    }
}
