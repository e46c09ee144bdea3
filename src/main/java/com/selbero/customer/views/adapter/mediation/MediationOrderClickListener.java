/*
 * Action-button handler that repeats the pay test at click time, using the order and parsed status
 * captured at bind time. The pay case calls the callback's onPay; otherwise a status of 523 or
 * higher with has_user_feedback "0" calls onEvaluate. In any other case the click does nothing.
 */
package com.selbero.customer.views.adapter.mediation;

import android.view.View;

import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.global.MediationOrderStatus;

class MediationOrderClickListener implements View.OnClickListener {
	final MediationOrderAdapter adapter;
	final MediationOrder order;
	final int statusCode;

	MediationOrderClickListener(MediationOrderAdapter adapter, MediationOrder order, int statusCode) {
		this.adapter = adapter;
		this.order = order;
		this.statusCode = statusCode;
	}

	@Override
	public void onClick(View v) {
		if (!"1".equals(order.ispay_flag) && statusCode == MediationOrderStatus.ORDER_TO_PAY) {
			adapter.callback.onPay(order);
		} else if (statusCode >= 523 && "0".equals(order.has_user_feedback)) {
			adapter.callback.onEvaluate(order);
		}
	}
}
