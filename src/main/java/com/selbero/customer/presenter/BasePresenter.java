package com.selbero.customer.presenter;

import com.selbero.customer.views.BaseView;

/**
 * Each presenter is bound to one view type through attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void detachView();

    void attachView(T view);

    void start();

    void destroy();
}
