/*
 * Binds DomainGridAdapter.ViewHolder's product name text and product image from a grid cell, and
 * clears both on unbind.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class DomainGridAdapter$ViewHolder$$ViewBinder<T extends DomainGridAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the cell lacks the id; castView then fits the view to
        // TextView for the name and to ImageView for the picture.
        view = finder.findRequiredView(source, R.id.domain_gridViewItem_name, "field 'mProductName'");
        target.mProductName = finder.castView(view, R.id.domain_gridViewItem_name, "field 'mProductName'");
        view = finder.findRequiredView(source, R.id.domain_gridViewItem_img, "field 'mProductImg'");
        target.mProductImg = finder.castView(view, R.id.domain_gridViewItem_img, "field 'mProductImg'");
    }

    @Override
    public void unbind(T target) {
        target.mProductName = null;
        target.mProductImg = null;
    }
}
