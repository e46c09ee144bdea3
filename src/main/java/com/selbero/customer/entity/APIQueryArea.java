/*
 * Holds an area tree as a flat list of Area records, plus a version string.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/** 查询地区response */
public class APIQueryArea implements Serializable {
	private static final long	serialVersionUID	= 1L;

	public static class Area implements Serializable {

		/**
		 * Reads each field with optString, so missing keys give an empty string instead of
		 * throwing. The tree argument must not be null.
		 */
		public Area(JSONObject tree) {
			type = tree.optString("type");
			code = tree.optString("code");
			name = tree.optString("name");
			pcode = tree.optString("pcode");
		}

		public String	type;
		public String	pcode;
		public String	code;
		public String	name;
	}

	public ArrayList<Area>	tree;
	public String			version;
}
