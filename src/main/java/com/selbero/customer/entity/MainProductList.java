/*
 * Groups a Recommend list with a list of MiddleProduct entries.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/** 整体目录response */
public class MainProductList implements Serializable {

	public ArrayList<Recommend>		recommendList;
	public ArrayList<MiddleProduct>	middleProductList;
}
