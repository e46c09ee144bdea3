/*
 * A lazily created singleton that keeps the pay id for an order id in memory. getInstance uses
 * double-checked locking to create the instance once, and the map is created on first use and
 * holds at most two entries.
 */
package com.selbero.customer.helper;

import android.text.TextUtils;

import java.util.HashMap;

public class OrderIdToPayIdHelper {
	private HashMap<String,String> payIdMap;
	private static OrderIdToPayIdHelper instance;
	
	private OrderIdToPayIdHelper(){
		
	}
	
	public static OrderIdToPayIdHelper getInstance(){
		if(instance==null){
			synchronized (OrderIdToPayIdHelper.class) {
				if(instance==null){
					instance=new OrderIdToPayIdHelper();
				}
			}
		}
		return instance;
	}
	private void ensureMap(){
		if (payIdMap == null)
			payIdMap= new HashMap<String, String>();
	}
	/**
	 * Clears every entry once two exist, so the next put leaves one: saving A, B and C keeps A and
	 * B, then only C.
	 */
	private void clearIfNeeded(){
		if(payIdMap.size() > 1){
			payIdMap.clear();
		}
	}
	public String getPayId(String orderId){
		ensureMap();
		return payIdMap.get(orderId);
	}
	/**
	 * An empty or null orderId is refused with false, while a null payId is stored.
	 */
	public boolean savePayId(String orderId,String payId){
		ensureMap();
		if(TextUtils.isEmpty(orderId)){
			return false;
		}
		clearIfNeeded();
		payIdMap.put(orderId, payId);
		return true;
	}
}
