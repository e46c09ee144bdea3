package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.views.ProductDetailView;

public interface ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    void selectProduct(FB_Product product);

    /**
     * loadProductChildren takes a product id, while selectProduct takes a full FB_Product.
     */
    void loadProductChildren(String productId);
}
