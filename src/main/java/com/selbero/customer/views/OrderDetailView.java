package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_OrderDetail;

/**
 * View of the service order detail screen.
 */
public interface OrderDetailView extends BaseView {
    void showOrderDetail(FB_OrderDetail orderDetail);

    void showLoadFailed();

    void dismissLoading();
}
