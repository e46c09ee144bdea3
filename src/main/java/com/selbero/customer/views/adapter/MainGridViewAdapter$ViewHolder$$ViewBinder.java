/*
 * Binds the three views of a MainGridViewAdapter row holder and clears them again. bind finds each
 * required id in the source, failing with the quoted field name when one is missing, and casts it
 * to the field's type. The title and subtitle come from main_gridView_text1 and
 * main_gridView_text2, the image from main_gridView_img. unbind nulls all three.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MainGridViewAdapter$ViewHolder$$ViewBinder<T extends MainGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_gridView_text1, "field 'mProductTitle'");
    target.mProductTitle = finder.castView(view, R.id.main_gridView_text1, "field 'mProductTitle'");
    view = finder.findRequiredView(source, R.id.main_gridView_text2, "field 'mProductSubTitle'");
    target.mProductSubTitle = finder.castView(view, R.id.main_gridView_text2, "field 'mProductSubTitle'");
    view = finder.findRequiredView(source, R.id.main_gridView_img, "field 'mProductImg'");
    target.mProductImg = finder.castView(view, R.id.main_gridView_img, "field 'mProductImg'");
  }

  @Override
  public void unbind(T target) {
    target.mProductTitle = null;
    target.mProductSubTitle = null;
    target.mProductImg = null;
  }
}
