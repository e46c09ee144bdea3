/*
 * Main service screen presenter keyed by product id, covering the main load, list loading with a
 * refresh flag, opening a service, keyword search and lawyer choice.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.ServiceMainView;

/**
 * 新系统服务主界面BU层接口.
 */
public interface PresenterServiceMain extends Presenter<ServiceMainView> {

    void loadMain(String productId);               // 加载服务主界面

    void loadServiceList(String productId, boolean isRefresh); // 加载服务列表

    void openService(String productId);            // 打开服务

    void searchService(String keyword);            // 搜索服务

    void selectLawyer(FB_LawyerInfo lawyerInfo);   // 选择律师
}
