/*
 * Reads page metadata from a JSON object: mode, title, page name, URL and left mode.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class H5Meta implements Serializable {
	public String mode;
	public String title;
	public String page_name;
	public String url;
	public String left_mode;
	public H5Meta (JSONObject h5ppObj) {
		mode = h5ppObj.optString("mode");
		title = h5ppObj.optString("title");
		page_name = h5ppObj.optString("page_name");
		url = h5ppObj.optString("url");
		// Read from the key Left_mode with a capital L, unlike the field name, so the JSON must
		// use that exact case.
		left_mode = h5ppObj.optString("Left_mode");
	}
	
}
