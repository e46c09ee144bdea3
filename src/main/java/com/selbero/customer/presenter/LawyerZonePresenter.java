package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.LawyerZoneView;

/**
 * Drives a LawyerZoneView: zone info, products, messages, loading state, login check, refresh and
 * loadMore.
 */
public interface LawyerZonePresenter extends BasePresenter<LawyerZoneView> {
    void showLawyerZone(LawyerZoneInfo lawyerZoneInfo);

    void showSimpleProduct(SimpleProduct simpleProduct);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    boolean isLoggedIn();

    void refresh();

    void loadMore();
}
