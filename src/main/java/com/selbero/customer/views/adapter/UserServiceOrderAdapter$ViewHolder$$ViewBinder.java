/*
 * Connects the five text views of a service-order row to UserServiceOrderAdapter.ViewHolder: bind
 * finds each required id under source, casts it to the field's type and stores it, and unbind sets
 * the same five fields to null.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class UserServiceOrderAdapter$ViewHolder$$ViewBinder<T extends UserServiceOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type throws at once, with the quoted field description in
   * the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_service_order_code, "field 'mOrderCode'");
    target.mOrderCode = finder.castView(view, R.id.user_service_order_code, "field 'mOrderCode'");
    view = finder.findRequiredView(source, R.id.user_service_order_category, "field 'txtlaw_category'");
    target.txtlaw_category = finder.castView(view, R.id.user_service_order_category, "field 'txtlaw_category'");
    view = finder.findRequiredView(source, R.id.user_service_order_lawyerName, "field 'txtLawyerName'");
    target.txtLawyerName = finder.castView(view, R.id.user_service_order_lawyerName, "field 'txtLawyerName'");
    view = finder.findRequiredView(source, R.id.user_service_order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.user_service_order_time, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.user_service_order_status, "field 'mOrderStatus'");
    target.mOrderStatus = finder.castView(view, R.id.user_service_order_status, "field 'mOrderStatus'");
  }

  /**
   * Mirrors bind field for field.
   */
  @Override public void unbind(T target) {
    target.mOrderCode = null;
    target.txtlaw_category = null;
    target.txtLawyerName = null;
    target.mOrderTime = null;
    target.mOrderStatus = null;
  }
}
