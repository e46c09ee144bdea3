package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.LawyerListView;

/**
 * confirmLawyer takes the lawyer object, while the other methods identify the service order by
 * its id.
 */
public interface LawyerListPresenter extends BasePresenter<LawyerListView> {

    void confirmLawyer(FB_LawyerInfo lawyerInfo);

    void confirmService(String orderId);

    void loadOrderStatus(String orderId, boolean showLoading);

    void cancelOrder(String orderId);

    void loadLawyerInfo(String orderId);
}
