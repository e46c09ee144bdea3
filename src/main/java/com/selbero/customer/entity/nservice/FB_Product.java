package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_Product implements Serializable {
    public String id; // 产品ID
    public String parentId;  // 一级类目id
    /**
     * This is a text flag. Compare it with "0" as a string, where 0 means included.
     */
    public String productType; // 是否被包含（0=是，1=未）
    public String bussName;// 产品类型编号(目前没有使用)参考参数
    public String imgUrl; // 主图地址
    public String descri; // 摘要
    public String aliasName; // 描述
    public String flowimgUrl; // 流程图地址
}
