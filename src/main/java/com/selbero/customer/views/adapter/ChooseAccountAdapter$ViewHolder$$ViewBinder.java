/*
 * Fills ChooseAccountAdapter.ViewHolder's two text fields from a row view and clears them again on
 * unbind; ButterKnife.bind in the holder's constructor reaches this binder.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ChooseAccountAdapter$ViewHolder$$ViewBinder<T extends ChooseAccountAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, and castView throws when
        // the found view does not fit the field's type.
        view = finder.findRequiredView(source, R.id.info_id, "field 'mInfoText'");
        target.mInfoText = finder.castView(view, R.id.info_id, "field 'mInfoText'");
        view = finder.findRequiredView(source, R.id.des_id, "field 'mDesText'");
        target.mDesText = finder.castView(view, R.id.des_id, "field 'mDesText'");
    }

    @Override
    public void unbind(T target) {
        target.mInfoText = null;
        target.mDesText = null;
    }
}
