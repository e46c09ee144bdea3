/*
 * Volley request that sends a parameter map and turns the JSON reply into ResponseData for the
 * success listener. Parsing reads the status block, copies the raw result field, and maps decoding
 * or JSON errors to ParseError so they reach the error listener instead. A reply with status code
 * 202 is also announced through a local broadcast, which needs setContext to have been called
 * before that response arrives.
 */
package com.selbero.customer.network;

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
import com.selbero.customer.utils.DLog;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest extends Request<ResponseData> {
	
	private static final String TAG = HttpRequest.class.getSimpleName();
	private final Listener<ResponseData> listener;
	private HashMap<String, String> params;
	private String url;
	private Context context;

	/**
	 * 
	 * @param method
	 *            HTTP Method
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param listener
	 *            返回监听器
	 * @param errorListener
	 *            错误监听
	 */
	public HttpRequest(int method, String url, HashMap<String, String> params,
			Listener<ResponseData> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.params = params;
		this.url = url;
		// 5-second timeout, no retries and backoff multiplier 1.0, so each request is tried once.
		this.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0F));
	}

	/**
	 * The local broadcast stays within the app process and carries the code and request URL as
	 * extras.
	 */
	private void broadcastResponseCode(int code,String url) {
		Intent intent = new Intent("com.selbero.customer.response_code");
		intent.putExtra("response_code", code);
		intent.putExtra("response_url", url);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params;
	}

	@Override
	protected void deliverResponse(ResponseData response) {
		// Volley calls this with the parsed result, on the main thread by default.
		listener.onResponse(response);
	}

	@Override
	public Response<ResponseData> parseNetworkResponse(NetworkResponse response) {
		Response<ResponseData> result = null;
		try {
			if (response.data != null
					&& !TextUtils.isEmpty(response.data.toString())) {
				// Charset comes from the Content-Type header, falling back to Volley's default
				// when absent.
				String jsonString = new String(response.data,
						HttpHeaderParser.parseCharset(response.headers));
				DLog.d(TAG, "-------->resp data:" + jsonString);
				JSONObject jsonObj = new JSONObject(jsonString);
				// Throws JSONException if the status object or its code is missing, which becomes
				// a ParseError.
				ResponseData responseData = new ResponseData(jsonObj);
				int code = responseData.status.code;
				if (code == 202) {
					broadcastResponseCode(code,url);
				}
				// Kept as raw text for later parseResult; an absent field gives an empty string.
				responseData.result = jsonObj.optString("result");
				// The cache entry is built from the cache headers of this response.
				Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
				result = Response.success(responseData, cacheEntry);
			} else {
				result = Response.error(new ParseError(new NullPointerException(
						"data is null")));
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

	public void setContext(Context context) {
		this.context = context;
	}
}
