/*
 * Contract for producing a signature string from request parameters and a key.
 */
package com.selbero.customer.network;

import java.util.HashMap;

public interface INetworkSecurity {

    String sign(HashMap<String,String> params,String secureKey);
}
