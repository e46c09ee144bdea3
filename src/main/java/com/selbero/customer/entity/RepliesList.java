/*
 * One page of replies, with the page number and page size kept as strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RepliesList implements Serializable {
	public String pageNumber;// 当前页
	public String pageSize;// 每页条数
	public ArrayList<Replies> replies;
}
