/*
 * Presenter contract for ServicePayOrderView that pays an order by number and type, optionally
 * with a ticket code.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServicePayOrderView;

public interface PresenterServicePayOrder extends Presenter<ServicePayOrderView> {

    void payOrder(String orderNo, int type);

    void payOrder(String orderNo, String ticketCode, int type);
}
