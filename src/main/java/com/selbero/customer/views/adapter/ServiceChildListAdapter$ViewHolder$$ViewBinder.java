/*
 * Attaches the title, content and image views of one child service row to a
 * ServiceChildListAdapter.ViewHolder on bind, and releases all three on unbind.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceChildListAdapter$ViewHolder$$ViewBinder<T extends ServiceChildListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_childList_item_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.service_childList_item_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.service_childList_item_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.service_childList_item_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.service_childList_item_img, "field 'img'");
    // castView casts to the field's declared type, CircularImageView, so the view under this id in
    // the layout must be of that type or binding fails.
    target.img = finder.castView(view, R.id.service_childList_item_img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.img = null;
  }
}
