/*
 * Recommendation entry that pairs a target URL with a cover picture URL.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class Recommend implements Serializable {
    public String targetUrl;//活动id
    public String picUrl;//活动封面图
}
