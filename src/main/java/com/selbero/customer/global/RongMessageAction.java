package com.selbero.customer.global;

/**  
 * @describe 融云消息接收中，推送消息action.
 */
public class RongMessageAction {
	/**
	 * 融云消息中action的key
	 */
	public static final String RONG_ACTION = "rong_action";
	// 1.签署协议
	public final static int RONG_ACTION_SIGN_AGREEMENT = 1;
	// 2.跳转支付
	public final static int RONG_ACTION_TOPAY = 2;
	// 3.确认支付
	public final static int RONG_ACTION_CONFIRMPAY = 3;
	// 4.重新支付
	public final static int RONG_ACTION_AGAINPAY = 4;
	// 5.服务评价
	public final static int RONG_ACTION_EVALUATE = 5;
	// 6.退款
	public final static int RONG_ACTION_REFUND = 6;
	// 7.普通消息
	public final static int RONG_ACTION_NORMAL = 7;
	// 8.下单
	public final static int RONG_ACTION_PLACEORDER = 8;
	// 9.推送携带H5内容，点击后在网页中展示
	public final static int RONG_ACTION_WEBVIEWPACKAGE = 9;
}
