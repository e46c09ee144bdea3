/*
 * Wraps a list of MediationOrder records in listData.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.List;

/**调解订单列表*/
public class APIMediationOrderList implements Serializable {
	public List<MediationOrder> listData;

}
