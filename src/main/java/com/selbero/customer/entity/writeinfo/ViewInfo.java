/*
 * Describes one field with every setting stored as a String, even flag-like ones such as isRequir,
 * plus two ViewValue option lists.
 */
package com.selbero.customer.entity.writeinfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品属性 字段
 */
public class ViewInfo implements Serializable {

	public String id,colName,colKeyType,colType;
	public String inputRegex,sort,colDefaultWd,isAllowCustom,isSendView,isWtView,isRequir;
	public ArrayList<ViewValue> values;
	public ArrayList<ViewValue> productColValDto;

}
