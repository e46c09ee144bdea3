/*
 * Quick order presenter that loads and selects a product, validates a name and phone, and submits
 * a Product together with a Coupon.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.Product;
import com.selbero.customer.views.QuickSubmitOrderView;

/**
 * 快速提交订单BU层接口.
 */
public interface PresenterQuickSubmitOrder extends Presenter<QuickSubmitOrderView> {

    void loadProduct();                               // 加载产品信息

    void submitOrder(Product product, Coupon coupon); // 提交订单

    void validateInput(String name, String phone);    // 验证输入

    void selectProduct(String productId);             // 选择产品
}
