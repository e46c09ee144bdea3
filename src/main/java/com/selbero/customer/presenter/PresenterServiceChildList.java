/*
 * Second-level service list presenter that loads the children of a parent id and receives the
 * chosen FB_Product.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.views.ServiceChildListView;

/**
 * 新系统服务二级列表BU层接口.
 */
public interface PresenterServiceChildList extends Presenter<ServiceChildListView> {

    void loadChildren(String parentId);            // 加载二级产品列表

    void selectChild(FB_Product childProduct);     // 选择二级产品
}
