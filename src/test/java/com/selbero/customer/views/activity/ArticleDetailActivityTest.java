/*
 * Drives ArticleDetailActivity through its JS bridge as a page would. openFromHome taps the first
 * lawyer reply on the home tab, builds the started screen from its intent and marks the page
 * loaded. Each test then fakes page calls with H5Page.calls and reads what the app wrote back with
 * H5Page.lastScript. The server double records API paths, so tests can tell whether a page request
 * reached it.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.H5Page;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5 pages with the JS bridge: ArticleDetailActivity opened from a home-tab link.
 */
public class ArticleDetailActivityTest extends AppTestCase {

    /** Opens the first lawyer reply of the home tab, the way a user taps it; the page has loaded. */
    static ArticleDetailActivity openFromHome(MainActivity main) {
        ListView replies = (ListView) main.findViewById(R.id.lawyer_discuss_listView);
        // Header rows come before the replies, so the first reply sits at position headers; the
        // count must exceed headers plus footers before any reply has arrived.
        int headers = replies.getHeaderViewsCount();
        waitFor(() -> replies.getAdapter().getCount() > headers + replies.getFooterViewsCount());
        long now = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - now > 800); // ActionGuard drops a tap within 0.8 s of another
        // Position headers is the first data row; with one header view, for example, the click
        // goes to position 1.
        replies.performItemClick(null, headers, 0);
        Intent open = TestUsers.nextStarted(main);
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html#forum", open.getStringExtra("webUrl"));
        // setup() runs the lifecycle through resume, so by the next line the activity has already
        // loaded webUrl into its WebView.
        ArticleDetailActivity page = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        assertEquals(open.getStringExtra("webUrl"), shadowOf(page.webView).getLastLoadedUrl());
        // The bridge script is injected only by the page-load callbacks that this runs, which the
        // tests then look for in lastScript.
        H5Page.loaded(page.webView);
        return page;
    }

    @Test
    public void aHomeLinkOpensThePageAndTheBridgeAnswersItsCalls() {
        ArticleDetailActivity page = openFromHome(Screens.loggedIn(app, server, "13900000191").get());
        // Once loading is done, the injected bridge object is the last script run and the progress
        // frame is hidden.
        assertTrue(H5Page.lastScript(page.webView).contains("window.WebViewJavascriptBridge = {"));
        assertEquals(View.GONE, page.mProgressBarFrameLayout.getVisibility());

        // The title goes to the middle text, and mode 2 makes the right-hand text visible.
        H5Page.calls(page.webView, "ACTION_PAGE_META", "{\"title\":\"律师说法\",\"mode\":\"2\"}");
        assertEquals("律师说法", page.mMiddleText.getText().toString());
        assertEquals(View.VISIBLE, page.mRightText.getVisibility());

        H5Page.calls(page.webView, "ACTION_REQUEST_API", "{\"api_name\":\"getOrderList\"}");
        // The request completes asynchronously, so the test waits for the ACTION_GOT_REQUEST
        // script the app sends back to the page.
        waitFor(() -> H5Page.lastScript(page.webView).contains("ACTION_GOT_REQUEST"));
        String reply = H5Page.lastScript(page.webView); // {"result": the server's reply, "param": the request}
        assertTrue(reply, reply.contains("listData") && reply.contains("getOrderList"));
        // The api name getOrderList is sent to the server path /order/list.
        assertTrue(server.calls().contains("/order/list"));

        H5Page.calls(page.webView, "ACTION_JUMP_DETAIL", "{\"url\":\"" + page.webUrl + "#2\"}");
        // ACTION_JUMP_DETAIL starts another page screen with the given url as its webUrl extra.
        assertEquals(page.webUrl + "#2", TestUsers.nextStarted(page).getStringExtra("webUrl"));
        H5Page.calls(page.webView, "ACTION_LOGIN_INVALID", "{}");
        // ACTION_LOGIN_INVALID logs the user out locally and then opens LoginActivity.
        assertFalse(app.userDataStore.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), TestUsers.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void anOrderWhileLoggedOutGoesToLoginAndThePageReloadsAfter() {
        // Started without a login, so an order with a product id must go through LoginActivity
        // first.
        MainActivity main = TestUsers.startApp(app).get();
        ArticleDetailActivity page = openFromHome(main);

        // no product id: the error toast, whoever is logged in
        H5Page.calls(page.webView, "ACTION_ORDER", "{\"type\":\"1\"}");
        assertEquals("调用出错,请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        H5Page.calls(page.webView, "ACTION_ORDER", "{\"productid\":\"1002\",\"type\":\"1\"}");
        // With a product id but no user, the order opens LoginActivity instead of the order form.
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity done = TestUsers.logIn(server, "13900000192", login);
        // Passing the login screen's result code back to the page makes it reload; the bridge
        // script appearing again shows that the reload has finished.
        shadowOf(page).receiveResult(login, shadowOf(done).getResultCode(), null);
        waitFor(() -> H5Page.lastScript(page.webView).contains("window.WebViewJavascriptBridge = {"));

        H5Page.calls(page.webView, "ACTION_ORDER", "{\"productid\":\"1002\",\"type\":\"1\"}");
        Intent order = shadowOf(page).getNextStartedActivity();
        // Now logged in, the same call opens the quick order form, and the order form in the user
        // data store holds product 1002.
        assertEquals(QuickSubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1002", app.userDataStore.getOrderForm().getSimpleProduct().productId);
    }

    @Test
    public void anApiRequestTheAppDoesNotKnowOrTheServerRefusesOnlyHidesTheProgress() {
        ArticleDetailActivity page = openFromHome(TestUsers.startApp(app).get());
        H5Page.calls(page.webView, "ACTION_LOADING_START", "{}");
        assertEquals(View.VISIBLE, page.mProgressBarFrameLayout.getVisibility());
        int calls = server.calls().size();
        H5Page.calls(page.webView, "ACTION_REQUEST_API", "{\"api_name\":\"getLawyerList\"}");
        // getLawyerList is not an api name the app handles: the progress frame is hidden at once
        // and no server call is made, as the unchanged count shows.
        assertEquals(View.GONE, page.mProgressBarFrameLayout.getVisibility());
        assertEquals(calls, server.calls().size());

        // logged out, the server refuses the user's orders
        H5Page.calls(page.webView, "ACTION_LOADING_START", "{}");
        H5Page.calls(page.webView, "ACTION_REQUEST_API", "{\"api_name\":\"getServiceOrderList\"}");
        waitFor(() -> page.mProgressBarFrameLayout.getVisibility() == View.GONE);
        assertTrue(server.calls().size() > calls);
        // getServiceOrderList does reach the server, but the refused reply only hides the progress
        // frame and sends nothing back to the page.
        assertFalse(H5Page.lastScript(page.webView).contains("ACTION_GOT_REQUEST"));
    }

    @Test
    public void backAsksThePageFirst() {
        ArticleDetailActivity page = openFromHome(TestUsers.startApp(app).get());
        page.onBackPressed();
        // Back first asks the page, through a hasHandler script, whether it has registered
        // ACTION_BACK_BUTTON_CALL.
        assertTrue(H5Page.lastScript(page.webView).contains("hasHandler('ACTION_BACK_BUTTON_CALL')"));
        // The WebView returns a script's result as JSON, so a string true arrives quoted.
        shadowOf(page.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"true\"");
        String handedOver = H5Page.lastScript(page.webView);
        // On true, the back press is handed to the page as a bridge message and the activity stays
        // open.
        assertTrue(handedOver.startsWith("WebViewJavascriptBridge._handleMessageFromJava(") && handedOver.contains("ACTION_BACK_BUTTON_CALL"));
        assertFalse(page.isFinishing());

        page.onBackPressed();
        shadowOf(page.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"false\"");
        // On false, the activity finishes like an ordinary back press.
        assertTrue(page.isFinishing());
    }
}
