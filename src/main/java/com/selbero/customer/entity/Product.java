/*
 * Display and pricing data for one product: name, base price and duration, surcharge text, timeout
 * and evaluation prices, picture, id and description. Every price and length is a String, so
 * callers must parse them, and forcePushProduct holds "0" or "1".
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class Product implements Serializable {

    /**
     * 产品名
     */
    public String productName;

    /**
     * 基本价格
     */
    public String basicPrice;

    /**
     * 基本时长
     */
    public String basicTimeLength;

    /**
     * 额外价格的说明
     */
    public String priceDetailDesc;

    /**
     * 超时价格
     */
    public String timeoutPrice;

    /**
     * 评价价格
     */
    public String evaluatePrice;

    /**
     * 大图地址
     */
    public String midPic;

    /**
     * 是否强推产品（0-否 1-是）
     */
    public String forcePushProduct;

    /**
     * 产品ID
     */
    public String productId;

    /**
     * 产品详情描述
     */
    public String productDesc;
}
