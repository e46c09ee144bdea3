/*
 * Carries pay info both as a raw string in payInfo and as a PayInfo object in payInfoObj. The two
 * fields are separate, and neither one fills the other.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class APIUPayInfo implements Serializable {
	public String			payInfo;
	public PayInfo	payInfoObj;

	public static class PayInfo implements Serializable {
		public String	id;
		public String	totalPrice;		// 支付金额
		public String	couponPrice;
		public String	realPrice;		// 余额支付金额 0-完全抵扣，其他-需要第三方支付
		public String	isPrePay;		// 0-普通订单，1-预支付订单
		public String   accId;
	}

}
