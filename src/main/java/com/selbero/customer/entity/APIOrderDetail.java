/*
 * Holds order detail rows as Order records, plus price lines and flags that also appear on each
 * Order.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**订单详情*/
public class APIOrderDetail implements Serializable {
	public ArrayList<Order>	detailData;
	public String			operationFlag;						//"",是文字，有固定写法，先按字符串处理
	public List<String>		priceDetail;
	public String			isCanNewAsk;							//是否允许新提问，1表示可以点新提问，其他表示不可以
	public String			buttonNewAsk;
}
