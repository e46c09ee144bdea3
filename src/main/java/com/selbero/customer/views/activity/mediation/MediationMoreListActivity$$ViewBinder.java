/*
 * Wires MediationMoreListActivity to its layout. bind looks up the title text and the list by ID
 * and stores them in the activity's fields, then attaches a debounced listener to the title's left
 * button. unbind clears both fields again.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MediationMoreListActivity$$ViewBinder<T extends MediationMoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is missing from the layout, so
    // a layout change that drops a view shows up here.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.mediation_more_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mediation_more_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'leftBtnClick'");
    // The left button gets only a click listener and no field.
    view.setOnClickListener(new MoreListLeftBtnClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the left button keeps its click listener.
    target.mTitle = null;
    target.mListView = null;
  }
}
