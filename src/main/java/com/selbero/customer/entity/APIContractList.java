/*
 * Wraps a single list of Contract records.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class APIContractList implements Serializable {
	public ArrayList<Contract>	contractList;

}
