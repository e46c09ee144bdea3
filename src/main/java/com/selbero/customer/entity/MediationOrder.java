/*
 * One mediation order holding user and dispute party details, prices and coupon, lawyer info and
 * advice, feedback flags, a payment flag and status.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class MediationOrder implements Serializable {
	public String id;
	public String user_name;
	public String user_phone;
	public String total_price;
	public String cut_coupon_price;//	优惠券减免金额
	public String coupon_id;// 优惠券id
	public String coupon_price;// 优惠券价格
	public String payId;//	支付单id(若总价为 0 此值为空)
	public LawyerInfo lawyerInfo;//	律师信息对象
	public String lawyer_advise;//	律师建议
	public String category_name;
	public String dispute_name;//	纠纷方名字
	public String dispute_phone;
	/**
	 * Prices, flags and times are all strings, so parse them before any arithmetic or comparison.
	 */
	public String gmt_created;
	public String entrust_claim;//	委托诉求
	public String has_user_feedback;
	public String has_lawyer_feedback;
	public String feedback_result;
	public String ispay_flag;
	public String status;//	订单状态处理码
	public String statusName;//	订单状态描述
	public String userBalancePrice;//用户账户余额
}
