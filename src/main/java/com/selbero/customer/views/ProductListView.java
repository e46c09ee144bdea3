package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.entity.nservice.FB_Product;

import java.util.ArrayList;

/**
 * View of ProductListPresenter: the list of service products and the screens a tapped product opens.
 */
public interface ProductListView extends BaseView {
    void showProductList(FB_APIProductList list);

    void showChildProducts(FB_Product parent, ArrayList<FB_Product> children);

    void showProduct(FB_Product product);

    /**
     * Product type "1".
     */
    void openChildProducts();

    /**
     * Product type "2".
     */
    void openServiceDetail();

    void gotoLogin();

    void showNetworkError();

    void dismissLoading();
}
