/*
 * Shows a product screen: a loaded product is written into the session's order form and then
 * shown. attachView must come before onProductLoaded or hideLoading, since both call the view.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.DomainView;

public class ProductPresenter2 implements ProductCardPresenter {
    private DomainView view;
    private final SessionManager dataManager;

    public ProductPresenter2(SessionManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
    }

    @Override
    public void onProductLoaded(SimpleProduct product) {
        // The order form must already exist in the session, and the product is stored before it is
        // displayed.
        this.dataManager.getOrderForm().setSimpleProduct(product);
        this.view.showProduct(product);
    }

    @Override
    public void attachView(DomainView view) {
        this.view = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void hideLoading() {
        this.view.dismissLoading();
    }
}
