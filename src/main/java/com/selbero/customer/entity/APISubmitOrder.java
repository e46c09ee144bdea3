/*
 * Holds an order id and its pay id, both as strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**
 * {submitOrder_BigAy ,submitOrder_v2_BigAy ,submitOrder_VipMeeting
 * ,trusteeship_submitOrder } response
 */
public class APISubmitOrder implements Serializable {
	public String	id;
	public String	payId;

}
