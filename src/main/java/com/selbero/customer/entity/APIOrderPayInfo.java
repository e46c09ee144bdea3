/*
 * Wraps a PayResult holding a result string and an extra ext string.
 */
package com.selbero.customer.entity;

public class APIOrderPayInfo {

	public class PayResult {

		/**
		 * 银联excha Result : Y
		 */
		public String	ext;
		public String	result;

	}

	public PayResult	payResult;

}
