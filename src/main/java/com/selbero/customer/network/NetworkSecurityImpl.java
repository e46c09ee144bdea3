/*
 * Signs parameters by joining them in sorted key order plus the key, then encrypting via RSAUtil
 * and Base64-encoding.
 */
package com.selbero.customer.network;

import android.util.Base64;

import com.selbero.customer.utils.RSAUtil;

import java.util.HashMap;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class NetworkSecurityImpl implements INetworkSecurity {

    @Override
    public String sign(HashMap<String,String> params,String secureKey) {
        // Sorting fixes the order: {b=2, a=1} with key K gives a=1&b=2&secureKey=K.
        SortedMap<String,String> treeMap = new TreeMap<String,String>(params);
        StringBuilder buff = new StringBuilder();
        Set<String> keys = treeMap.keySet();
        for (String key:keys){
            buff.append(key).append("=").append(treeMap.get(key)).append("&");
        }
        // Empty params leave the string empty, with no key appended.
        if(buff.length()>0){
            buff.append("secureKey").append("=").append(secureKey);
        }
        // Returns null if encryption throws.
        String finalResult=null;
        try {
            finalResult = Base64.encodeToString(RSAUtil.encrypt(buff.toString()).getBytes(),Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalResult;
    }
}
