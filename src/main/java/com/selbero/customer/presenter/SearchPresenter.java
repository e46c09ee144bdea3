package com.selbero.customer.presenter;

import com.selbero.customer.views.CouponExchangeView;

/**
 * 搜索管理器
 */
public interface SearchPresenter extends BasePresenter<CouponExchangeView> {

    /**
     * Starts a search with the given keywords string.
     */
    void search(String keywords);

    void clearHistory();

}
