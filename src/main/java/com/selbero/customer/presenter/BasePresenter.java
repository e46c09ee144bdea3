package com.selbero.customer.presenter;

import com.selbero.customer.views.BaseView;

/**
 * Each presenter is bound to one view type through attachView and detachView. The lifecycle
 * methods do nothing unless a presenter has work for them.
 */
public interface BasePresenter<T extends BaseView> {

    default void detachView() {
    }

    void attachView(T view);

    default void start() {
    }

    default void resume() {
    }

    default void pause() {
    }

    default void destroy() {
    }
}
