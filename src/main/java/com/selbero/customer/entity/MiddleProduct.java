/*
 * Describes one product card: picture, title, product id, subtitle, level code and type.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class MiddleProduct implements Serializable {
	public String	picUrl;				// 图片url
	public String	title;				// 标题
	public String	productId;			// 产品id
	public String	subTitle;
	// 0：没有等级，1：推荐，2：明星，3：其他
	public String productLevel;
	public String productType;
}
