/*
 * Result of choosing a lawyer: the order, the group id, and the chosen lawyer's name and office.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_APIChoiceLawyerSuccessInfo implements Serializable {
    public String orderId;
    public String groupId;
    public String lawyerName;
    public String lawyerOffice;
}
