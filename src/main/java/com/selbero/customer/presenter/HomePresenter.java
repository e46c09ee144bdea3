package com.selbero.customer.presenter;

import com.selbero.customer.views.HomeView;

public interface HomePresenter extends BasePresenter<HomeView> {

    /**
     * loadData takes no arguments, and showCity takes the city as a plain string.
     */
    void loadData();

    void showCity(String city);
}
