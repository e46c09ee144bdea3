/*
 * Click handler that writes the message at its fixed position in the adapter's messages into the
 * mMessageText view of the row holder it was created with.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

class TestListClickListener implements View.OnClickListener {
    final TestListAdapter adapter;
    final TestListAdapter.ViewHolder holder;
    final int position;

    TestListClickListener(TestListAdapter adapter, TestListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        holder.mMessageText.setText((CharSequence) adapter.messages.get(position));
    }
}
