package com.selbero.customer.presenter;

import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.DomainView;

/**
 * Its view type is DomainView, and showProduct takes a SimpleProduct.
 */
public interface ProductCardPresenter extends BasePresenter<DomainView> {
    void loadProducts();

    void showProduct(SimpleProduct product);
}
