/*
 * Pairs one MediationOrder with a list of MediationOrderVoice records.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**调解交易订单详情*/
public class APIMediationOrderDetail implements Serializable {

	public MediationOrder mediateProxy;
	
	public ArrayList<MediationOrderVoice> voiceList;

}
