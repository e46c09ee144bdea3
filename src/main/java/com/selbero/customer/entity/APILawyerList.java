/*
 * Wraps a list of LawyerInfo entries in grabLawyerList.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**查询抢单成功*/
public class APILawyerList implements Serializable {
	public ArrayList<LawyerInfo>	grabLawyerList;
}
