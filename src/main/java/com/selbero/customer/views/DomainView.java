package com.selbero.customer.views;

import com.selbero.customer.entity.SimpleProduct;

/**
 * View of ProductCardPresenter: the product category list.
 */
public interface DomainView extends BaseView {
    void showProduct(SimpleProduct product);

    /**
     * Called when a product cannot be opened yet (no login).
     */
    void dismissLoading();
}
