/*
 * Binds the two views of a MainProductGridViewAdapter row holder: the text view iv_product_desc to
 * mProductTitle and the image view iv_product_type to mProductImg. Each id must exist in the
 * source, or findRequiredView fails and names the field. unbind nulls both fields.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MainProductGridViewAdapter$ViewHolder$$ViewBinder<T extends MainProductGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_product_desc, "field 'mProductTitle'");
    target.mProductTitle = finder.castView(view, R.id.iv_product_desc, "field 'mProductTitle'");
    view = finder.findRequiredView(source, R.id.iv_product_type, "field 'mProductImg'");
    target.mProductImg = finder.castView(view, R.id.iv_product_type, "field 'mProductImg'");
  }

  @Override
  public void unbind(T target) {
    target.mProductTitle = null;
    target.mProductImg = null;
  }
}
