package com.selbero.customer.views.activity.personalcenter;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.selbero.customer.R;
import com.selbero.customer.entity.APISubmitRechargeInfo;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.OrderSteps;
import com.selbero.customer.views.activity.RechargeOrderActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Wallet: the balance and its lines, opened from the personal-centre tab, and recharging
 * through the pay-method and amount dialogs or the recharge order screen.
 */
public class MyAccountActivityTest extends OrderSteps {

    @Before
    public void resetAlipayStandIn() {
        PayTask.reset();
    }

    @Test
    public void walletShowsTheBalanceAndCreditsAnAlipayRechargeOnceItIsPaid() {
        String phone = "13900000801";
        MainActivity main = logInFromMeTab(phone).get();
        MyAccountActivity wallet = openWallet(main, "100.0");
        TextView balance = (TextView) wallet.findViewById(R.id.user_balance);
        assertTrue(texts(wallet.findViewById(R.id.user_balance_orderList)).contains("余额 100.00"));

        recharge(wallet, R.id.payMethod_ZFBLayout, "50");
        // The Alipay stand-in answers "not paid": nothing is credited until the trade completes.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PayTask.orderInfos.get(0).contains("total_fee=\"50.00\""));
        assertEquals("100.00", server.balance(phone));

        server.completePayment(server.pendingPayments(phone).get(0));
        wallet.onRefresh();
        waitFor(() -> "150.0".equals(balance.getText().toString()));
    }

    @Test
    public void rechargeOrderScreenNeedsItsRechargeInfoAndPaysWhatIsDue() {
        logInFromMeTab("13900000803");
        // Nothing in the app fills the info QuickSubmitOrderActivity would hand over, so the
        // screen is opened by its manifest intent: without the info it closes.
        RechargeOrderActivity bare = Robolectric.buildActivity(RechargeOrderActivity.class).setup().get();
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());

        APISubmitRechargeInfo info = new APISubmitRechargeInfo();
        info.payPrice = "25";
        RechargeOrderActivity screen = Robolectric.buildActivity(RechargeOrderActivity.class,
                new Intent(app, RechargeOrderActivity.class).putExtra("rechargeInfo", info)).setup().get();
        PayTask.setNextResult(PayTask.paidResult(""));
        tap(screen.findViewById(R.id.rechargeActivity_submitPay));
        assertTrue(texts(dialog(screen, CommonDialogFragment.TAG)).contains("您已成功充值,请去下单"));
        assertTrue(PayTask.orderInfos.get(0).contains("total_fee=\"25.00\""));
    }
}
