/*
 * One order record, used both in APIOrderList and in APIOrderDetail rows. It holds ids, product
 * and parent product, payment id, status, service timing, coupon and total pricing, plus an
 * embedded LawyerInfo and LawyerFeedBackParam. Amounts, counts and times are strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
	public String				id;											// 主键id
	public String				root_id;
	public String				product_id;									// 产品id
	public String				product_parent_id;
	public String				product_parent_name;
	public String				payId;										// 支付单id
	public String				gmt_created;								// 下单时间
	public String				user_phone;
	public String				order_desc;
	public String				status;										// 订单状态处理码
	public String				statusName;									// 订单状态描述
	public String				recover_call_flag;
	public String				service_begin_time;
	public String				service_end_time;
	public String				service_totaltime;
	public String				count;
	public String				cut_coupon_price;							// 优惠券减免金额
	public String				orderDiscount;								// 优惠券减免金额的描述
	public String				totalPrice;									// 订单总价
	/**
	 * The embedded LawyerInfo compares by id, so lawyers on two orders match when their non-empty
	 * ids agree.
	 */
	public LawyerInfo			lawyerInfo;									// 律师信息对象
	public String				category;
	public String				about_law;
	public String				user_addcontent;
	public String				force_push_produt;
	public String				service_voice_url;
	/**
	 * Same field as APIOrderDetail.priceDetail, carried on each order as a plain list of strings.
	 */
	public List<String>			priceDetail;
	public String				operationFlag;								// "",是文字，有固定写法，先按字符串处理
	public String				isCanNewAsk;								// 是否允许新提问，1表示可以点新提问，其他表示不可以
	public String					bounty_price;
	public LawyerFeedBackParam	lawyerFeedBackParam;
}
