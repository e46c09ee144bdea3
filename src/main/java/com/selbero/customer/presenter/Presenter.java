package com.selbero.customer.presenter;

import com.selbero.customer.views.LoadDataView;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */
public interface Presenter<T extends LoadDataView> {

    void init();

    /**
     * Views must extend LoadDataView. detachView releases the view bound here.
     */
    void attachView(T view);

    void detachView();

    void destroy();
}
