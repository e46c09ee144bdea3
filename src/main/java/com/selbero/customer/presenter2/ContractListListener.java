/*
 * Handles the contract-list reply for LawyerListPresenter. It gives the view a non-null list on
 * status 1 and a failure callback on any other status.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response.Listener;
import com.selbero.customer.entity.APIContractList;
import com.selbero.customer.api.ApiResponse;

import java.util.ArrayList;

class ContractListListener implements Listener<ApiResponse> {

  final LawyerListPresenter presenter;

  ContractListListener(LawyerListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      response.parseAs(APIContractList.class);

      // parseAs fills response.data. A missing object or list is replaced with an empty one, so
      // showContracts may get an empty list but never null.
      APIContractList contracts = (APIContractList) response.data;
      if (contracts == null) {
        contracts = new APIContractList();
      }
      if (contracts.contractList == null) {
        contracts.contractList = new ArrayList<>();
      }
      presenter.view.showContracts(contracts.contractList);
    } else {
      presenter.view.showContractsFailed();
    }
  }
}
