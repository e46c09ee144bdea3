/*
 * Binds the contract list screen's views into ContractListActivity's fields and wires up its
 * clicks. bind fills four fields and sets click listeners on the retry layout, the write-contract
 * button and the back button. It sets an item click listener on the list. unbind clears the four
 * fields.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ContractListActivity$$ViewBinder<T extends ContractListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new ListRetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.contract_list_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.contract_list_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new ContractListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.contract_list_prompt, "field 'mPromptText'");
    target.mPromptText = finder.castView(view, R.id.contract_list_prompt, "field 'mPromptText'");
    // The write-contract and back buttons are bound only for their clicks, so unbind has no fields
    // for them.
    view = finder.findRequiredView(source, R.id.contract_list_btn, "method 'clickStartMediation'");
    view.setOnClickListener(new ContractStartMediationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new ContractFinishClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mListView = null;
    target.mPromptText = null;
  }
}
