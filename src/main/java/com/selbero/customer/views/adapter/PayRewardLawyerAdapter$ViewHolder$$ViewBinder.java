/*
 * Binds the single check box of a PayRewardLawyerAdapter row, pay_reward_item_checkbox, to
 * mCheckBox, failing with the field name if the id is missing. unbind nulls it again.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class PayRewardLawyerAdapter$ViewHolder$$ViewBinder<T extends PayRewardLawyerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_reward_item_checkbox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.pay_reward_item_checkbox, "field 'mCheckBox'");
  }

  @Override
  public void unbind(T target) {
    target.mCheckBox = null;
  }
}
