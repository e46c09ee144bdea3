/*
 * Forwards an item tap in the list it is attached to on to
 * MessageCenterFragment.onMsgListItemClick, passing only the tapped row's position in the adapter
 * view.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

class MessageCenterItemClickListener implements AdapterView.OnItemClickListener {
    final MessageCenterFragment$$ViewBinder binder;
    final MessageCenterFragment fragment;

    MessageCenterItemClickListener(MessageCenterFragment$$ViewBinder binder, MessageCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        fragment.onMsgListItemClick(position);
    }
}
