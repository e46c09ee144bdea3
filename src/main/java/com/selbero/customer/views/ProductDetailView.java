package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_APIProductChildrenList;
import com.selbero.customer.entity.nservice.FB_Product;

/**
 * View of ProductDetailPresenter: the child products of one service product.
 */
public interface ProductDetailView extends BaseView {
    void showProductChildren(FB_APIProductChildrenList list);

    void showProduct(FB_Product product);

    void showToast(String msg);

    /**
     * Closes the screen; activities get it from Activity.
     */
    void finish();
}
