package com.selbero.customer.views;

import com.selbero.customer.entity.Contract;

import java.util.ArrayList;

/**
 * View of the contract list screens (ContractListActivity and ServiceLawyerInfoActivity).
 */
public interface ContractListView extends BaseView {
    void showContracts(ArrayList<Contract> contracts);

    void showContractsFailed();

    void onRequestFailed();

    void dismissLoading();
}
