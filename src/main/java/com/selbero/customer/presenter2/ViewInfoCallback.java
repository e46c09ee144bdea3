/*
 * Reply callback for OrderSubmitPresenter2.loadViewInfo, run through its ViewSuccessListener. It
 * hides loading, parses an APIViewInfoList and passes it to the view.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.writeinfo.APIViewInfoList;

class ViewInfoCallback implements ViewSuccessListener.ResultCallback {

    final OrderSubmitPresenter2 orderSubmitPresenter2;

    ViewInfoCallback(OrderSubmitPresenter2 orderSubmitPresenter2) {
        this.orderSubmitPresenter2 = orderSubmitPresenter2;
    }

    @Override
    public void onResult(ApiResponse result) {
        orderSubmitPresenter2.view.hideLoading();
        result.parseAs(APIViewInfoList.class);
        // The parsed list is read back from result.data and cast after parseAs runs.
        final APIViewInfoList viewInfoList = (APIViewInfoList) result.data;
        orderSubmitPresenter2.view.showViewInfo(viewInfoList);
    }
}
