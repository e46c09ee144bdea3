/*
 * Serializable wrapper around a list of FB_Order entries.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APIOrderList implements Serializable {
    public ArrayList<FB_Order> orderList;
}
