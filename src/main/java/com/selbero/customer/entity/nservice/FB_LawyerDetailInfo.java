/*
 * A lawyer's bid on an order as shown in detail: the order and both fabao ids, the amount, the
 * charge way, the service hours, and the bid plan as ViewInfo entries. It also holds a solution
 * text, the customer feedback entries and the order state; every scalar is a string that callers
 * must parse.
 */
package com.selbero.customer.entity.nservice;

import com.selbero.customer.entity.CustomerComment;
import com.selbero.customer.entity.writeinfo.ViewInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FB_LawyerDetailInfo implements Serializable {
    public String orderId;          // 订单id:
    public String fabaoId;          // 法宝id::
    public String lawyerFabaoId;    // 律师法宝的id:
    public String bidAmount;        // 金额:
    public String chargeWay;        // 收罚方式:
    public String serHour;          // 服务时长:
    public List<ViewInfo> biddingTempleJson; // 竞标方案
    public String solution;         // 问题解决方案:
    public ArrayList<CustomerComment> userFeedbackDetails;  // 客户反馈:
    public String state; //  订单状态
}
