package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.views.ProductListView;

public interface ProductListPresenter extends BasePresenter<ProductListView> {
    /**
     * loadProducts takes no arguments, while showProducts takes an already loaded container.
     */
    void loadProducts();

    void showProducts(FB_APIProductInfoContainer container);
}
