/*
 * Presenter for ContractListView that loads the contract list and shows either the list or an
 * empty state. loadContracts needs attachView first, since it uses view before and after the
 * request.
 */
package com.selbero.customer.presenter.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIContractList;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterContractList;
import com.selbero.customer.views.ContractListView;

import java.util.ArrayList;

public class PresenterContractListImpl implements PresenterContractList {

    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;

    ContractListView view;

    public PresenterContractListImpl(ICustomerRequestApi REST, BuProcessor processor) {
        api = REST;
        buProcessor = processor;
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ContractListView v) {
        view = v;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Shows the list only when the status code is 1 and data was parsed; null data, any other code
     * or a transport error all end in showEmptyContracts, and every path hides loading first.
     */
    @Override
    public void loadContracts() {
        view.showToast(view.getContext().getString(R.string.loading));
        // Passes the fixed arguments "1" and "100" after the two listeners.
        api.requestContractList(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();

                if (response.status.code == 1) {
                    // The parsed result is read back from response.data rather than from the
                    // call's return value.
                    response.parseResult(APIContractList.class);
                    APIContractList records = (APIContractList) response.data;
                    if (records == null) {
                        view.showEmptyContracts();
                        return;
                    }
                    // A null list is replaced by an empty one so showContracts never receives
                    // null.
                    if (records.contractList == null) {
                        records.contractList = new ArrayList<>();
                    }

                    view.showContracts(records.contractList);
                } else {
                    view.showEmptyContracts();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.showEmptyContracts();
            }
        }, "1", "100");
    }
}
