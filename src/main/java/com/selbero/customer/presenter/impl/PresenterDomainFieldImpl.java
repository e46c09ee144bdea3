/*
 * Presenter for DomainFieldListView that always reports no fields when asked to load, and records
 * a chosen product on buProcessor's order form before showing it.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterDomainList;
import com.selbero.customer.views.DomainFieldListView;

public class PresenterDomainFieldImpl implements PresenterDomainList {

    private final BuProcessor buProcessor;

    private DomainFieldListView view;

    public PresenterDomainFieldImpl(BuProcessor processor) {
        buProcessor = processor;
    }

    @Override
    public void init() {
    }

    @Override
    public void attachView(DomainFieldListView v) {
        view = v;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadDomains() {
        // No request is made; the view always gets the empty state.
        view.showNoFields();
    }

    @Override
    public void selectProduct(SimpleProduct product) {
        // 显示下单表单数据
        buProcessor.getOrderForm().setSimpleProduct(product);

        // Shown only after the product is stored on the order form.
        view.showProduct(product);
    }
}
