/*
 * Index card screen presenter covering refresh, banners, login state, location, products and
 * cards, plus the choice of product and lawyer zone.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.IndexcardView;

/**
 * 首页bu层接口类.
 */
public interface PresenterIndexCard extends Presenter<IndexcardView>{
    
    // 下拉刷新
    void refreshCards();
    
    // 加载banner
    void loadBanners();

    // 判断用户是否登录
    boolean checkLogin();

    // 获取当前位置
    void loadLocation();
    
    // 获取产品列表
    void loadProducts();
    
    /**
     * Loads the cards for the given product id.
     */
    void loadCards(String productId);
    
    // 选择产品
    void selectProduct(SimpleProduct simpleProduct);
    
    // 选择律师专业领域
    void selectLawyerZone(LawyerZoneInfo lawyerZoneInfo);
}
