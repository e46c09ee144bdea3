/*
 * Binds the seven views of one schedule step row into a ServiceScheduleAdapter.ViewHolder: the
 * title, action and time labels, a status dot image, two connector lines and a status label. bind
 * looks each one up by id, and unbind sets every field back to null.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceScheduleAdapter$ViewHolder$$ViewBinder<T extends ServiceScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.item_serviceSchedule_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_action, "field 'mAction'");
    target.mAction = finder.castView(view, R.id.item_serviceSchedule_action, "field 'mAction'");
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.item_serviceSchedule_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.item_serviceSchedule_img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_topLine, "field 'mTopLine'");
    // The connector lines are plain View fields, so they are stored without castView and any view
    // type under these ids is accepted.
    target.mTopLine = view;
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_bottomLine, "field 'mBottomLine'");
    target.mBottomLine = view;
    view = finder.findRequiredView(source, R.id.item_serviceSchedule_statusName, "field 'mStatusName'");
    target.mStatusName = finder.castView(view, R.id.item_serviceSchedule_statusName, "field 'mStatusName'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views; code that uses the holder
   * after unbind finds null fields.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mAction = null;
    target.mTime = null;
    target.mImg = null;
    target.mTopLine = null;
    target.mBottomLine = null;
    target.mStatusName = null;
  }
}
