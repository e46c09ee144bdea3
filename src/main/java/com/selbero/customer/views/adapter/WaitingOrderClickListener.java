/*
 * Click handler that takes the LawyerInfo at its fixed position in the WaitingOrderAdapter's
 * lawyers list and passes it to the adapter's listener through onLawyerClick.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import com.selbero.customer.entity.LawyerInfo;

class WaitingOrderClickListener implements View.OnClickListener {
    final WaitingOrderAdapter adapter;
    final int position;

    WaitingOrderClickListener(WaitingOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onLawyerClick((LawyerInfo) adapter.lawyers.get(this.position));
    }
}
