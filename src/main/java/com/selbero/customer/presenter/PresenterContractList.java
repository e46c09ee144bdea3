/*
 * Presenter for the contract list view, with a single load call.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ContractListView;

public interface PresenterContractList extends Presenter<ContractListView> {

    void loadContracts();
}
