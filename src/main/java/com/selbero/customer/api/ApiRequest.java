/*
 * Sends a Volley request whose form parameters come from a caller's map, and turns the raw reply
 * into an ApiResponse. Volley calls parseNetworkResponse off the main thread. That method decodes
 * the bytes with the charset named in the headers, builds the status from the JSON and keeps the
 * "result" field as text in body. It then returns a cacheable success. Encoding or JSON failures
 * become a ParseError, which goes to the error listener. A status code of 202 also sends a local
 * broadcast, which uses the context from setContext. Successful results reach the listener through
 * deliverResponse.
 */
package com.selbero.customer.api;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.selbero.customer.util.LawyerLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends Request<ApiResponse> {

    private static final String TAG = ApiRequest.class.getSimpleName();
    /**
     * Gets only successful parses; failures go to the ErrorListener passed to the superclass.
     */
    private final Listener<ApiResponse> listener;

	/**
	 * getParams returns this very map, not a copy.
	 */
	private HashMap<String, String> params;
	/**
	 * Used only to reach LocalBroadcastManager for the 202 broadcast; it stays null until
	 * setContext is called.
	 */
	private Context context;
	/**
	 * Kept so the broadcast can report which request got the 202 code.
	 */
	private String url;

	public ApiRequest(int method, String url, HashMap<String, String> params,
			Listener<ApiResponse> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.params = params;
		this.url = url;
		// Gives a 5000 ms timeout with zero retries and a backoff multiplier of 1.0, so a slow
		// server fails after one attempt instead of being asked again.
		setRetryPolicy(new DefaultRetryPolicy(5 * 1000,
				0, 1.0F));
	}

	/**
	 * 发送广播给广播接收器
	 * @param code 返回的响应码
	 * @param url 请求地址
	 */
	private void sendResponseBroadcast(int code , String url) {
			// Receivers filter on this action string and read the values from the "response_code"
			// and "response_url" extras.
			Intent intent = new Intent("com.selbero.customer.response_code");
			intent.putExtra("response_code", code);
			intent.putExtra("response_url", url);
		//发送广播
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	@Override
    public Response<ApiResponse> parseNetworkResponse(NetworkResponse response) {

		Response<ApiResponse> result;

		try {

			// A null body becomes a ParseError here instead of reaching the String constructor.
			if (response.data == null || TextUtils.isEmpty(response.data.toString())) {
				result = Response.error(new ParseError(new NullPointerException("data is null")));
			} else {

				String normalResp = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
				LawyerLog.logDebug(TAG, "-------->resp data:" + normalResp);
				JSONObject jsonObject = new JSONObject(normalResp);
				// Throws JSONException when the reply lacks a "status" object or its integer
				// "code"; the catch below turns that into a ParseError.
				ApiResponse apiResponse = new ApiResponse(jsonObject);
				//得到服务器返回的code值
				int code = apiResponse.status.code;

				// 判断返回的code是否为202
				switch (code) {
					// Only 202 triggers the broadcast. Parsing then goes on and the reply is still
					// delivered as a success.
					case 202:
						sendResponseBroadcast(code, url);
						break;
				}

				// Kept as raw text so callers pick the target type later through parseAs. A
				// missing "result" key gives an empty string.
				apiResponse.body = jsonObject.optString("result");
				
				Cache.Entry cacheEntry = getCacheEntry();
				// The cache entry is always built from the response headers.
				result = Response.success(apiResponse, HttpHeaderParser.parseCacheHeaders(response));
			}
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			result = Response.error(new ParseError(e));
        } catch (JSONException e) {
			result = Response.error(new ParseError(e));
		}
		return result;
	} 
	/**
	 * Call this before queueing any request that may get a 202 reply, because
	 * sendResponseBroadcast needs the context.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	protected void deliverResponse(ApiResponse response) {
		listener.onResponse(response);
	}
	
	@Override
    protected Map<String, String> getParams() throws AuthFailureError {
    	return params;
    }
}
