package com.selbero.customer.entity;

/**支付参数*/
public class APIPay {
	/** 支付链接 */
	public String	url;
}
