/*
 * Full order detail: time, several amount fields kept as strings, a feedback flag, state, product
 * name, solution, the lawyer's info, and the feedback template as ViewInfo entries.
 */
package com.selbero.customer.entity.nservice;

import com.selbero.customer.entity.writeinfo.ViewInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_OrderDetail implements Serializable {
    public String orderId;
    public String orderTime;
    public String amount;
    public String totalAmount;
    public String money;
    public String isFeedBack;                           // 0否1是
    public String state;                                // 订单状态
    public String productName;                          // 服务名称
    public String solution;                             // 解决办法
    public FB_LawyerInfo lawyerInfo;                    // 律师信息
    public ArrayList<ViewInfo> feedbackMJsonValue;      // 反馈的模板数据
}
