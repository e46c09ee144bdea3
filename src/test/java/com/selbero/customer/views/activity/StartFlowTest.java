/*
 * Starts the app from its launcher intent and follows it screen by screen. WelcomeActivity goes to
 * the guide on a first run and straight to MainActivity otherwise, depending on the first-open
 * flag in AppSettings. Robolectric only records started activities, so each next screen is built
 * by hand from the intent the previous one started, which nextStarted polls for. The home tab test
 * waits for data from the test server, and the last test points the app at a base URL that fails.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.Screens;
import com.selbero.customer.global.Constant;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.activity.guide.GuideActivity;
import com.selbero.customer.views.fragment.ActionCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launcher, first-run guide, main screen and its home tab.
 */
public class StartFlowTest extends AppTestCase {

    private ShadowActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        return shadowOf(welcome);
    }

    private static Intent nextStarted(ShadowActivity activity) {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local; getNextStartedActivity removes the intent it returns, so each call moves
        // on to the next one.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = activity.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheMainScreen() {
        ShadowActivity welcome = launch();
        Intent guideIntent = nextStarted(welcome);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2);
        // The begin button is looked up only among visible views and polled for, because it is
        // found only once page 2 is showing.
        waitFor(() -> Screens.visibleView(guide.getWindow().getDecorView(), R.id.begin_to_use) != null);
        Screens.visibleView(guide.getWindow().getDecorView(), R.id.begin_to_use).performClick();
        assertTrue(guide.isFinishing());
        // Finishing the guide stores the first-open flag as false; reading it with a default of
        // true would report a missing key as a first run.
        assertFalse(new AppSettings(app).getBoolean(Constant.FIRST_OPEN_KEY, true));

        // The guide's result code is handed back to welcome by hand, since Robolectric does not
        // deliver it, and welcome then starts MainActivity.
        welcome.receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void laterStartsSkipTheGuide() {
        // With the flag already false, the first activity welcome starts is MainActivity.
        new AppSettings(app).putBoolean(Constant.FIRST_OPEN_KEY, false);
        assertEquals(MainActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }

    @Test
    public void homeTabShowsTheServersCardsAndProducts() {
        new AppSettings(app).putBoolean(Constant.FIRST_OPEN_KEY, false);
        Intent main = nextStarted(launch());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // Slides, hot consultations and services come from separate replies.
        waitFor(() -> Screens.textList(root).containsAll(Arrays.asList("纠纷调解服务介绍", "婚姻家庭", "律师函", "合同审查")));
        // The home tab is at index 0.
        assertEquals(0, activity.getCurrentTabIndex());

        waitFor(() -> Screens.textList(root).contains("公司拖欠工资怎么办？"));
        // The button ignores taps until the server's activities are in and for 0.8 s after a tap.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(ActionCenterFragment.TAG) != null
                || !activity.findViewById(R.id.main_title_activity_btn).performClick());
    }

    @Test
    public void aFailedConfigWithNothingCachedIsReportedAndTheAppWaits() {
        // The stored base URL is replaced before launch with one that this test expects to fail,
        // so the config request ends in the timeout toast.
        new AppSettings(app).putString(com.selbero.customer.api.LawyerApiClient.KEY_BASE_URL, "http://127.0.0.1:9/");
        ShadowActivity welcome = launch();
        String timeout = app.getString(R.string.error_net_timeout);
        waitFor(() -> timeout.equals(ShadowToast.getTextOfLatestToast()));
        // With no cached config, welcome starts no next screen after the failure.
        assertNull(welcome.getNextStartedActivity());
    }
}
