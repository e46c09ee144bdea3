/*
 * Holds a single binding status string.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class LawyerStatus implements Serializable {
	public String	status;				// 0 未绑定，1 绑定
}
