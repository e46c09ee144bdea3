/*
 * Turns a parameter map and a key into a signature string; DefaultRequestSigner is one
 * implementation.
 */
package com.selbero.customer.api;

import java.util.HashMap;

public interface RequestSigner {
	String sign(HashMap<String, String> params, String key);
}
