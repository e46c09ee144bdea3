/*
 * Opens the coupon screen from the personal centre as a logged-in user and exchanges codes through
 * its edit field and button. The coupon list itself is a server page in a WebView keyed by the
 * user's token, so its content is checked by fetching the same URL over HTTP. Exchange results are
 * judged by the toasts and by the coupons the server stores for the phone.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.selbero.customer.R;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.OrderSteps;
import com.selbero.customer.views.customview.ViewCustomEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons: the coupon page opened from the personal-centre tab and exchanging a code.
 */
public class MyCouponActivityTest extends OrderSteps {

    private MyCouponActivity openCoupons(String phone) {
        MainActivity main = logInFromMeTab(phone).get();
        tap(main.findViewById(R.id.user_center_main_text_couponLayout));
        return next(main, MyCouponActivity.class).get();
    }

    private static void exchange(MyCouponActivity coupons, String code) {
        ((ViewCustomEditText) coupons.findViewById(R.id.user_coupon_edt_exchange)).setEditText(code);
        tap(coupons.findViewById(R.id.user_coupon_exchangeBtn));
    }

    @Test
    public void aCodeFromTheCouponScreenAddsItsCoupon() {
        String phone = "13900000901";
        MyCouponActivity coupons = openCoupons(phone);
        WebView page = (WebView) coupons.findViewById(R.id.user_coupon_webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL carries the user's token as a query parameter, so the server knows whose
        // coupons to list.
        assertEquals(server.baseUrl() + "coupon/page?token=" + server.tokenOf(phone), url);
        // A new user already owns one coupon, which the fetched page must list.
        assertTrue(fetch(url).contains("新用户5元咨询抵用券"));

        exchange(coupons, "selbero10");
        waitFor(() -> "兑换成功!".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> owned = server.coupons(phone);
        // Two coupons: the one the new user starts with, and the exchanged one appended after it.
        assertEquals(2, owned.size());
        assertEquals("10元咨询抵用券", owned.get(1).get("ticketName").getAsString());
        // Fetching the page's current URL again must now list the exchanged coupon too.
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("10元咨询抵用券"));
    }

    /**
     * Reads the whole response as UTF-8; any IO error becomes an AssertionError, so the tests fail
     * instead of declaring checked exceptions.
     */
    private static String fetch(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void refusedCodesShowWhyAndAddNothing() {
        String phone = "13900000902";
        MyCouponActivity coupons = openCoupons(phone);
        // An empty code must be refused locally, so the exchange count must not change; its toast
        // is asserted at once without waiting.
        long exchanges = calls("/coupon/exchange");
        exchange(coupons, "");
        assertEquals("优惠券码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(exchanges, calls("/coupon/exchange"));

        exchange(coupons, "NOSUCHCODE");
        waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        exchange(coupons, "FREEASK");
        waitFor(() -> "兑换成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A code that was already used once is refused the second time.
        exchange(coupons, "FREEASK");
        waitFor(() -> "该兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
        // Two coupons: the starting one plus FREEASK; the invalid and the repeated code added
        // nothing.
        assertEquals(2, server.coupons(phone).size());
    }
}
