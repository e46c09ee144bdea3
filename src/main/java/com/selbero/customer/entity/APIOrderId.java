/*
 * Serializable holder for the order id that requestOrderId reads from response data.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class APIOrderId implements Serializable {
    public String orderId;
}
