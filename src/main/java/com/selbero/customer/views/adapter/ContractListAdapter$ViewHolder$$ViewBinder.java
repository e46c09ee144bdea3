/*
 * Connects ContractListAdapter.ViewHolder's four text fields to their views in a contract row, and
 * nulls all four on unbind so the holder stops referencing them.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ContractListAdapter$ViewHolder$$ViewBinder<T extends ContractListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the row layout lacks the id and names the field in the message;
        // castView then fits the view to the field's TextView type.
        view = finder.findRequiredView(source, R.id.contract_item_id, "field 'mContractId'");
        target.mContractId = finder.castView(view, R.id.contract_item_id, "field 'mContractId'");
        view = finder.findRequiredView(source, R.id.contract_item_type, "field 'mContractType'");
        target.mContractType = finder.castView(view, R.id.contract_item_type, "field 'mContractType'");
        view = finder.findRequiredView(source, R.id.contract_item_name, "field 'mContractName'");
        target.mContractName = finder.castView(view, R.id.contract_item_name, "field 'mContractName'");
        view = finder.findRequiredView(source, R.id.contract_item_time, "field 'mContractTime'");
        target.mContractTime = finder.castView(view, R.id.contract_item_time, "field 'mContractTime'");
    }

    @Override
    public void unbind(T target) {
        // unbind only drops references; the views themselves keep their text.
        target.mContractId = null;
        target.mContractType = null;
        target.mContractName = null;
        target.mContractTime = null;
    }
}
