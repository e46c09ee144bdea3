/*
 * Renders the reply to MediationPresenter.loadMediationOrder, showing either the order or a failed
 * load.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIMediationOrder;

class MediationOrderCallback implements ViewSuccessListener.ResultCallback {
    final MediationPresenter presenter;

    MediationOrderCallback(MediationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse data) {
        APIMediationOrder mediationOrder = data.parseAs(APIMediationOrder.class);
        // An order counts as loaded only when the order, its mediateProxy and a non-empty proxy id
        // are all present. Otherwise the view gets both the failed state and a fixed error
        // message.
        if (mediationOrder == null || mediationOrder.mediateProxy == null || TextUtils.isEmpty(mediationOrder.mediateProxy.id)) {
            presenter.view.showLoadFailed();
            presenter.view.showError("获取订单数据出错");
        } else {
            presenter.view.showOrder(mediationOrder);
        }
    }
}
