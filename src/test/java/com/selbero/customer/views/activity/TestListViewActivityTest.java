/*
 * Drives the swipe-menu demo list with synthetic touch sequences. drag sends a down, ten moves and
 * an up through one row's vertical centre, then lets the main looper run and the row settle. The
 * list is measured and laid out by hand at 720 by 1200 so that its rows exist as children at known
 * positions. The test checks the open state and the toasts after swiping a row open, tapping while
 * a row is open, tapping the open row's menu and tapping a row normally.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selbero.customer.AppTestCase;
import com.selbero.customer.views.customview.swiplistview.SwipeMenuListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The swipe list demo, which nothing in the app opens: started by its manifest intent.
 */
public class TestListViewActivityTest extends AppTestCase {

    /**
     * The list under test; drag reads its children, so it is set before the first drag.
     */
    private SwipeMenuListView list;

    /** A finger on row from x to toX (a tap when they are equal); the row's slide then settles. */
    private void drag(int row, float x, float toX) {
        View view = list.getChildAt(row);
        // Every event of a gesture goes through the row's vertical centre, so the whole gesture
        // targets that row.
        float y = view.getTop() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves step linearly every 30 ms; for drag(1, 400, 100) the third move is at 400 +
            // (100 - 400) * 3 / 10 = 310, and the tenth reaches 100.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y, 0));
        }
        // The up comes 330 ms after the down, 30 ms after the last move, at the target x.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, toX, y, 0));
        // Idling the main looper for a second runs pending callbacks, and computeScroll then lets
        // the row update its scroll, so its open or closed state has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) view).computeScroll();
    }

    @Test
    public void aRowSwipedLeftOffersDeleteAndATapWhileOpenOnlyClosesIt() {
        // The activity is named by class name on an explicit intent.
        Intent intent = new Intent().setClassName(app, "com.selbero.customer.views.activity.TestListViewActivity");
        list = Robolectric.buildActivity(TestListViewActivity.class, intent).setup().get().listView;
        // Without a measure and a layout the list would have no child rows, and getChildAt in drag
        // would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals(12, list.getAdapter().getCount());

        drag(1, 400, 100);
        assertTrue(list.getIsOpen());
        int toasts = ShadowToast.shownToastCount();
        // A tap on row 3 while row 1 is open only closes the menu; the toast count is unchanged,
        // so no item click fired.
        drag(3, 300, 300);
        assertFalse(list.getIsOpen());
        assertEquals(toasts, ShadowToast.shownToastCount());

        drag(0, 400, 100);
        // x 680 lies inside the menu the swipe just opened on row 0, so the tap hits delete for
        // position 0 and closes the row.
        drag(0, 680, 680);
        assertEquals("删除=0", ShadowToast.getTextOfLatestToast());
        assertFalse(list.getIsOpen());
        // With no row open, a tap on row 2 is an ordinary item click.
        drag(2, 650, 650);
        assertEquals("点击Item2", ShadowToast.getTextOfLatestToast());
    }
}
