package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.views.ProductListView;

public interface ProductListPresenter extends BasePresenter<ProductListView> {
    /**
     * loadProducts takes no arguments, while onProductInfo takes an already loaded container.
     */
    void loadProducts();

    void onProductInfo(FB_APIProductInfoContainer container);
}
