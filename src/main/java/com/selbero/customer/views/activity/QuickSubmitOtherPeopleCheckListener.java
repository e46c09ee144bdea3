/*
 * Passes each checked-state change of a compound button to isForOtherPeopleChecked with the new
 * state. It is not debounced, so every toggle reaches the activity, including a setChecked call
 * that changes the state.
 */
package com.selbero.customer.views.activity;

import android.widget.CompoundButton;

class QuickSubmitOtherPeopleCheckListener implements CompoundButton.OnCheckedChangeListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitOtherPeopleCheckListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.isForOtherPeopleChecked(isChecked);
  }
}
