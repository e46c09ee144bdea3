/*
 * One step in an order's progress: action, name, time, state, currentState and a flag.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_Schedule implements Serializable {
    public String action;
    public String currentState;
    public String flag;
    public String name;
    public String orderTime;
    public String state;
}
