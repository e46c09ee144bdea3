/*
 * Describes one coupon: ids, name, amount, validity window, status, type and notice text, all as
 * strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class Coupon implements Serializable {
	public String	ticketId;
	public String	ticketNo;
	public String	ticketName;
	public String	ticketAmount;		// 金额
	public String	effectiveTime;
	public String	expirationTime;
	public String	status;				// 0未领取，1已领取
	public String	ticketType;
	public String	notice;
}
