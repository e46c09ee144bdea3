package com.selbero.customer.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Small view helpers: a guard against fast repeated clicks, compound drawables on a TextView, and
 * sizing a ListView that sits inside a ScrollView to the height of all its rows.
 */
public class ActionGuard {

    /** Clicks closer together than this count as one. */
    private static final long MIN_INTERVAL_MS = 800;
    private static long lastActionTime;

    private ActionGuard() {
    }

    /**
     * True when the previous call was less than 0.8 s ago: the caller then ignores this click.
     * A call that is not blocked starts a new interval.
     */
    public static synchronized boolean isBlocked() {
        long now = System.currentTimeMillis();
        long interval = now - lastActionTime;
        if (interval > 0 && interval < MIN_INTERVAL_MS) {
            return true;
        }
        lastActionTime = now;
        return false;
    }

    /**
     * Puts the drawable resId on one side of the text, replacing the drawables already there.
     * side: 1 left, 2 top, 3 right, 4 bottom (anything else counts as left). paddingDp is the gap
     * between drawable and text, in dp.
     */
    public static void setTextDrawable(Context context, TextView textView, int resId, int side, int paddingDp) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        switch (side) {
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
        }
        float density = context.getResources().getDisplayMetrics().density;
        textView.setCompoundDrawablePadding((int) (paddingDp * density + 0.5f));
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so that it shows all rows
     * inside a ScrollView. Call it after the adapter's data is set.
     */
    public static void configure(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            if (item.getLayoutParams() == null) {
                // List params: the list keeps header and footer views, and later casts theirs.
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /**
     * Same as configure.
     */
    public static void guard(ListView listView) {
        configure(listView);
    }

    /**
     * Same as configure.
     */
    public static void guardListView(ListView listView) {
        configure(listView);
    }
}
