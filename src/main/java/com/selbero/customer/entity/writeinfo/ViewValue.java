/*
 * An id and value pair that also has a parentId; the empty constructor lets Gson create instances.
 */
package com.selbero.customer.entity.writeinfo;

import java.io.Serializable;

/**
 * 商品属性下拉 列表
 */
public class ViewValue implements Serializable {
	public String parentId,value,id;

	public ViewValue(){
		super();
	}
	
	/**
	 * Leaves parentId null.
	 */
	public ViewValue(String id,String value){
		super();
		this.id = id;
		this.value = value;
	}
}
