/*
 * Wires PersonCenterFragment's views to its fields and click listeners, using the view hierarchy
 * passed as source. bind looks up each id and stores nine views in fields. It also attaches
 * listeners to ten views, two of which are among the stored ones. unbind later clears only those
 * nine fields. bind must run after the fragment's layout is inflated, and the fields hold null
 * again once unbind has run.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.views.customview.MoveScrollView;

public class PersonCenterFragment$$ViewBinder<T extends PersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the description string in its message, when the id is absent
    // from source, so every id in this method must exist in the layout. castView then casts the
    // view to the field's declared type and fails if the view is of another type.
    view = finder.findRequiredView(source, R.id.user_center_main_name, "field 'mTxtUserName'");
    target.mTxtUserName = finder.castView(view, R.id.user_center_main_name, "field 'mTxtUserName'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'moveScrollView'");
    target.moveScrollView = finder.castView(view, R.id.scrollView, "field 'moveScrollView'");
    view = finder.findRequiredView(source, R.id.user_center_main_moveImg, "field 'moveImg'");
    target.moveImg = finder.castView(view, R.id.user_center_main_moveImg, "field 'moveImg'");
    view = finder.findRequiredView(source, R.id.user_center_main_phone, "field 'mTxtUserPhone'");
    target.mTxtUserPhone = finder.castView(view, R.id.user_center_main_phone, "field 'mTxtUserPhone'");
    // This view is both stored and clickable, so its description names the field and the method
    // together. Its listener receives both the binder and the target fragment.
    view = finder.findRequiredView(source, R.id.user_center_customer_info, "field 'mTxtUserInfo' and method 'ToLoginActivity'");
    target.mTxtUserInfo = finder.castView(view, R.id.user_center_customer_info, "field 'mTxtUserInfo'");
    ((View) view).setOnClickListener(new PersonCenterLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_loginText, "field 'mTextLogin' and method 'ClickLoginListener'");
    target.mTextLogin = finder.castView(view, R.id.user_center_main_loginText, "field 'mTextLogin'");
    ((View) view).setOnClickListener(new PersonCenterLoginListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_coupon_num, "field 'mTxtCouponNum'");
    target.mTxtCouponNum = finder.castView(view, R.id.user_center_main_text_coupon_num, "field 'mTxtCouponNum'");
    view = finder.findRequiredView(source, R.id.user_center_main_text_msg_num, "field 'mTxtMsgNum'");
    target.mTxtMsgNum = finder.castView(view, R.id.user_center_main_text_msg_num, "field 'mTxtMsgNum'");
    view = finder.findRequiredView(source, R.id.user_center_main_text_order_num, "field 'mTxtOrderNum'");
    target.mTxtOrderNum = finder.castView(view, R.id.user_center_main_text_order_num, "field 'mTxtOrderNum'");
    // From here to the end of bind the views only get listeners and are stored in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.user_center_main_text_balanceLayout, "method 'clickBanance'");
    ((View) view).setOnClickListener(new PersonCenterBalanceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_pointsMallLayout, "method 'clickPointsMall'");
    ((View) view).setOnClickListener(new PersonCenterPointsMallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_couponLayout, "method 'clickCoupon'");
    ((View) view).setOnClickListener(new CouponClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_messageLayout, "method 'clickMessage'");
    ((View) view).setOnClickListener(new MessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_AboutLayout, "method 'clickAbout'");
    ((View) view).setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.suggestion_feedback, "method 'ToFeedBackActivity'");
    ((View) view).setOnClickListener(new FeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_helpLayout, "method 'clickHelp'");
    ((View) view).setOnClickListener(new HelpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_center_main_text_OrderLayout, "method 'clickMyOrder'");
    ((View) view).setOnClickListener(new PersonCenterOrderClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTxtUserName = null;
    target.moveScrollView = null;
    target.moveImg = null;
    target.mTxtUserPhone = null;
    target.mTxtUserInfo = null;
    target.mTextLogin = null;
    target.mTxtCouponNum = null;
    target.mTxtMsgNum = null;
    target.mTxtOrderNum = null;
  }
}
