/*
 * Wraps a list of Order records in listData.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.List;

/** 订单列表 */
public class APIOrderList implements Serializable {
	public List<Order> listData;

}
