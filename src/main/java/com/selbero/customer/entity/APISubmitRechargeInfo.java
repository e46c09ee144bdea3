/*
 * Holds the coupon, total, pay and balance amounts, each as a string.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** 充值详情-计算支付参数 response */
public class APISubmitRechargeInfo implements Serializable {
	public String	couponPrice;
	public String	totalPrice;		// 总价格
	public String	payPrice;
	public String	balancePrice;	// 账户余额

}
