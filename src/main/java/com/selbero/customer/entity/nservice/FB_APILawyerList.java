/*
 * Bidding lawyers for an order, plus the order's send time and a participation state flag.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APILawyerList implements Serializable {
    public ArrayList<FB_LawyerInfo> biddingList;
    public String orderSendTime;
    public String orderState; // 1 参与竞标律师 0 未参与竞标
}
