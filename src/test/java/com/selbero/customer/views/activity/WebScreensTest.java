/*
 * Starts ArticleActivity, ActionCenterActivity and WebViewActivity straight from intents after a
 * user is signed in. The token the stub server issued is then used to predict the addresses the
 * web views load. H5Page plays the page side: loaded marks a page as finished, and calls sends a
 * named action with a JSON body to the screen. The article test covers adding the token, retrying
 * after an error, and the page's title and detail actions. The action-centre test checks that an
 * action's unseen badge stays hidden in a second instance of the screen.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.view.View;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.H5Page;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other web screens, started by their manifest intents as nothing in the app opens
 * ArticleActivity or ActionCenterActivity.
 */
public class WebScreensTest extends AppTestCase {

    /**
     * Signs the user in on the app and the server, and returns the token the screens add to web
     * addresses.
     */
    private String loggedIn(String phone) {
        Screens.loggedIn(app, server, phone);
        return server.tokenOf(phone);
    }

    @Test
    public void theArticleScreenShowsTheSignedInPageOnceAndOpensItsArticles() {
        String token = loggedIn("13900000202");
        String list = server.baseUrl() + "singlePage/user/help/index.html";
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class,
                new Intent(app, ArticleActivity.class).putExtra("webUrl", list)).setup().get();
        // The token is added once as a query: the list address becomes list + "?token=" + token.
        assertEquals(list + "?token=" + token, shadowOf(page.webView).getLastLoadedUrl());
        H5Page.loaded(page.webView);

        // a retry after a failed load asks for the same address, the token not added twice
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "offline", list);
        assertEquals(View.VISIBLE, page.loadFailLayout.getVisibility());
        page.loadFailLayout.performClick();
        assertEquals(list + "?token=" + token, shadowOf(page.webView).getLastLoadedUrl());

        // With mode "2" in the page meta the right-hand text appears, and the title from the JSON
        // replaces the screen title.
        H5Page.calls(page.webView, "ACTION_PAGE_META", "{\"title\":\"常见问题\",\"mode\":\"2\"}");
        assertEquals("常见问题", page.titleView.getText().toString());
        assertEquals(View.VISIBLE, page.rightText.getVisibility());
        H5Page.calls(page.webView, "ACTION_JUMP_DETAIL", "{\"url\":\"" + list + "#a1\"}");
        // The detail address is passed on unchanged in webUrl, with no token added, and the intent
        // carries FLAG_ACTIVITY_CLEAR_TOP.
        Intent open = TestUsers.nextStarted(page);
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(list + "#a1", open.getStringExtra("webUrl"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void anActionOfTheActionCentreOpensInTheWebScreenAndIsThenSeen() {
        String token = loggedIn("13900000203");
        // The centre is built only after the user's actions have arrived in userDataStore, so it
        // has them when it is set up.
        waitFor(() -> app.userDataStore.getUserActions() != null);
        Intent centre = new Intent(app, ActionCenterActivity.class);
        ActionCenterActivity actions = Robolectric.buildActivity(ActionCenterActivity.class, centre).setup().get();
        View action = actions.pageViews.get(0);
        assertEquals(View.VISIBLE, action.findViewById(R.id.view_action_badge).getVisibility());
        // Tapping the action image hides its badge at once and starts the web screen.
        action.findViewById(R.id.view_action_image).performClick();
        assertEquals(View.GONE, action.findViewById(R.id.view_action_badge).getVisibility());
        Intent open = TestUsers.nextStarted(actions);
        // Here the token follows the fragment, as in "...index.html#welfare?token=" + token.
        String url = server.baseUrl() + "singlePage/user/help/index.html#welfare?token=" + token;
        assertEquals(url, open.getStringExtra("webUrl"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        H5Page.loaded(web.webView);
        // The progress bar is hidden once the page reports it has loaded.
        assertEquals(View.GONE, web.progressBar.getVisibility());

        ActionCenterActivity again = Robolectric.buildActivity(ActionCenterActivity.class, centre).setup().get();
        // A fresh instance built from the same intent still shows the badge hidden. The seen state
        // therefore outlives the first activity.
        assertEquals(View.GONE, again.pageViews.get(0).findViewById(R.id.view_action_badge).getVisibility());
    }
}
