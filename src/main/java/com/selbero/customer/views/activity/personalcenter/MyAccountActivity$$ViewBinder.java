/*
 * Connects MyAccountActivity's twelve annotated view fields and four click handlers to its layout.
 * bind looks up each view by id and casts it into its field. It also attaches listeners built from
 * this binder and the target to the recharge button, the retry layout and the right and left title
 * buttons. unbind reverses only the field part.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if its id is missing from source, and the description string
    // names the field or method for the error; the first missing view stops binding and leaves
    // later fields unset.
    view = finder.findRequiredView(source, R.id.user_balance_orderList, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.user_balance_orderList, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.middle_text, "field 'mMiddleTextAccount'");
    target.mMiddleTextAccount = finder.castView(view, R.id.middle_text, "field 'mMiddleTextAccount'");
    view = finder.findRequiredView(source, R.id.end_tip, "field 'mEndTip'");
    target.mEndTip = finder.castView(view, R.id.end_tip, "field 'mEndTip'");
    view = finder.findRequiredView(source, R.id.top_text, "field 'mTopTextAccount'");
    target.mTopTextAccount = finder.castView(view, R.id.top_text, "field 'mTopTextAccount'");
    view = finder.findRequiredView(source, R.id.user_balance, "field 'mBalanceText'");
    target.mBalanceText = finder.castView(view, R.id.user_balance, "field 'mBalanceText'");
    view = finder.findRequiredView(source, R.id.user_balance_rechargeImg, "field 'mRechargeImg'");
    target.mRechargeImg = finder.castView(view, R.id.user_balance_rechargeImg, "field 'mRechargeImg'");
    // This view gets both a field and a click listener; its description names the handler
    // ToRechargeMoney.
    view = finder.findRequiredView(source, R.id.user_balance_recharge, "field 'mRechargeCommit' and method 'ToRechargeMoney'");
    target.mRechargeCommit = finder.castView(view, R.id.user_balance_recharge, "field 'mRechargeCommit'");
    view.setOnClickListener(new MyAccountRechargeListener(this,target)
);
    // The retry layout is both stored and made clickable; the description names
    // clickAgainRequestDetail.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestDetail'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new MyAccountRequestDetailListener(this,target)
);
    // Same pattern for the right title button, whose description names onClickTopRightBtn.
    view = finder.findRequiredView(source, R.id.title_right_btn1, "field 'mRightBtn1' and method 'onClickTopRightBtn'");
    target.mRightBtn1 = finder.castView(view, R.id.title_right_btn1, "field 'mRightBtn1'");
    view.setOnClickListener(new MyAccountTopRightListener(this,target)
);
    view = finder.findRequiredView(source, R.id.user_accountLayout, "field 'mFailLayoutForMySelf'");
    target.mFailLayoutForMySelf = finder.castView(view, R.id.user_accountLayout, "field 'mFailLayoutForMySelf'");
    view = finder.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    target.bottomContainer = finder.castView(view, R.id.bottom_container, "field 'bottomContainer'");
    // The left title button has no field, only a listener, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new MyAccountFinishListener(this,target)
);
  }

  /**
   * Nulls all twelve fields set in bind; the four listeners remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mMiddleText = null;
    target.mMiddleTextAccount = null;
    target.mEndTip = null;
    target.mTopTextAccount = null;
    target.mBalanceText = null;
    target.mRechargeImg = null;
    target.mRechargeCommit = null;
    target.mLoadFailLayout = null;
    target.mRightBtn1 = null;
    target.mFailLayoutForMySelf = null;
    target.bottomContainer = null;
  }
}
