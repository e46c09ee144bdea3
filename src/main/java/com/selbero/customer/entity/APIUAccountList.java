/*
 * Holds a list of Acc records, each with type, des, amount, name and accId strings.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class APIUAccountList implements Serializable {
	public static class Acc implements Serializable {
		public String	type;
		public String	des;
		public String	amount;
		public String	name;
		public String	accId;
	}

	public ArrayList<Acc>	accounts;
}
