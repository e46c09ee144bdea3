/*
 * Lists integer codes for service order states. Negative codes mark orders that stopped short, by
 * timeout, no taker, an unsigned protocol or debt. Positive codes 1 to 12 follow the order from
 * bidding to refund.
 */
package com.selbero.customer.global;

/**
 *  订单状态描述
 */
public class ServiceOrderStatus {
	public static final int FB_STATUS_NoneBidding = -1;  /*无人抢单*/
	public static final int FB_STATUS_NoSignProtocol = -2; /*未签署协议*/
	public static final int FB_STATUS_ProtocolTimeOut = -4; /*协议超时*/
	public static final int FB_STATUS_PayTimeOut = -5; /*支付超时*/
	public static final int FB_STATUS_ConfirmTimeLenthHasOwe = -8; /*确认工作时长，有欠款*/
	public static final int FB_STATUS_InBidding = 1;/*抢单中*/
	public static final int FB_STATUS_HasCatchOrderWaitProtocol = 2;/*已抢单待协议*/
	public static final int FB_STATUS_LawyerHasSendProtocol = 3; /*律师已发送协议*/
	public static final int FB_STATUS_UserHasSignProtocol = 4; /*用户已签署协议*/
	public static final int FB_STATUS_PaySuccess = 5; /*已支付*/
	public static final int FB_STATUS_BeginService = 6; /*开始服务*/
	public static final int FB_STATUS_EndService = 7; /*服务已结束*/
	public static final int FB_STATUS_ConfirmTimeLenthNoOwe = 8; /*确认工作时长，无欠款*/
	public static final int FB_STATUS_ConfirmPayment = 9; /*支付确认*/
	public static final int FB_STATUS_HasEvaluation = 10; /*评价完成*/
	/**
	 * Codes 11, -3, -6 and -7 have no constant, so a value such as 11 matches none of these
	 * fields.
	 */
	public static final int FB_STATUS_HasRefund = 12; /*已退款*/
}
