package com.selbero.customer.entity.nservice;

import java.io.Serializable;

public class FB_OrderPriceInfo implements Serializable {
    public String id;          //业务默认ID
    public String orderId;     //订单ID
    /**
     * 金额：
     */
    public String amount;
    /**
     * Every price field is a string, and none is computed from the others in this class.
     */
    public String money; // "money"   存储的人民币
    /**
     * 优惠金额：
     */
    public String couponPrice;
    /**
     * 优惠券名称：
     */
    public String coupon;
    /**
     * 实付金额：
     */
    public String realPrice;//realPrice服务请求原价
    public String totalPrice;//totalPrice 优惠后价格
}
