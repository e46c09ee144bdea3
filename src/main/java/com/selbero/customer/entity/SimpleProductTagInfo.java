package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务标签产品 实体类 (首页产品)
 */
public class SimpleProductTagInfo implements Serializable{
    public String productTag; //标签(12 文化传媒 13 房产 15 知识产权 16 家事 17金融 18 刑法 51 企业法务 52 民事诉讼)
    public String name;       // 标签名
    /**
     * Starts as an empty list rather than null, so it can be iterated unless reassigned.
     */
    public ArrayList<SimpleProduct> allProductList = new ArrayList<SimpleProduct>();
}
