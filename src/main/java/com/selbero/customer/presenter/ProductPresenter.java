package com.selbero.customer.presenter;

import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.Product;
import com.selbero.customer.views.OrderCallback;

/**
 * 产品显示器
 */
public interface ProductPresenter extends BasePresenter<OrderCallback> {

    /**
     * Shows a product with a coupon; showProduct below takes only a product Id string.
     */
    void showProductWithCoupon(Product product, Coupon coupon);

    /**
     * 显示产品
     * @param product 产品Id
     */
    void showProduct(String product);

    /**
     * 加载产品
     * @param nid 产品Id
     * @param couponId 优惠券Id
     */
    void loadProduct(String nid, String couponId);

    /**
     * 加载产品
     */
    void loadProducts();

}
