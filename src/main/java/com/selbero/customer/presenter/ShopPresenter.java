package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationOrderView;

/**
 * 商家列表管理器
 */
public interface ShopPresenter extends BasePresenter<MediationOrderView> {

    /**
     * 搜索商家
     * @param keywords 关键字
     */
    void searchShops(String keywords);

    /**
     * 过滤数据
     * @param cityCode 城市编码
     * @param tag 标签
     */
    void filterShops(String cityCode, String tag);

}
