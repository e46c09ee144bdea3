/*
 * Service list presenter that loads the services and processes an FB_APIProductInfoContainer of
 * products.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.views.ServiceListView;

/**
 * 新系统服务列表BU层接口.
 */
public interface PresenterServiceList extends Presenter<ServiceListView> {

    void loadServices();                              // 加载服务列表

    void handleProducts(FB_APIProductInfoContainer products); // 处理产品数据
}
