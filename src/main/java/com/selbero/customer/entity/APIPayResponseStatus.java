/*
 * Reports whether a payment succeeded, with the order id and a message.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** 是否支付成功 response */
public class APIPayResponseStatus implements Serializable {
	public String	flag;					// 1 成功 0 失败
	public String	orderId;
	public String	msg;
}
