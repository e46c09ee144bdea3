/*
 * Wraps a single MediationOrder in the field mediateProxy.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/**调解交易订单*/
public class APIMediationOrder implements Serializable {
	public MediationOrder mediateProxy;

}
