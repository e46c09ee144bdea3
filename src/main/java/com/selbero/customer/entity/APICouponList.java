/*
 * Wraps a single list of Coupon records.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class APICouponList implements Serializable {
	public ArrayList<Coupon>	couponList;

}
