/*
 * Product details with a reply cycle, a flow image, and a quote range given as lower and upper
 * string bounds.
 */
package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_ProductDto implements Serializable {
    public String id;
    public String awaitTime; // 回复周期
    public String bussName;
    public String descri;
    public String flowimgUrl; // 流程图
    public String imgUrl;
    public String parentId;  // 一级类目id
    public String aliasName;
    public String quoRangeLower;
    public String quoRangeUpper;
}
