/*
 * Pairs a result string with H5ResponseRequestAPi request parameters.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class H5ChatLog implements Serializable {
	public String	result;
	public H5ResponseRequestAPi param;
}
