/*
 * Presenter contract for ServingOrderView that loads an order's status by id and refreshes it with
 * an init flag.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServingOrderView;

public interface PresenterServingOrder extends Presenter<ServingOrderView> {

    void loadStatus(String orderId);

    void refreshStatus(String orderId, boolean init);

}
