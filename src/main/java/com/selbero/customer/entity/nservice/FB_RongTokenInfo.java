/*
 * Pairs a user id with its rongyunToken string.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_RongTokenInfo implements Serializable {
    public String userId;
    public String rongyunToken;
}
