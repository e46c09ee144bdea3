/*
 * Order list row: id, product name, state and its name, order time, assigned lawyer and a group
 * id.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_Order implements Serializable {

    public String orderId;
    public String productName;
    public String state;
    public String orderTime;
    public String stateName;

    public FB_LawyerInfo lawyerInfo;
    public String groupId;
}
