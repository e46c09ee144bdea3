/*
 * Binds EvaluateLawyerAdapter.ViewHolder's single CheckBox from an evaluation row and clears it on
 * unbind; a missing id or a view that is not a CheckBox makes bind throw.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class EvaluateLawyerAdapter$ViewHolder$$ViewBinder<T extends EvaluateLawyerAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.evaluateLawyer_item_checkbox, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, R.id.evaluateLawyer_item_checkbox, "field 'mCheckBox'");
    }

    @Override
    public void unbind(T target) {
        target.mCheckBox = null;
    }
}
