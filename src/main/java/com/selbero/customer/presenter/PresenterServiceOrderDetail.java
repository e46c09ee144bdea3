/*
 * Presenter contract for ServiceOrderDetailView that loads one order's detail by order number.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceOrderDetailView;

public interface PresenterServiceOrderDetail extends Presenter<ServiceOrderDetailView> {

    void loadOrderDetail(String orderNo);
}
