/*
 * Builds a product order action from a JSON object.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class H5ActionOrder implements Serializable {
	public String	productid;
	public String	parentProductId;
	public String	type;

	/**
	 * Uses optString, so absent keys give empty strings rather than null. The product key is read
	 * in lowercase as productid.
	 */
	public H5ActionOrder (JSONObject orderObject) {
		parentProductId = orderObject.optString("parentProductId");
		productid = orderObject.optString("productid");
		type = orderObject.optString("type");
	}
}
