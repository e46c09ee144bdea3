/*
 * Declares the order form's callbacks: form layout loaded or failed, order created with its id or
 * refused, unpaid order code, real-name update, and toasts.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.writeinfo.APIViewInfoList;

/**
 * View of the service order form screen.
 */
public interface PaymentView extends BaseView {
    void showViewInfo(APIViewInfoList viewInfoList);

    void onOrderCreated(String orderId);

    void showUnpaidOrder(int code);

    void onOrderRefused();

    void onRealNameUpdated();

    void onViewInfoFailed();

    void showToast(String msg);
}
