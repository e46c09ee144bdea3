/*
 * Declares the screen callbacks that start the main mediation flow or report an unpaid order.
 */
package com.selbero.customer.views;

public interface MediationFlowView extends LoadDataView {
    void startMediationMain();

    void showUnpaidOrderDialog(String payOrderId);
}
