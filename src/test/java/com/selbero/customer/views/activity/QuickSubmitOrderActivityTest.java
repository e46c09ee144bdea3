/*
 * Exercises the quick-order form through the OrderSteps helpers. It covers opening the form from a
 * home card, the form's client-side checks, the answer to a duplicate unpaid order and a coupon
 * that brings the price to zero. Results are read back from the test server per phone number,
 * through its orders, coupons and balance, and from the toasts, dialogs and next screens the form
 * produces.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.selbero.customer.R;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.activity.personalcenter.MyCouponActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.customview.wheel.WheelView;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.SinglePickerFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Quick consultation: the form a home card opens, with its product, coupon, phone and
 * agreement, and what submitting it leads to.
 */
public class QuickSubmitOrderActivityTest extends OrderSteps {

    @Test
    public void aHomeCardOpensTheFormAndItsOrderGoesToPayment() {
        String phone = "13900001001";
        QuickSubmitOrderActivity form = openQuickOrder(logInFromMeTab(phone).get()).get();
        List<String> shown = shown(form);
        assertTrue(shown.contains("婚姻家庭咨询"));
        assertTrue(shown.contains("新用户5元咨询抵用券"));
        // The new-user 5.00 coupon is preselected, so the shown price is already 35.0 rather than
        // the 40.00 that the payment screen lists.
        assertTrue(shown.contains("￥35.0"));

        ((CheckBox) form.findViewById(R.id.submit_order_forOtherPeopleCheckBox)).setChecked(true);
        ((ViewCustomEditText) form.findViewById(R.id.submit_order_forOtherPeoplePhone)).setEditText("13911112222");
        // Ordering for someone else needs both the checkbox and a valid phone; the order then
        // carries that phone as user_phone.
        submitAndOpenPayment(form);

        JsonObject order = server.orders(phone).get(0);
        assertEquals("10", order.get("status").getAsString());
        assertEquals("13911112222", order.get("user_phone").getAsString());
        // Submitting on its own moves the order to status 10 and the coupon to status 2, before
        // any payment is made.
        assertEquals("2", server.coupons(phone).get(0).get("status").getAsString());
    }

    @Test
    public void theFormStopsWithoutAPhoneForSomeoneElseOrTheAgreement() {
        QuickSubmitOrderActivity form = openQuickOrder(logInFromMeTab("13900001002").get()).get();
        // The count of /order/submit requests is taken first, so the final check proves that none
        // of the three rejected taps reached the server.
        long submits = calls("/order/submit");
        ((CheckBox) form.findViewById(R.id.submit_order_forOtherPeopleCheckBox)).setChecked(true);
        tap(form.findViewById(R.id.quick_order_submit));
        assertEquals("为别人下单请填写手机号", ShadowToast.getTextOfLatestToast());
        ((ViewCustomEditText) form.findViewById(R.id.submit_order_forOtherPeoplePhone)).setEditText("12345");
        // 12345 passes the empty check but fails the phone format check, which gives the second
        // toast.
        tap(form.findViewById(R.id.quick_order_submit));
        assertEquals("手机号格式填写有误", ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.submit_order_forOtherPeopleCheckBox)).setChecked(false);
        ((CheckBox) form.findViewById(R.id.quick_order_serviceCheckBox)).setChecked(false);
        tap(form.findViewById(R.id.quick_order_submit));
        // The agreement toast is matched by its ending only.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("服务协议"));
        assertEquals(submits, calls("/order/submit"));
    }

    @Test
    public void aSecondOrderForTheSameProductOffersTheUnpaidOne() {
        String phone = "13900001003";
        ActivityController<QuickSubmitOrderActivity> first = openQuickOrder(logInFromMeTab(phone).get());
        submitAndOpenPayment(first.get());
        // Back from payment, the card is tapped again: the same form for the same product.
        QuickSubmitOrderActivity again = formAgain(first);
        // Submitting the same product while its first order is unpaid opens a dialog instead of
        // creating a second order; its OK button leads to the order list, and the server still
        // holds one order.
        tap(again.findViewById(R.id.quick_order_submit));
        View offer = dialog(again, CommonDialogFragment.TAG);
        assertTrue(texts(offer).contains("你有订单未支付，不能下单"));
        tap(offer.findViewById(R.id.common_dialog_ok));
        next(again, MyOrderListActivity.class);
        assertEquals(1, server.orders(phone).size());
    }

    @Test
    public void aCouponThatCoversThePriceSkipsPayment() {
        String phone = "13900001004";
        MainActivity main = logInFromMeTab(phone).get();
        tap(main.findViewById(R.id.user_center_main_text_couponLayout));
        MyCouponActivity coupons = next(main, MyCouponActivity.class).get();
        ((ViewCustomEditText) coupons.findViewById(R.id.user_coupon_edt_exchange)).setEditText("FREEASK");
        tap(coupons.findViewById(R.id.user_coupon_exchangeBtn));
        // Redeeming the code FREEASK adds a second coupon next to the new user's first, and the
        // test waits for it before opening the form.
        waitFor(() -> server.coupons(phone).size() == 2);

        QuickSubmitOrderActivity form = openQuickOrder(main).get();
        tap(form.findViewById(R.id.user_center_main_text_couponLayout));
        View picker = dialog(form, SinglePickerFragment.TAG);
        ((WheelView) picker.findViewById(R.id.pickersingle_dialog_wheelview)).setCurrentItem(2);
        // Wheel item 2 is the free consultation coupon here; confirming it drops the shown price
        // to 0.0.
        tap(picker.findViewById(R.id.pickersingle_dialog_ok));
        assertTrue(shown(form).contains("免费咨询券"));
        assertTrue(shown(form).contains("￥0.0"));

        tap(form.findViewById(R.id.quick_order_submit));
        // With nothing to pay, the submit skips the payment screen and opens the waiting screen
        // directly; the order reaches status 20 and the balance stays at its starting 100.00.
        next(form, WaitingOrderActivity.class);
        assertEquals("20", server.orders(phone).get(0).get("status").getAsString());
        assertEquals("100.00", server.balance(phone));
    }
}
