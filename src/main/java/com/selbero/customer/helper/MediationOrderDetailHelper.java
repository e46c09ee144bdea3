/*
 * Splits an order's call records into two lists by call_type, keeping only records whose total
 * time parses to a positive number.
 */
package com.selbero.customer.helper;

import android.text.TextUtils;

import com.selbero.customer.entity.MediationOrderVoice;

import java.util.ArrayList;

public class MediationOrderDetailHelper {
		public static ArrayList<MediationOrderVoice> filterIncomingCalls(
				ArrayList<MediationOrderVoice> list) {
			ArrayList<MediationOrderVoice> incomingCallsList = new ArrayList<MediationOrderVoice>();
			// Null or empty input gives a new empty list, never null.
			if(list!=null&&list.size()!=0){
				for (MediationOrderVoice call : list) {
					int callTime = 0;
					if (!TextUtils.isEmpty(call.service_totaltime)) {
						// A value that does not parse as an int, such as "12.5", leaves callTime
						// at 0, so that record is dropped instead of the whole filter failing.
						try {
							callTime = Integer
									.parseInt(call.service_totaltime);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (callTime > 0 && "1".equals(call.call_type))
						incomingCallsList.add(call);
				}
			}
			return incomingCallsList;

		}

		public static ArrayList<MediationOrderVoice> filterOutgoingCalls(
				ArrayList<MediationOrderVoice> list) {
			ArrayList<MediationOrderVoice> outgoingCallsList = new ArrayList<MediationOrderVoice>();
			if(list!=null&&list.size()!=0){
				for (MediationOrderVoice call : list) {
					int callTime = 0;
					if (!TextUtils.isEmpty(call.service_totaltime)) {
						try {
							callTime = Integer
									.parseInt(call.service_totaltime);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					// Same rules as the other filter, but call_type must be "2".
					if (callTime > 0 && "2".equals(call.call_type))
						outgoingCallsList.add(call);
				}
			}
			return outgoingCallsList;
		}
}
