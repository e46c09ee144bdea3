/*
 * Holds one server reply: the parsed status, the raw "result" text, and, after parseAs, the typed
 * object that one shared Gson instance builds from that text.
 */
package com.selbero.customer.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

	public static Gson gson = new GsonBuilder().create();

	public static final class Status {
		public int code;
		public String description;
		public String message;

		public Status(JSONObject jsonObject) throws JSONException {
			// getInt throws when "code" is missing or not numeric, which fails the whole parse.
			// "desp" is optional and defaults to an empty string.
			code = jsonObject.getInt("code");
			description = jsonObject.optString("desp");
			message = description;
		}
	}

	public Status status;
	public Object data;
	public String body;

	/**
	 * Leaves every field null.
	 */
	public ApiResponse() {
	}

	public ApiResponse(JSONObject jsonObject) throws JSONException {
		status = new Status(jsonObject.getJSONObject("status"));
	}

	public <T> T parseAs(Class<T> cls) {

		T vo = null;

		try {
			// If Gson throws, this returns null and data keeps its earlier value. On success, data
			// also holds the returned object.
			vo = gson.fromJson(body, cls);
			data = vo;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}
}
