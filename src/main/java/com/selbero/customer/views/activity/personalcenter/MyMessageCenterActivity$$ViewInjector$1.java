package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Sends list row taps to openMessageDetail with the row position. The row view and the id are not
 * used.
 */
final class MyMessageCenterActivity$$ViewInjector$1 implements AdapterView.OnItemClickListener {
    final MyMessageCenterActivity activity;

    MyMessageCenterActivity$$ViewInjector$1(final MyMessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.activity.openMessageDetail(position);
    }
}
