/*
 * Lists integer codes for mediation order states in the 500s, grouped by tens: 50x for payment and
 * refund, 510 for giving up, 52x for service and 53x for review.
 */
package com.selbero.customer.global;

/** @describe 调解状态详情
 * */
public class MediationOrderStatus {
    public final static int ORDER_TO_PAY= 501;  //调解单待支付
    public final static int ORDER_PAID= 502;   //已支付
    public final static int ORDER_REFUND_ING= 503;  //退款中
    public final static int ORDER_REFUND_FINISH= 504;  //退款完成
    public final static int ORDER_GIVE_UP= 510;//已放弃订单
    public final static int ORDER_ACCEPTED= 521;   //已经受理
    public final static int ORDER_SERVING= 522;   //服务中
    public final static int ORDER_SERVICE_FINISH= 523;  //服务已完成
    public final static int ORDER_TO_AUDITING= 531; // 待审核
    public final static int ORDER_AUDITING_PASS1= 532;//审核通过
    /**
     * 533 carries no comment of its own and, by name, is a second passing review code beside 532.
     */
    public final static int ORDER_AUDITING_PASS2= 533;
    public final static int ORDER_AUDITING_FAILED= 534;
}
