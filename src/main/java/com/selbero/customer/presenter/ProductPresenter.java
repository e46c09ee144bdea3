package com.selbero.customer.presenter;

import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.Product;
import com.selbero.customer.views.OrderCallback;

/**
 * 产品显示器
 */
public interface ProductPresenter extends BasePresenter<OrderCallback> {

    /**
     * Submits the order with the chosen product and coupon.
     */
    void submitOrder(Product product, Coupon coupon);

    /**
     * Loads the coupon list. The product Id is not sent.
     * @param productId 产品Id
     */
    void loadCoupons(String productId);

    /**
     * Records which article the order came from.
     * @param orderId order Id
     * @param articleUrl URL of the source article
     */
    void saveArticleOrderInfo(String orderId, String articleUrl);

    /**
     * 加载产品
     */
    void loadProducts();

}
