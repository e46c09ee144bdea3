/*
 * View callbacks for the mediation evaluation screen, adding a success signal.
 */
package com.selbero.customer.views;

public interface MediationEvaluateView extends LoadDataView {

    void onEvaluateSuccess();

}
