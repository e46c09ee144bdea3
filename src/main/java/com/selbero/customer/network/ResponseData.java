/*
 * Parsed server reply: required status, raw result text, and an object decoded from that text by
 * Gson.
 */
package com.selbero.customer.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseData{

    public RespStatus status;
    public String result;
    public Object data;

    public ResponseData(){
    }
    
    /**
     * Reads only status; a missing status or code throws JSONException.
     */
    public ResponseData(JSONObject jsonObj) throws JSONException {
        JSONObject status =jsonObj.getJSONObject("status");
        this.status = new RespStatus(status);
    }

    public static Gson GSON =  new GsonBuilder().create();
    /**
     * Decodes result into c and stores it in data; returns null if decoding fails.
     */
    public <T> T parseResult(Class<T> c){
    	T t=null;
    	try {
			t = GSON.fromJson(result, c);
			data = t;
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return t;
    }
    
    public static final class RespStatus {
        public int code;
        public String desp;
        public RespStatus(JSONObject jsonObj) throws JSONException{
            this.code = jsonObj.getInt("code");
            // desp is optional; when absent it becomes an empty string.
            this.desp = jsonObj.optString("desp");
        }
    }
}
