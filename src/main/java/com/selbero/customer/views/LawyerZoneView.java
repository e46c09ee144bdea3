/*
 * Declares the calls the home tab's presenter makes on its screen. Data-carrying setters fill the
 * slides, products, replies and middle cards, while argument-free or single-string calls switch
 * screens or show notices.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.APISlideInfoList;
import com.selbero.customer.entity.MainProductList;
import com.selbero.customer.entity.RepliesList;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.SlideInfo;

import java.util.ArrayList;

/**
 * View of the home tab: slides, products, replies, the middle cards and the navigation the
 * presenter decides on.
 */
public interface LawyerZoneView extends BaseView {
    void showSlides(APISlideInfoList slides);

    void showProducts(MainProductList products);

    void showReplies(RepliesList replies);

    void showMiddleProducts(ArrayList<SimpleProduct> products);

    void setMiddleTitle(String title, String subtitle);

    /**
     * The target arrives as a plain URL string, and each implementing screen chooses how to open
     * it.
     */
    void openLink(String url);

    void navigateToLogin();

    void showParentProduct();

    void showUnsupportedProduct();

    void showSimpleProductDetail();

    void showActivities();

    void updateActionBadge();

    void showToast(String msg);

    void onSlideClick(SlideInfo slide);
}
