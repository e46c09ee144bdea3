/*
 * Turns the contract-list reply into a list for OrderListPresenter's view. When the status code is
 * not 1, it shows the load error instead.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIContractList;

import java.util.ArrayList;

class ContractListResponseListener implements Response.Listener<ApiResponse> {
    final OrderListPresenter presenter;

    ContractListResponseListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();


        if (response.status.code == 1) {

            response.parseAs(APIContractList.class);
            APIContractList data = (APIContractList) response.data;

            // A missing body or a missing contract list is replaced by an empty one, so showItems
            // never receives null on the success path.
            if (data == null) {
                data = new APIContractList();
            }
            if (data.contractList == null) {
                data.contractList = new ArrayList<>();
            }

            presenter.view.showItems(data.contractList);
        } else {
            presenter.view.showLoadError();
        }
    }
}
