/*
 * Builds a signature from a parameter map. The entries are sorted by key and joined as key=value
 * pairs, each followed by '&'. The secure key is added as a final secureKey pair. The whole string
 * then goes through CryptoUtil.encrypt and is Base64-encoded.
 */
package com.selbero.customer.api;

import android.util.Base64;

import com.selbero.customer.util.CryptoUtil;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class DefaultRequestSigner implements RequestSigner {

    @Override
    public String sign(HashMap<String, String> params, String key) {

        // TreeMap sorts keys in natural String order, so equal maps always give the same text
        // whatever the HashMap's order. For example, {b=2, a=1} becomes a=1&b=2&secureKey=<key>.
        SortedMap<String, String> map = new TreeMap<String, String>(params);
        StringBuilder builder = new StringBuilder();

        for (String keyName : map.keySet()) {
            builder.append(keyName).append("=").append(map.get(keyName)).append("&");
        }

        // With an empty map nothing is appended, not even the secure key, so the text to encrypt
        // is empty.
        if (builder.length() > 0) {
            builder.append("secureKey").append("=").append(key);
        }

        String sign;
        try {
            byte[] signBytes = CryptoUtil.encrypt(builder.toString()).getBytes();
            // Base64.DEFAULT wraps long output into lines and ends it with a newline.
            sign = Base64.encodeToString(signBytes, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            // Any encryption failure makes the method return null instead of throwing.
            sign = null;
        }

        return sign;
    }
}
