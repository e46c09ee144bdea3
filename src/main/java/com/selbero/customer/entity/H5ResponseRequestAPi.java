/*
 * Reads api_name, orderId and nextRow from a JSON object with optString, so absent keys give empty
 * strings instead of throwing.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class H5ResponseRequestAPi implements Serializable {
	public String	api_name;
	public String orderId;
	public String nextRow;
	public H5ResponseRequestAPi (JSONObject h5ppObj) {
		api_name = h5ppObj.optString("api_name");
		orderId = h5ppObj.optString("orderId");
		nextRow = h5ppObj.optString("nextRow");
	}
}
