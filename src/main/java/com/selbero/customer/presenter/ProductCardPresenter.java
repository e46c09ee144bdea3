package com.selbero.customer.presenter;

import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.DomainView;

/**
 * Its view type is DomainView, and onProductLoaded takes a SimpleProduct.
 */
public interface ProductCardPresenter extends BasePresenter<DomainView> {
    void hideLoading();

    void onProductLoaded(SimpleProduct product);
}
