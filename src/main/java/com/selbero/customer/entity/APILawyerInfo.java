/*
 * Wraps one LawyerInfo; see LawyerInfo for its id-based equality.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

/** 律师信息response */
public class APILawyerInfo implements Serializable {
	public LawyerInfo	lawyerInfo;

}
