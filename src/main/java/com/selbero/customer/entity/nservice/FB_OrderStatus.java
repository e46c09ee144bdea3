/*
 * Order status result: a payment id, a group id, and the state code with its display name.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_OrderStatus implements Serializable {
    public String payId;
    public String groupId;
    /**
     * 状态：
     */
    public String state;
    /**
     * 状态名称：
     */
    public String stateName;
}
