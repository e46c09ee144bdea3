/*
 * Collects what a customer picks while placing an order: a Product or SimpleProduct, a contract
 * id, phone, extra content, dialect, the chosen coupon and a coupon list, plus proxyFlag,
 * isAnewAsk, orderType and a parent order id. Callers fill it through the setters and read it back
 * through the getters. No method validates or cross-checks the fields, and clear() resets the
 * instance for reuse.
 */
package com.selbero.customer.entity;

import java.util.ArrayList;

public class OrderForm {
    private Product mProduct;
    private String contractId ;
    private SimpleProduct mSimpleProduct;
    private String telephone = "";
    private String user_addcontent = "";
    private Coupon mCoupon;
    private ArrayList<Coupon> mCouponList;
    private String mDialect = "";
    private String proxyFlag = "0";
    private String isAnewAsk = "0";
    private int orderType = 0;     // 0 默认类型    1 从答疑订单进入小兵
    private String orderParentId = "";    // orderType=1时使用

    /**
     * String fields that start as "" or "0" (telephone, user_addcontent, mDialect, proxyFlag,
     * isAnewAsk, orderParentId) become null here, so after clear() their getters return null
     * instead of those starting values, while orderType goes back to 0.
     */
    public void clear() {
        mProduct = null;
        mSimpleProduct = null;
        telephone = null;
        mCoupon = null;
        mDialect = null;
        mCouponList = null;
        isAnewAsk = null;
        proxyFlag = null;
        orderParentId = null;
        user_addcontent = null;
        orderType = 0;
        contractId = null;
    }

    /**
     * @return 返回contractId
     */
    public String getContractId() {
        return contractId;
    }

    /**
     * @param contractId 要设置的 contractId
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public Product getmProduct() {
        return mProduct;
    }

    public void setmProduct(Product mProduct) {
        this.mProduct = mProduct;
    }

    public SimpleProduct getSimpleProduct() {
        return mSimpleProduct;
    }

    public void setSimpleProduct(SimpleProduct mSimpleProduct) {
        this.mSimpleProduct = mSimpleProduct;
    }

    /**
     * Reads the telephone field under the name phone; a fresh form returns "" here.
     */
    public String getPhone() {
        return telephone;
    }

    public void setPhone(String telephone) {
        this.telephone = telephone;
    }

    public String getUser_addcontent() {
        return user_addcontent;
    }

    public void setUser_addcontent(String user_addcontent) {
        this.user_addcontent = user_addcontent;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Coupon mCoupon) {
        this.mCoupon = mCoupon;
    }

    public String getDialect() {
        return mDialect;
    }

    public void setDialect(String dialect) {
        this.mDialect = dialect;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this form.
     */
    public ArrayList<Coupon> getCouponList() {
        return mCouponList;
    }

    public void setCouponList(ArrayList<Coupon> mCouponList) {
        this.mCouponList = mCouponList;
    }

    public String getProxyFlag() {
        return proxyFlag;
    }

    public void setProxyFlag(String proxyFlag) {
        this.proxyFlag = proxyFlag;
    }

    public String getIsAnewAsk() {
        return isAnewAsk;
    }

    public void setIsAnewAsk(String isAnewAsk) {
        this.isAnewAsk = isAnewAsk;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderParentId() {
        return orderParentId;
    }

    public void setOrderParentId(String orderParentId) {
        this.orderParentId = orderParentId;
    }
}
