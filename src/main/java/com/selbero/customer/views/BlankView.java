package com.selbero.customer.views;

/**
 * View of BlankPresenter. Its presenter makes no calls beyond BaseView.
 */
public interface BlankView extends BaseView {
}
