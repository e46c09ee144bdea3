/*
 * Message detail payload that carries only the order id it refers to.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class UserMessageDetail implements Serializable {
	 public String orderId;
}
