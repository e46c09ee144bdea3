/*
 * One balance flow record holding ids, type, amount, creation time, resulting balance and flow
 * labels. type is the only int field; every other value is a string.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**当前余额信息*/
public class Balance implements Serializable {
	public String	id;
	public String	oid;
	public String	name;
	/** 订单类型 */
	public int		type;
	public String	remark;
	public String	amount;
	public String	gmtCreated;
	/** 变化后的余额 */
	public String	balance;
	public String	sn;
	public String	amountType;
	public String	orderId;
	public String	productName;
	/** 流水类型文字 */
	public String	flowType;
	public String	flowName;
	public String	operBalance;
}
