/*
 * Filters voice call records by call type, keeping only entries whose duration text parses to a
 * positive integer. Both methods return a new list, which is empty rather than null for null or
 * empty input.
 */
package com.selbero.customer.chat;

import android.text.TextUtils;

import com.selbero.customer.entity.MediationOrderVoice;

import java.util.ArrayList;

public class CallRecordFilter {

	/**
	 * 筛选出通话时长大于0且call_type为"1"的通话记录
	 */
	public static ArrayList<MediationOrderVoice> filterType1Calls(
			ArrayList<MediationOrderVoice> orders) {

		ArrayList<MediationOrderVoice> filterOrders = new ArrayList<MediationOrderVoice>();
		if (orders == null || orders.size() == 0) {
			return filterOrders;
		}

		// 通话时长为空或无法解析时按0处理
		for (MediationOrderVoice order : orders) {
			int totalTime = 0;
			if (!TextUtils.isEmpty(order.service_totaltime)) {
				try {
					totalTime = Integer.parseInt(order.service_totaltime);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// For example, duration "30" with call_type "1" is kept, while "0", "-5" or the
			// unparseable "abc" all count as zero and are dropped.
			if (totalTime > 0 && "1".equals(order.call_type)) {
				filterOrders.add(order);
			}
		}

		return filterOrders;
	}

	/**
	 * 筛选出通话时长大于0且call_type为"2"的通话记录
	 */
	public static ArrayList<MediationOrderVoice> filterType2Calls(
			ArrayList<MediationOrderVoice> orders) {

		ArrayList<MediationOrderVoice> filterOrders = new ArrayList<MediationOrderVoice>();
		if (orders == null || orders.size() == 0) {
			return filterOrders;
		}

		for (MediationOrderVoice order : orders) {
			int totalTime = 0;
			if (!TextUtils.isEmpty(order.service_totaltime)) {
				try {
					totalTime = Integer.parseInt(order.service_totaltime);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Same rule as the type 1 filter, except the call_type must be "2"; for example,
			// duration "12" with call_type "2" is kept.
			if (totalTime > 0 && "2".equals(order.call_type)) {
				filterOrders.add(order);
			}
		}
		return filterOrders;
	}

}
