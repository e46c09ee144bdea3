/*
 * Wires the views of the quick order screen onto fields of a QuickSubmitOrderActivity and routes
 * their clicks and check changes to its handler methods. For each id, bind looks the view up in
 * source through the Finder, casts it to the field's type and stores it on the target, then
 * attaches a listener where a handler exists. unbind clears the same view fields so the target no
 * longer holds them. The activity calls bind right after setContentView, so every field below is
 * set before onCreate reads it.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * T is bounded by QuickSubmitOrderActivity so the fields and package-private handler methods
 * written below can be reached directly on target.
 */
public class QuickSubmitOrderActivity$$ViewBinder<T extends QuickSubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, here the activity itself; the quoted strings only label
   * the field or method in the failure raised when an id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing rather than
    // returning null, so later lines use view without checks.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    // One lookup serves both the field and the listener; the same view reference is used for the
    // cast and for setOnCheckedChangeListener.
    view = finder.findRequiredView(source, R.id.submit_order_forOtherPeopleCheckBox, "field 'mSubmitForOtherPeople' and method 'isForOtherPeopleChecked'");
    target.mSubmitForOtherPeople = finder.castView(view, R.id.submit_order_forOtherPeopleCheckBox, "field 'mSubmitForOtherPeople'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Forwards only the new checked state and ignores the button argument; this also fires
        // when the state is changed from code, not just on a tap.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.isForOtherPeopleChecked(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.submit_order_forOtherPeoplePhone, "field 'mPeoplePhone'");
    target.mPeoplePhone = finder.castView(view, R.id.submit_order_forOtherPeoplePhone, "field 'mPeoplePhone'");
    view = finder.findRequiredView(source, R.id.submit_order_forOtherPeopleLayout, "field 'mForOtherLayout'");
    target.mForOtherLayout = finder.castView(view, R.id.submit_order_forOtherPeopleLayout, "field 'mForOtherLayout'");
    view = finder.findRequiredView(source, R.id.quick_order_serviceText, "field 'mLawyerServiceText' and method 'serviceAgreement'");
    target.mLawyerServiceText = finder.castView(view, R.id.quick_order_serviceText, "field 'mLawyerServiceText'");
    // DebouncingOnClickListener collapses rapid repeat clicks into one call, so a double tap does
    // not open the agreement page twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.serviceAgreement();
        }
      });
    view = finder.findRequiredView(source, R.id.quick_order_serviceCheckBox, "field 'mLawyerServiceCheckBox'");
    target.mLawyerServiceCheckBox = finder.castView(view, R.id.quick_order_serviceCheckBox, "field 'mLawyerServiceCheckBox'");
    view = finder.findRequiredView(source, R.id.submit_order_forOtherPeopleLine, "field 'mForOtherPeoperLine'");
    // The field is a plain View, so no cast is needed and the looked-up view is stored as it is.
    target.mForOtherPeoperLine = view;
    view = finder.findRequiredView(source, R.id.quick_order_bottomLayout, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.quick_order_bottomLayout, "field 'mBottomLayout'");
    // Tapping the load-failure layout re-runs the product request in the activity.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadingFailLayout' and method 'clickAgainRequestLawyerProducts'");
    target.mLoadingFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadingFailLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickAgainRequestLawyerProducts();
        }
      });
    view = finder.findRequiredView(source, R.id.quick_order_step, "field 'mStepImg'");
    target.mStepImg = finder.castView(view, R.id.quick_order_step, "field 'mStepImg'");
    // Each of the three product rows dispatches to its own choose method; the text and icons
    // inside the rows are not bound here but found per row by the activity.
    view = finder.findRequiredView(source, R.id.lawyer_product_special1, "field 'mSpecial1LinearLayout' and method 'chooseNormalProduct'");
    target.mSpecial1LinearLayout = finder.castView(view, R.id.lawyer_product_special1, "field 'mSpecial1LinearLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.chooseNormalProduct();
        }
      });
    view = finder.findRequiredView(source, R.id.lawyer_product_special2, "field 'mSpecial2LinearLayout' and method 'chooseSpecialProduct'");
    target.mSpecial2LinearLayout = finder.castView(view, R.id.lawyer_product_special2, "field 'mSpecial2LinearLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.chooseSpecialProduct();
        }
      });
    view = finder.findRequiredView(source, R.id.lawyer_product_special3, "field 'mSpecial3LinearLayout' and method 'chooseFaceProduct'");
    target.mSpecial3LinearLayout = finder.castView(view, R.id.lawyer_product_special3, "field 'mSpecial3LinearLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.chooseFaceProduct();
        }
      });
    view = finder.findRequiredView(source, R.id.base_service, "field 'mBaseService'");
    target.mBaseService = finder.castView(view, R.id.base_service, "field 'mBaseService'");
    view = finder.findRequiredView(source, R.id.submit_order_price_real, "field 'mOrderPriceReal'");
    target.mOrderPriceReal = finder.castView(view, R.id.submit_order_price_real, "field 'mOrderPriceReal'");
    view = finder.findRequiredView(source, R.id.submit_order_price, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.submit_order_price, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.submit_order_couponText, "field 'mCouponText'");
    target.mCouponText = finder.castView(view, R.id.submit_order_couponText, "field 'mCouponText'");
    view = finder.findRequiredView(source, R.id.submit_order_lawyerInfo1, "field 'mLawyerInfo1'");
    target.mLawyerInfo1 = finder.castView(view, R.id.submit_order_lawyerInfo1, "field 'mLawyerInfo1'");
    view = finder.findRequiredView(source, R.id.submit_order_lawyerInfo2, "field 'mLawyerInfo2'");
    target.mLawyerInfo2 = finder.castView(view, R.id.submit_order_lawyerInfo2, "field 'mLawyerInfo2'");
    view = finder.findRequiredView(source, R.id.product_price, "field 'mProdectPrice'");
    target.mProductPrice = finder.castView(view, R.id.product_price, "field 'mProdectPrice'");
    view = finder.findRequiredView(source, R.id.user_center_main_text_couponLayout, "field 'mCouponLayout' and method 'clickCoupon'");
    target.mCouponLayout = finder.castView(view, R.id.user_center_main_text_couponLayout, "field 'mCouponLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickCoupon();
        }
      });
    view = finder.findRequiredView(source, R.id.lawyer_desc_info, "field 'mLawyerDescInfoLayout'");
    target.mLawyerDescInfoLayout = finder.castView(view, R.id.lawyer_desc_info, "field 'mLawyerDescInfoLayout'");
    view = finder.findRequiredView(source, R.id.product_types, "field 'mProductTypesLayout'");
    target.mProductTypesLayout = finder.castView(view, R.id.product_types, "field 'mProductTypesLayout'");
    // The submit button's label switches between submitting and consulting in the activity, but
    // both cases arrive in submitOrderClick.
    view = finder.findRequiredView(source, R.id.quick_order_submit, "field 'mSubmit' and method 'submitOrderClick'");
    target.mSubmit = finder.castView(view, R.id.quick_order_submit, "field 'mSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.submitOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.submit_order_nameAddressBook, "field 'mAddressBtn' and method 'chooseAddressBook'");
    target.mAddressBtn = finder.castView(view, R.id.submit_order_nameAddressBook, "field 'mAddressBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.chooseAddressBook();
        }
      });
    view = finder.findRequiredView(source, R.id.service_Lawyer_agreement, "field 'mServiceLawyerAgrement'");
    target.mServiceLawyerAgreement = finder.castView(view, R.id.service_Lawyer_agreement, "field 'mServiceLawyerAgrement'");
    // The back button only gets a listener; no field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'leftBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.leftBtnClick();
        }
      });
  }

  /**
   * Only view fields are nulled; listeners stay attached to their views, and fields the activity
   * sets by hand, such as the per-row text and icons, are left alone.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSubmitForOtherPeople = null;
    target.mPeoplePhone = null;
    target.mForOtherLayout = null;
    target.mLawyerServiceText = null;
    target.mLawyerServiceCheckBox = null;
    target.mForOtherPeoperLine = null;
    target.mBottomLayout = null;
    target.mLoadingFailLayout = null;
    target.mStepImg = null;
    target.mSpecial1LinearLayout = null;
    target.mSpecial2LinearLayout = null;
    target.mSpecial3LinearLayout = null;
    target.mBaseService = null;
    target.mOrderPriceReal = null;
    target.mOrderPrice = null;
    target.mCouponText = null;
    target.mLawyerInfo1 = null;
    target.mLawyerInfo2 = null;
    target.mProductPrice = null;
    target.mCouponLayout = null;
    target.mLawyerDescInfoLayout = null;
    target.mProductTypesLayout = null;
    target.mSubmit = null;
    target.mAddressBtn = null;
    target.mServiceLawyerAgreement = null;
  }
}
