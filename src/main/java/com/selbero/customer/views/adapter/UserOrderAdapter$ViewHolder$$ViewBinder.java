/*
 * Binds the eleven views of an order row into UserOrderAdapter.ViewHolder and clears them again:
 * bind finds each required id under source and casts it to the field's declared type, and unbind
 * nulls the same eleven fields in the same order. The holder's constructor runs bind through
 * ButterKnife.bind when a row is first inflated.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class UserOrderAdapter$ViewHolder$$ViewBinder<T extends UserOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed sequence and stop at the first failure, so an exception names only the
   * first missing or mistyped field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_order_code, "field 'mOrderCode'");
    target.mOrderCode = finder.castView(view, R.id.user_order_code, "field 'mOrderCode'");
    // The id user_order_btnTag fills mOrderTag, an ImageView field, so the cast is checked against
    // ImageView, not a button type.
    view = finder.findRequiredView(source, R.id.user_order_btnTag, "field 'mOrderTag'");
    target.mOrderTag = finder.castView(view, R.id.user_order_btnTag, "field 'mOrderTag'");
    view = finder.findRequiredView(source, R.id.user_order_freeText, "field 'mOrderFreeText'");
    target.mOrderFreeText = finder.castView(view, R.id.user_order_freeText, "field 'mOrderFreeText'");
    view = finder.findRequiredView(source, R.id.user_order_category, "field 'txtlaw_category'");
    target.txtlaw_category = finder.castView(view, R.id.user_order_category, "field 'txtlaw_category'");
    view = finder.findRequiredView(source, R.id.user_order_lawyerName, "field 'txtLawyerName'");
    target.txtLawyerName = finder.castView(view, R.id.user_order_lawyerName, "field 'txtLawyerName'");
    // btnOperation is cast to Button, matching the holder's android.widget.Button declaration.
    view = finder.findRequiredView(source, R.id.btn_operation, "field 'btnOperation'");
    target.btnOperation = finder.castView(view, R.id.btn_operation, "field 'btnOperation'");
    view = finder.findRequiredView(source, R.id.user_order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.user_order_time, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.user_order_isHaveOtherOrder, "field 'mHasOtherOrder'");
    target.mHasOtherOrder = finder.castView(view, R.id.user_order_isHaveOtherOrder, "field 'mHasOtherOrder'");
    view = finder.findRequiredView(source, R.id.user_order_status, "field 'mUserOrderStatus'");
    target.mUserOrderStatus = finder.castView(view, R.id.user_order_status, "field 'mUserOrderStatus'");
    view = finder.findRequiredView(source, R.id.user_order_price, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.user_order_price, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.user_order_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.user_order_lawyerImg, "field 'mLawyerImg'");
  }

  /**
   * Must stay in step with bind: any field bound above and left out here keeps its row view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mOrderCode = null;
    target.mOrderTag = null;
    target.mOrderFreeText = null;
    target.txtlaw_category = null;
    target.txtLawyerName = null;
    target.btnOperation = null;
    target.mOrderTime = null;
    target.mHasOtherOrder = null;
    target.mUserOrderStatus = null;
    target.mOrderPrice = null;
    target.mLawyerImg = null;
  }
}
