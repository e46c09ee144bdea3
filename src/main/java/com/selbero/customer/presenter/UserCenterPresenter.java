package com.selbero.customer.presenter;

import com.selbero.customer.views.ContractListView;

/**
 * Its view type is ContractListView, and loadContractList takes no arguments.
 */
public interface UserCenterPresenter extends BasePresenter<ContractListView> {
    void loadContractList();
}
