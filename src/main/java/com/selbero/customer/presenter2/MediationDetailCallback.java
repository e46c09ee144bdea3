/*
 * Turns a successful mediation-detail reply into either the detail screen or an error on
 * MediationDetailPresenter's view.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIMediationOrderDetail;

class MediationDetailCallback implements ViewSuccessListener.ResultCallback {
    final MediationDetailPresenter presenter;

    MediationDetailCallback(MediationDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse data) {
        // The return value of parseAs is ignored here; the parsed object is read back from
        // data.data on the next line.
        data.parseAs(APIMediationOrderDetail.class);
        APIMediationOrderDetail mediationOrderDetail = (APIMediationOrderDetail) data.data;
        // The detail is shown only when the order, its mediateProxy and that proxy's lawyerInfo
        // are all present. A missing level gives showDetailError with an empty message.
        if (mediationOrderDetail == null || mediationOrderDetail.mediateProxy == null || mediationOrderDetail.mediateProxy.lawyerInfo == null) {
            presenter.view.showDetailError("");
        } else {
            presenter.view.showDetail(mediationOrderDetail);
        }
    }
}
