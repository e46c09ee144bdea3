/*
 * Holds the order's progress steps as FB_Schedule entries in orderState, together with a solution
 * text.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;
import java.util.ArrayList;

public class FB_APIScheduleList implements Serializable {
    public ArrayList<FB_Schedule> orderState;
    public String solution;
}
