package com.selbero.customer.views.activity;

import android.content.Intent;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.entity.MediationOrderForm;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a mediation order on its own pay screen (nothing in the app opens it, so it is
 * opened by its manifest intent): what the balance leaves to pay, then a payment from the balance.
 */
public class PayMediationOrderTest extends AppTestCase {

    private static final String PHONE = "13800138018";

    @Test
    public void showWhatIsStillDueThenPayFromTheBalance() {
        Screens.loggedIn(app, server, PHONE);
        MediationOrderForm form = new MediationOrderForm();
        form.setParentProductId("2001");
        form.setProductId("200101");
        form.setUserName("张三");
        form.setDisputeName("李四");
        form.setDisputePhone("13900139000");
        app.channelStore.submitMediationOrder(r -> { }, e -> { }, form);
        waitFor(() -> !server.mediationOrders(PHONE).isEmpty());
        Intent open = new Intent(app, PayMediationOrderActivity.class)
                .putExtra("mediation_orderid", server.mediationOrders(PHONE).get(0).get("id").getAsString());

        server.setBalance(PHONE, "150");
        PayMediationOrderActivity shortOfMoney = Robolectric.buildActivity(PayMediationOrderActivity.class, open).setup().get();
        waitFor(() -> Screens.texts(shortOfMoney).contains("余额抵扣|-￥150.00|还需支付|￥49.00|支付宝支付|微信支付"));

        server.setBalance(PHONE, "500");
        PayMediationOrderActivity pay = Robolectric.buildActivity(PayMediationOrderActivity.class, open).setup().get();
        // Just what this screen fills: no reward section, no account switch.
        waitFor(() -> Screens.texts(pay).endsWith("|支付|订单金额|￥199.00|优惠券|-￥0.00|支付方式|余额支付|余额抵扣|-￥199.00|还需支付|￥0.00|确认支付"));
        pay.findViewById(R.id.pay_submitPay).performClick();
        waitFor(pay::isFinishing);
        assertEquals(100, shadowOf(pay).getResultCode());
        assertEquals("502", server.mediationOrders(PHONE).get(0).get("status").getAsString());
        assertEquals("301.00", server.balance(PHONE));
    }
}
