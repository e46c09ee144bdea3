/*
 * Serializable container that holds a list of UserAction entries.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.List;

public class UserActionList implements Serializable {
	public List<UserAction> activityList;
}
