/*
 * Declares the presenter contract for submitting a mediation evaluation, with results reported to
 * MediationEvaluateView.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationEvaluateView;

public interface PresenterMediationEvaluate extends Presenter<MediationEvaluateView> {

    void evaluate(String recordId, String source, String content, String toLawyer, String toMediationRoom);

}
