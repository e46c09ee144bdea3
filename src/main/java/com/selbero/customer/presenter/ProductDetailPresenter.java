package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.views.ProductDetailView;

public interface ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    void setProduct(FB_Product product);

    /**
     * loadProduct takes an act string, while setProduct takes a full FB_Product.
     */
    void loadProduct(String act);
}
