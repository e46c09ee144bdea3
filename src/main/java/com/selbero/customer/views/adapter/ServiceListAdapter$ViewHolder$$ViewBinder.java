/*
 * Looks up the title, content and image views of one service list row and stores them in a
 * ServiceListAdapter.ViewHolder; unbind nulls the same three fields.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceListAdapter$ViewHolder$$ViewBinder<T extends ServiceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of these views is required: a layout without one of the ids makes bind fail rather than
    // leave the field null, and the image must be a CircularImageView.
    view = finder.findRequiredView(source, R.id.service_list_item_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.service_list_item_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.service_list_item_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.service_list_item_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.service_list_item_img, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.service_list_item_img, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mImageView = null;
  }
}
