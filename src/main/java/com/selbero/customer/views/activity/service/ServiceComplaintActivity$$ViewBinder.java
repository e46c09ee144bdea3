/*
 * Connects the complaint activity's title and phone fields to their views. It attaches click
 * listeners to the phone text and the title's left button. unbind nulls the two fields and leaves
 * the listeners in place.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceComplaintActivity$$ViewBinder<T extends ServiceComplaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // This id carries both the field and the phone click method, so a lookup failure reports both.
    view = finder.findRequiredView(source, R.id.complaint_phone, "field 'mServicePhone' and method 'clickPhone'");
    target.mServicePhone = finder.castView(view, R.id.complaint_phone, "field 'mServicePhone'");
    view.setOnClickListener(new ServiceComplaintPhoneListener(this, target));
    // Only a listener is needed for the back button, so no field is assigned.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new ServiceComplaintFinishListener(this, target));
  }

  /**
   * Only these two fields were stored by bind, so only they are cleared.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mServicePhone = null;
  }
}
