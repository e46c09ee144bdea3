/*
 * Pushes notices into the app through PushManager.sendPayload, opens the message list from the
 * personal centre and checks which rows open pages and how many notices stay unread when the main
 * screen comes back. The main controller field is shared by the helpers: openList pauses it when
 * the list opens and unreadOnReturn resumes it and reads the tab badge. push builds the JSON
 * payload by hand and waits until the server has a receipt for its id, so each notice is known to
 * have arrived before the list is opened.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.selbero.customer.AppTestCase;
import com.selbero.customer.R;
import com.selbero.customer.TestUsers;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification messages list: the notices pushed to the user, opened from the
 * personal centre, opening their pages and marked read.
 */
public class NotificationListTest extends AppTestCase {

    /**
     * Set by each test before push, openList or unreadOnReturn, all of which use it.
     */
    private ActivityController<MainActivity> main;

    private void push(String id, String title, int noticeType, int buType, String actLink, String data) {
        // The payload is joined from raw strings with no escaping, so titles, links and data
        // passed in must not hold quotes or backslashes.
        PushManager.sendPayload(app, ("{\"id\":\"" + id + "\",\"pt\":\"304\",\"c\":{\"title\":\"" + title
                + "\",\"content\":\"内容\",\"noticeType\":" + noticeType + ",\"buType\":" + buType
                + ",\"actLink\":\"" + actLink + "\",\"data\":\"" + data + "\"}}").getBytes());
        // Waits for the receipt with this id, so the next push or the list only runs after this
        // notice was received.
        waitFor(() -> server.pushReceipts(null).contains(id));
    }

    /** Opens the list the way the personal centre tab does. */
    private MyMessageNotificationActivity openList() {
        main.get().findViewById(R.id.main_tab_me).performClick();
        main.get().findViewById(R.id.user_center_main_text_messageLayout).performClick();
        Intent intent = TestUsers.nextStarted(main.get());
        // Pausing main here lets unreadOnReturn resume it later, as when the list screen is
        // closed.
        main.pause();
        return Robolectric.buildActivity(MyMessageNotificationActivity.class, intent).setup().get();
    }

    /** Clicks the row showing title (notices of one second have no fixed order). */
    private static void click(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, whose title is read to find
            // the wanted one.
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.user_message_title)).getText().toString())) {
                // performItemClick hands the row and its position i to the list's click listener,
                // as a tap would.
                list.performItemClick(row, i, 0);
                return;
            }
        }
        // No row carries the title, so the test fails naming it.
        throw new AssertionError("no row " + title);
    }

    /** The unread notices the main screen's message badge counts once it is back on top. */
    private String unreadOnReturn() {
        main.resume();
        TextView badge = (TextView) main.get().findViewById(R.id.main_tab_message_badge);
        // A hidden badge is reported as "", so "no unread notices" compares as an empty string.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void pushedNoticesAreListedOpenTheirPagesAndAreAllMarkedRead() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000243");
        push("M1", "系统通知", 1, 1, "", "");
        push("M2", "活动上新", 2, 2, "http://127.0.0.1/act.html", "");
        MyMessageNotificationActivity screen = openList();
        ListView list = (ListView) screen.findViewById(R.id.user_message_listView);
        // Both pushed notices are listed.
        assertEquals(2, list.getAdapter().getCount());

        click(list, "活动上新");
        Intent page = TestUsers.nextStarted(screen);
        assertEquals(ArticleDetailActivity.class.getName(), page.getComponent().getClassName());
        // A notice with a link opens ArticleDetailActivity with that link in the "webUrl" extra.
        assertEquals("http://127.0.0.1/act.html", page.getStringExtra("webUrl"));

        screen.findViewById(R.id.title_right_btn).performClick();
        waitFor(() -> true);
        // The title's right button marked every notice read, so the badge is hidden.
        assertEquals("", unreadOnReturn());
    }

    @Test
    public void leavingMarksOnlyPlainSystemNoticesRead() {
        main = TestUsers.startWithServiceAndLogIn(app, server, "13800000244");
        push("M3", "系统通知", 1, 1, "", "");
        // This notice has buType 7 and data "{}"; clicking it must start no activity.
        push("M4", "订单通知", 1, 7, "", "{}");
        push("M5", "活动上新", 2, 2, "http://127.0.0.1/act.html", "");
        MyMessageNotificationActivity screen = openList();
        ListView list = (ListView) screen.findViewById(R.id.user_message_listView);
        click(list, "订单通知");
        waitFor(() -> true);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Of three notices only M3 has noticeType 1 and buType 1; the test expects leaving by back
        // to mark just that one read, leaving 2 unread on the badge.
        screen.onBackPressed();
        assertEquals("2", unreadOnReturn());
    }
}
