package com.selbero.customer.presenter;

import com.selbero.customer.views.HomeView;

public interface HomePresenter extends BasePresenter<HomeView> {

    /**
     * logout takes no arguments, and checkUpgrade takes the app version as a plain string.
     */
    void logout();

    void checkUpgrade(String version);
}
