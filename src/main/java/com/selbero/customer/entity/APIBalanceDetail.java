/*
 * Carries a current balance as text plus a list of Balance records.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class APIBalanceDetail implements Serializable {
	public String				currentBalance;
	public ArrayList<Balance>	detailList;

}
