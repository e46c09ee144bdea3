/*
 * Holds an order id and a pay id as a pair.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class APIOrderAndPay implements Serializable {
	public String	orderId;
	public String	payId;

}
