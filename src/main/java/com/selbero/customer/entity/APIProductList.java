/*
 * Wraps a list of Product records.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/** 整体目录response */
public class APIProductList implements Serializable {
	public ArrayList<Product>	productDetailList;

	/**
	 * Returns the productDetailList reference itself, with no copy. The getter's name differs from
	 * the field and setter names.
	 */
	public ArrayList<Product> getProductList() {
		return productDetailList;
	}

	public void setProductDetailList(ArrayList<Product> productDetailList) {
		this.productDetailList = productDetailList;
	}
}
