/*
 * Click handler that looks up the FB_Schedule at its fixed position in the ServiceScheduleAdapter
 * and passes only that schedule's state to the adapter's callback through handleOrderState.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import com.selbero.customer.entity.nservice.FB_Schedule;

class ServiceScheduleClickListener implements View.OnClickListener {
    final ServiceScheduleAdapter adapter;
    final int position;


    ServiceScheduleClickListener(ServiceScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		adapter.callback.handleOrderState(((FB_Schedule) adapter.schedules.get(position)).state);
	}
}
