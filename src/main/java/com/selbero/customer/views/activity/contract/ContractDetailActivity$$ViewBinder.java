/*
 * Connects the views of the contract detail screen to ContractDetailActivity's fields and sends
 * its clicks to the activity's handler methods. bind looks up each required view in source and
 * casts it into the matching target field. For clickable views it also attaches a listener object
 * that calls back into target. unbind later nulls the same eight fields.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ContractDetailActivity$$ViewBinder<T extends ContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so each
    // description names the field and any method bound to that view.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.contract_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.contract_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.contract_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.contract_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // The listener calls target.clickAgainWebView on click, so tapping the failure layout reloads
    // the contract page.
    view.setOnClickListener(new DetailRetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.contract_detail_findLawyer, "field 'mBtnFindLawyer' and method 'clickFindLawyer'");
    target.mBtnFindLawyer = finder.castView(view, R.id.contract_detail_findLawyer, "field 'mBtnFindLawyer'");
    view.setOnClickListener(new FindLawyerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.contract_detail_loadingBtn, "field 'mLoadingLayout' and method 'loadingBtnClick'");
    target.mLoadingLayout = finder.castView(view, R.id.contract_detail_loadingBtn, "field 'mLoadingLayout'");
    // The download button's listener calls loadingBtnClick, which chooses between opening,
    // queueing and downloading.
    view.setOnClickListener(new LoadingButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.contract_detail_loadingBtnImg, "field 'mLoadingImg'");
    target.mLoadingImg = finder.castView(view, R.id.contract_detail_loadingBtnImg, "field 'mLoadingImg'");
    view = finder.findRequiredView(source, R.id.contract_detail_loadingBtnText, "field 'mLoadingText'");
    target.mLoadingText = finder.castView(view, R.id.contract_detail_loadingBtnText, "field 'mLoadingText'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    // The back button is looked up only to attach a listener, so unbind has no field to clear for
    // it.
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  /**
   * Clears exactly the fields bind assigned; the listeners already set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.webView = null;
    target.mProgressBar = null;
    target.mLoadFailLayout = null;
    target.mBtnFindLawyer = null;
    target.mLoadingLayout = null;
    target.mLoadingImg = null;
    target.mLoadingText = null;
  }
}
