/*
 * Drives the feedback and help screens that the personal centre tab opens, checking what reaches
 * the server and what the help WebView shows. openFeedback and openHelp click a row on an already
 * started MainActivity, take the intent that click recorded and build the real screen from it, so
 * personCentre must have opened the tab first. The first test logs in, submits text and then opens
 * help from the same main screen. The second shows that blank text is stopped before any request.
 * The third feeds the WebView client a load error to reach the retry layout.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7: feedback from the personal centre, and the help page.
 */
public class FeedBackActivityTest extends AccountTestCase {

    private FeedBackActivity openFeedback(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.suggestion_feedback).performClick();
        // Robolectric does not launch the activity a click starts, so the recorded intent is built
        // and set up by hand; setup runs the create, start and resume steps.
        return Robolectric.buildActivity(FeedBackActivity.class, TestUsers.nextStarted(main.get())).setup().get();
    }

    private HelpActivity openHelp(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.user_center_main_text_helpLayout).performClick();
        return Robolectric.buildActivity(HelpActivity.class, TestUsers.nextStarted(main.get())).setup().get();
    }

    @Test
    public void feedbackReachesTheServerAndHelpShowsTheServersPage() throws Exception {
        String phone = "13800000701";
        ActivityController<MainActivity> main = personCentre();
        logIn(main, phone);
        FeedBackActivity feedback = openFeedback(main);
        ((TextView) feedback.findViewById(R.id.feedback_suggestion)).setText("希望增加夜间咨询");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The dialog tagged CommonDialogFragment.TAG appearing marks the submit response as
        // handled; only after that is the feedback the server stored compared.
        waitFor(() -> feedback.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG) != null);
        assertEquals(Collections.singletonList("希望增加夜间咨询"), server.feedback(phone));
        // The test expects the submit button to stay disabled once the feedback has been accepted.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());

        HelpActivity help = openHelp(main);
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.title_middle_text)).getText().toString());
        String url = shadowOf((WebView) help.findViewById(R.id.help_webView)).getLastLoadedUrl();
        // The help page path is resolved against server.baseUrl(), so the same server can serve
        // the page fetched below.
        assertEquals(server.baseUrl() + "singlePage/user/help/index.html", url);
        // getLastLoadedUrl only records the URL, so the page is fetched over plain HTTP to prove
        // it exists and carries the expected title.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>帮助中心</title>"));
        }
    }

    @Test
    public void blankFeedbackIsRefusedWithoutARequest() {
        ActivityController<MainActivity> main = personCentre();
        logIn(main, "13800000702");
        FeedBackActivity feedback = openFeedback(main);
        // Taking the count first makes the later equality show that the blank text sent nothing,
        // whatever earlier steps requested.
        long before = requests("/feedback/submit");
        ((TextView) feedback.findViewById(R.id.feedback_suggestion)).setText("  \n ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Text made only of spaces and a newline must count as empty and give the empty-content
        // toast.
        waitFor(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, requests("/feedback/submit"));
        // The button stays enabled after a refusal, so the user can correct the text and send
        // again.
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
    }

    @Test
    public void aHelpPageThatFailsToLoadOffersARetry() {
        // Help needs no login; it opens from the personal centre of a logged-out user.
        HelpActivity help = openHelp(personCentre());
        WebView web = (WebView) help.findViewById(R.id.help_webView);
        View failed = help.findViewById(R.id.loading_fail_layout);
        String url = shadowOf(web).getLastLoadedUrl();
        // Calling the client's error callback for the loaded URL and then its finish callback
        // reproduces a failed load, which must show the failure layout and hide the WebView.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_FAILED", url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Tapping the failure layout retries: the layout hides and the same URL is loaded again,
        // and the WebView only shows once onPageFinished arrives with no error in between.
        failed.performClick();
        waitFor(() -> failed.getVisibility() == View.GONE);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
