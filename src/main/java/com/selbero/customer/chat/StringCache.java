/*
 * Lazily created singleton that holds string pairs in a map that never keeps more than two
 * entries.
 */
package com.selbero.customer.chat;

import android.text.TextUtils;

import java.util.HashMap;

public class StringCache {

	private static StringCache instance;

	private HashMap<String,String> map;
	
	private StringCache() {}

	public static StringCache getInstance() {

		if (instance == null) {
			synchronized (StringCache.class) {
				if (instance == null) {
					instance = new StringCache();
				}
			}
		}

		return instance;
	}

	private void ensureMap(){
		if (map == null) {
			map = new HashMap<String, String>();
		}
	}

	// 缓存中超过一项时全部清空
	private void trimMap() {
		// With two entries, the next put clears both so that only the new one remains; with one
		// entry, the new key is added beside it.
		if (map.size() > 1) {
			map.clear();
		} 
		
	}

	public String get(String key) {

		ensureMap();

		return map.get(key);
	}

	public boolean put(String key, String value) {

		ensureMap();

		boolean ret = false;

		// A null or empty key returns false and leaves the map unchanged.
		if (TextUtils.isEmpty(key)) {
			return ret;
		}

		trimMap();

		map.put(key, value);

		return true;
	}

}
