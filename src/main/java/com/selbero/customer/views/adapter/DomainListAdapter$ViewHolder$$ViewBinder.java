/*
 * Binds DomainListAdapter.ViewHolder's section title and its nested ScrollGridView from a list
 * row, and nulls both on unbind.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class DomainListAdapter$ViewHolder$$ViewBinder<T extends DomainListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.domain_listItem_title, "field 'mProductTitle'");
        target.mProductTitle = finder.castView(view, R.id.domain_listItem_title, "field 'mProductTitle'");
        // The grid is cast to the holder's ScrollGridView field, so the row layout must use that
        // view class under this id or bind throws.
        view = finder.findRequiredView(source, R.id.domain_gridView, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.domain_gridView, "field 'mGridView'");
    }

    @Override
    public void unbind(T target) {
        target.mProductTitle = null;
        target.mGridView = null;
    }
}
