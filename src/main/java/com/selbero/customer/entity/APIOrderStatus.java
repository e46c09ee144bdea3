/*
 * Holds an order's status code and name, plus order, lawyer, product, price, coupon and
 * service-time fields. Prices and times are all strings, so callers must parse them before doing
 * arithmetic.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** 查询状态 response */
public class APIOrderStatus implements Serializable {
	public String	status;
	public String	statusName;

	// paySuccess请求此字段
	public String	id;
	public String	payId;
	public String	lawyerId;
	public String	lawyerName;
	public String	photoPic;
	public String	productName;
	public String	totalPrice;
	public String	balancePrice;
	public String	couponName;
	public String	couponPrice;
	public String	couponType;
	public String	isOverService;
	public String	service_begin_time;
	public String	service_end_time;
	public String	service_totaltime;
	public String	userBalancePrice;
}
