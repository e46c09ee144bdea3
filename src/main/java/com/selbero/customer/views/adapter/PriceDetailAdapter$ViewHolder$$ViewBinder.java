/*
 * Wires the two text views of one price row into a PriceDetailAdapter.ViewHolder when ButterKnife
 * binds it, and clears both fields again on unbind.
 */
package com.selbero.customer.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class PriceDetailAdapter$ViewHolder$$ViewBinder<T extends PriceDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout lacks this
    // id, so a renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.price_detail_name, "field 'mPriceName'");
    target.mPriceName = finder.castView(view, R.id.price_detail_name, "field 'mPriceName'");
    view = finder.findRequiredView(source, R.id.price_detail_num, "field 'mPriceNum'");
    target.mPriceNum = finder.castView(view, R.id.price_detail_num, "field 'mPriceNum'");
  }

  @Override public void unbind(T target) {
    target.mPriceName = null;
    target.mPriceNum = null;
  }
}
