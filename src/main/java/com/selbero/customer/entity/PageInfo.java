/*
 * Paging counters kept as strings, which callers must parse before doing arithmetic.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**
 * 分页信息实体类
 */
public class PageInfo implements Serializable {
	public String pageCount; // 总页数
	public String pageSize; // 每页条数
	public String pageNow;
}
