/*
 * Tests the circle tab's web page and its bridge from the page's scripts back to the app, and the
 * PocketPlayFragment web page with its load retry. H5Page stands in for the page: it marks a load
 * as finished, delivers bridge calls with a JSON payload, and reads the last script run in the
 * WebView. Started screens are read with TestUsers.nextStarted and checked by class name and
 * extras. The login test pauses the home screen while another user logs in, so the resumed tab
 * reloads its page with the new session.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.view.View;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.H5Page;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.DomainListActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle tab: the lawyer zone page with the JS bridge; and PocketPlayFragment.
 */
public class CircleFragmentTest extends AppTestCase {

    /**
     * Switching to the circle tab loads the lawyer zone page from the fake server's base URL; the
     * page is then marked loaded so bridge calls can be made.
     */
    private CircleFragment openCircleTab(MainActivity main) {
        main.findViewById(R.id.main_tab_circle).performClick();
        assertEquals(2, main.getCurrentTabIndex());
        CircleFragment circle = (CircleFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html#lawyer", shadowOf(circle.webView).getLastLoadedUrl());
        H5Page.loaded(circle.webView);
        return circle;
    }

    @Test
    public void theCircleTabShowsTheLawyerZonePageAndOpensItsArticles() {
        MainActivity main = TestUsers.startApp(app).get();
        CircleFragment circle = openCircleTab(main);
        // Once the page is loaded the progress layout is hidden.
        assertEquals(View.GONE, circle.mProgressBarFrameLayout.getVisibility());

        // The page meta call sets the title bar: title text, right text shown, left button hidden
        // for these mode values.
        H5Page.calls(circle.webView, "ACTION_PAGE_META", "{\"title\":\"律师圈\",\"mode\":\"1\",\"Left_mode\":\"4\"}");
        assertEquals("律师圈", circle.mMiddleText.getText().toString());
        assertEquals(View.VISIBLE, circle.mRightText.getVisibility());
        assertEquals(View.GONE, circle.mLeftBtn.getVisibility());

        H5Page.calls(circle.webView, "ACTION_JUMP_DETAIL", "{\"url\":\"" + server.baseUrl() + "singlePage/user/help/index.html#forum\"}");
        // The detail jump opens the article screen with the given page URL as its webUrl extra.
        Intent open = TestUsers.nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html#forum", open.getStringExtra("webUrl"));
    }

    @Test
    public void anOrderWhileLoggedOutGoesToLoginAndTheLoginReloadsTheTab() {
        ActivityController<MainActivity> main = TestUsers.startApp(app);
        CircleFragment circle = openCircleTab(main.get());
        // An order call from the page while logged out opens login instead of ordering.
        H5Page.calls(circle.webView, "ACTION_ORDER", "{\"productid\":\"1001\",\"type\":\"2\"}");
        Intent login = TestUsers.nextStarted(main.get());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Pausing before logging in and resuming after makes the tab reload its page on resume.
        main.pause();
        TestUsers.logIn(server, "13900000201", login);
        main.resume();
        // The reload is done once the bridge set-up script has run in the WebView.
        waitFor(() -> H5Page.lastScript(circle.webView).contains("window.WebViewJavascriptBridge = {"));
        H5Page.calls(circle.webView, "ACTION_ORDER", "{\"productid\":\"1001\",\"type\":\"2\"}");
        // With a session, the same order call opens the domain list instead of login.
        assertEquals(DomainListActivity.class.getName(), TestUsers.nextStarted(main.get()).getComponent().getClassName());
    }

    @Test
    public void thePocketPlayFragmentShowsTheLawyerHomePageAndRetriesAFailedLoad() {
        // Nothing in the app shows this fragment: it is put into the main screen here.
        MainActivity main = TestUsers.startApp(app).get();
        PocketPlayFragment pocket = new PocketPlayFragment();
        // executePendingTransactions makes the fragment create its views now, so its WebView and
        // layouts can be read at once.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, pocket).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html#lawyer", shadowOf(pocket.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, pocket.mProgressBarFrameLayout.getVisibility());
        H5Page.loaded(pocket.webView);
        assertEquals(View.GONE, pocket.mProgressBarFrameLayout.getVisibility());

        // Reporting a load error through the fragment's WebViewClient shows the failure layout.
        shadowOf(pocket.webView).getWebViewClient().onReceivedError(pocket.webView, -2, "offline", server.baseUrl());
        assertEquals(View.VISIBLE, pocket.mLoadFailLayout.getVisibility());
        // Tapping the failure layout retries: the failure layout hides and the progress layout
        // shows while the page reloads.
        pocket.mLoadFailLayout.performClick();
        assertEquals(View.GONE, pocket.mLoadFailLayout.getVisibility());
        assertEquals(View.VISIBLE, pocket.mProgressBarFrameLayout.getVisibility());
    }
}
