/*
 * Checks DomainListActivity, whose rows are product groups each shown in a nested GridView. It is
 * tested once when opened by an H5 order of type 2 for a logged-in user, and once when built
 * directly for a logged-out user. For a logged-in user, product taps and the fast-lawyer button go
 * to QuickSubmitOrderActivity with the chosen product in the order form; logged out, they go to
 * LoginActivity. A local pay-cancel broadcast closes the screen.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.H5Page;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * Domain (field of law) list: the home products grouped by the config's product tags.
 */
public class DomainListActivityTest extends AppTestCase {

    private static GridView group(DomainListActivity domains, int row, String title) {
        // The row view is built from the adapter itself, so a row can be checked without being
        // laid out on screen.
        View view = domains.mListView.getAdapter().getView(row, null, domains.mListView);
        assertEquals(title, ((TextView) view.findViewById(R.id.domain_listItem_title)).getText().toString());
        return (GridView) view.findViewById(R.id.domain_gridView);
    }

    @Test
    public void anH5OrderOpensTheDomainListWhoseProductsGoToTheQuickOrder() {
        ArticleDetailActivity page = ArticleDetailActivityTest.openFromHome(Screens.loggedIn(app, server, "13900000271").get());
        // Type 2 with a product id opens the domain list, where type 1 in the page tests opens the
        // quick order.
        H5Page.calls(page.webView, "ACTION_ORDER", "{\"productid\":\"1001\",\"type\":\"2\"}");
        DomainListActivity domains = Robolectric.buildActivity(DomainListActivity.class, TestUsers.nextStarted(page)).setup().get();

        // Two groups in this order: hot at row 0 and recommended at row 1.
        assertEquals(2, domains.mListView.getAdapter().getCount());
        group(domains, 1, "推荐");
        GridView hot = group(domains, 0, "热门");
        assertEquals(1, hot.getAdapter().getCount());
        hot.performItemClick(null, 0, 0);
        Intent order = TestUsers.nextStarted(domains);
        assertEquals(QuickSubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // This product reaches the form with a discount extra of 10, and its title is stored in
        // the order form.
        assertEquals(10, order.getIntExtra("intent_key_order_discount", 0));
        assertEquals("电话咨询", app.userDataStore.getOrderForm().getSimpleProduct().title);

        domains.mBtnFastLawyer.performClick();
        assertEquals(QuickSubmitOrderActivity.class.getName(), TestUsers.nextStarted(domains).getComponent().getClassName());
        // The fast-lawyer button stores its own product, replacing the one the grid tap put in the
        // order form.
        assertEquals("快速找律师", app.userDataStore.getOrderForm().getSimpleProduct().title);
    }

    @Test
    public void loggedOutItsButtonsGoToLoginAndACancelledPaymentClosesIt() {
        TestUsers.startApp(app); // the app opens the list only for a logged-in user: here by its manifest intent
        DomainListActivity domains = Robolectric.buildActivity(DomainListActivity.class,
                new Intent(app, DomainListActivity.class)).setup().get();
        // Logged out, both the product tap and the button open LoginActivity instead of the order
        // form.
        group(domains, 0, "热门").performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), TestUsers.nextStarted(domains).getComponent().getClassName());
        domains.mBtnFastLawyer.performClick();
        assertEquals(LoginActivity.class.getName(), TestUsers.nextStarted(domains).getComponent().getClassName());

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.selbero.customer.pay_cancel"));
        // The broadcast is handled asynchronously, so the test waits until the screen is
        // finishing.
        waitFor(domains::isFinishing);
    }
}
