/*
 * Binds the order list screen's views and click handlers onto a MyOrderListActivity through
 * ButterKnife. bind runs once after the layout is set, filling each annotated field and attaching
 * listeners. unbind clears the same fields afterwards.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with its description string when the id is missing from source, so
   * every id here must exist in the layout. The description strings only name what the view is
   * used for in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mTitleLeftBtn' and method 'finishThis'");
    target.mTitleLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mTitleLeftBtn'");
    // Listeners get both this binder and the target, so they can call back into the activity.
    view.setOnClickListener(new MyOrderListFinishListener(this, target));
    view = finder.findRequiredView(source, R.id.user_order_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.user_order_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new MyOrderListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_order_prompt, "field 'mPromptText'");
    target.mPromptText = finder.castView(view, R.id.user_order_prompt, "field 'mPromptText'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestList'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new MyOrderListRequestAgainListener(this, target));
    view = finder.findRequiredView(source, R.id.user_order_radio2, "field 'radioButton2'");
    target.radioButton2 = finder.castView(view, R.id.user_order_radio2, "field 'radioButton2'");
    view = finder.findRequiredView(source, R.id.user_order_radio3, "field 'radioButton3'");
    target.radioButton3 = finder.castView(view, R.id.user_order_radio3, "field 'radioButton3'");
    view = finder.findRequiredView(source, R.id.user_order_radio4, "field 'radioButton4'");
    target.radioButton4 = finder.castView(view, R.id.user_order_radio4, "field 'radioButton4'");
    view = finder.findRequiredView(source, R.id.user_order_group, "field 'mOrderRadioGroup'");
    target.mOrderRadioGroup = finder.castView(view, R.id.user_order_group, "field 'mOrderRadioGroup'");
    view = finder.findRequiredView(source, R.id.user_order_orderLayout, "field 'mOrderLayout'");
    target.mOrderLayout = finder.castView(view, R.id.user_order_orderLayout, "field 'mOrderLayout'");
    view = finder.findRequiredView(source, R.id.contract_button_layout, "field 'mContractLayout'");
    target.mContractLayout = finder.castView(view, R.id.contract_button_layout, "field 'mContractLayout'");
    view = finder.findRequiredView(source, R.id.user_list_line1, "field 'mLine1'");
    // The divider views are plain View fields, so they are stored without castView.
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.user_list_line2, "field 'mLine2'");
    target.mLine2 = view;
    view = finder.findRequiredView(source, R.id.user_list_line3, "field 'mLine3'");
    target.mLine3 = view;
    view = finder.findRequiredView(source, R.id.user_list_line4, "field 'mLine4'");
    target.mLine4 = view;
    // contract_list_btn only gets a click listener; no field keeps the view, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.contract_list_btn, "method 'clickStartMediation'");
    view.setOnClickListener(new MyOrderListMediationListener(this, target));
  }

  /**
   * Only the fields are set to null. Listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTitleLeftBtn = null;
    target.mListView = null;
    target.mPromptText = null;
    target.mLoadFailLayout = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.mOrderRadioGroup = null;
    target.mOrderLayout = null;
    target.mContractLayout = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.mLine4 = null;
  }
}
