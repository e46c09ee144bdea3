package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;

/**
 * View of the service order screen (lawyer, order status, call, refund).
 */
public interface LawyerListView extends BaseView {
    void showLawyerInfo(FB_LawyerInfo info);

    void showOrderStatus(FB_OrderStatus status);

    void onLoadFailed();

    void onCancelSuccess();

    void onConfirmSuccess();

    void showLoginExpired();

    void dismissLoading();
}
