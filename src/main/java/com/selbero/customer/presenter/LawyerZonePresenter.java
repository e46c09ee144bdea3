package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.LawyerZoneView;

/**
 * Drives a LawyerZoneView: zone info, products, replies, home products, personal info, user
 * actions and slides.
 */
public interface LawyerZonePresenter extends BasePresenter<LawyerZoneView> {
    void showLawyerZone(LawyerZoneInfo lawyerZoneInfo);

    void showSimpleProduct(SimpleProduct simpleProduct);

    void loadReplies(String pageNumber);

    void loadHomeProducts();

    void loadPersonalInfoIfMissing();

    boolean hasNewActions();

    void loadUserActions();

    void loadSlides();
}
