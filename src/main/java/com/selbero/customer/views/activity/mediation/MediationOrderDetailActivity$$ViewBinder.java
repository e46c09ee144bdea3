/*
 * Fills the mediation order detail activity's view fields. Each view is found by id in source,
 * cast to its field's type and stored on the target. The failure layout, the evaluate button, the
 * more text and leftBtn also get click listeners, built from this binder and the target. unbind
 * nulls each field that bind sets, and leaves leftBtn, which has no field, and the listeners
 * alone.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MediationOrderDetailActivity$$ViewBinder<T extends MediationOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, and castView throws when the view's class does
   * not fit the field. Either error names the member from the description, stops binding, and
   * leaves every later field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its view
    // is found and before the next lookup reassigns view.
    View view;
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestStatus'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new AgainRequestStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.loading_fail_text, "field 'mLoadFailText'");
    target.mLoadFailText = finder.castView(view, R.id.loading_fail_text, "field 'mLoadFailText'");
    // The field's declared type decides the cast, so a layout change that swaps this view's class
    // fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_layout, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.mediation_orderDetail_layout, "field 'mScrollView'");
    // The product type and lawyer fields (this line and the next few) use view_lawyerInfo_ ids,
    // but they are found in the same source as the order views, so those views must be inside this
    // screen's hierarchy.
    view = finder.findRequiredView(source, R.id.view_lawyerInfo_productType, "field 'mProductTypeText'");
    target.mProductTypeText = finder.castView(view, R.id.view_lawyerInfo_productType, "field 'mProductTypeText'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_code, "field 'mOrderCode'");
    target.mOrderCode = finder.castView(view, R.id.mediation_orderDetail_code, "field 'mOrderCode'");
    // mOrderCode1 has its own id and is bound separately from mOrderCode.
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_code1, "field 'mOrderCode1'");
    target.mOrderCode1 = finder.castView(view, R.id.mediation_orderDetail_code1, "field 'mOrderCode1'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.mediation_orderDetail_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_status, "field 'mOrderStatus'");
    target.mOrderStatus = finder.castView(view, R.id.mediation_orderDetail_status, "field 'mOrderStatus'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_price, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.mediation_orderDetail_price, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.view_lawyerInfo_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.view_lawyerInfo_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.view_lawyerInfo_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.view_lawyerInfo_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.view_lawyerInfo_Level, "field 'mLawyerLevel'");
    target.mLawyerLevel = finder.castView(view, R.id.view_lawyerInfo_Level, "field 'mLawyerLevel'");
    view = finder.findRequiredView(source, R.id.view_lawyerInfo_feedbackRate, "field 'mLawyerFeedBackNum'");
    target.mLawyerFeedBackNum = finder.castView(view, R.id.view_lawyerInfo_feedbackRate, "field 'mLawyerFeedBackNum'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_servicePhone, "field 'mComplaintsPhone'");
    target.mComplaintsPhone = finder.castView(view, R.id.mediation_orderDetail_servicePhone, "field 'mComplaintsPhone'");
    // The evaluate button is both stored and given a listener, so the activity can change it while
    // taps still reach the listener.
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_evaluateBtn, "field 'mEvaluateBtn' and method 'clickEvaluate'");
    target.mEvaluateBtn = finder.castView(view, R.id.mediation_orderDetail_evaluateBtn, "field 'mEvaluateBtn'");
    view.setOnClickListener(new EvaluateClickListener(this, target));
    // The list views are only stored here; this binder sets no adapter on them.
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneTimeListView, "field 'mPhoneTimeListView'");
    target.mPhoneTimeListView = finder.castView(view, R.id.mediation_orderDetail_phoneTimeListView, "field 'mPhoneTimeListView'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_lawyerFeedBackPrompt, "field 'mLawyerFeedBackPrompt'");
    target.mLawyerFeedBackPrompt = finder.castView(view, R.id.mediation_orderDetail_lawyerFeedBackPrompt, "field 'mLawyerFeedBackPrompt'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackText1, "field 'mLawyerFeedBackText1'");
    target.mLawyerFeedBackText1 = finder.castView(view, R.id.mediation_orderDetail_feedBackText1, "field 'mLawyerFeedBackText1'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackText2, "field 'mLawyerFeedBackText2'");
    target.mLawyerFeedBackText2 = finder.castView(view, R.id.mediation_orderDetail_feedBackText2, "field 'mLawyerFeedBackText2'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackText3, "field 'mLawyerFeedBackText3'");
    target.mLawyerFeedBackText3 = finder.castView(view, R.id.mediation_orderDetail_feedBackText3, "field 'mLawyerFeedBackText3'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackLayout2, "field 'mFeedBackLayout2'");
    target.mFeedBackLayout2 = finder.castView(view, R.id.mediation_orderDetail_feedBackLayout2, "field 'mFeedBackLayout2'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackLayout3, "field 'mFeedBackLayout3'");
    target.mFeedBackLayout3 = finder.castView(view, R.id.mediation_orderDetail_feedBackLayout3, "field 'mFeedBackLayout3'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackAllLayout, "field 'mFeedBackAllLayout'");
    target.mFeedBackAllLayout = finder.castView(view, R.id.mediation_orderDetail_feedBackAllLayout, "field 'mFeedBackAllLayout'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_priceLayout, "field 'mPriceLayout'");
    target.mPriceLayout = finder.castView(view, R.id.mediation_orderDetail_priceLayout, "field 'mPriceLayout'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_voicePrompt, "field 'mVoicePrompt'");
    target.mVoicePrompt = finder.castView(view, R.id.mediation_orderDetail_voicePrompt, "field 'mVoicePrompt'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneRecordListView, "field 'mPhoneRecordListView'");
    target.mPhoneRecordListView = finder.castView(view, R.id.mediation_orderDetail_phoneRecordListView, "field 'mPhoneRecordListView'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_otherVoicePrompt, "field 'mOtherVoicePrompt'");
    target.mOtherVoicePrompt = finder.castView(view, R.id.mediation_orderDetail_otherVoicePrompt, "field 'mOtherVoicePrompt'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneRecordOtherListView, "field 'mOtherPhoneRecordListView'");
    target.mOtherPhoneRecordListView = finder.castView(view, R.id.mediation_orderDetail_phoneRecordOtherListView, "field 'mOtherPhoneRecordListView'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_feedBackLayout1, "field 'mFeedBackLayout1'");
    target.mFeedBackLayout1 = finder.castView(view, R.id.mediation_orderDetail_feedBackLayout1, "field 'mFeedBackLayout1'");
    // Like the failure layout, this view gets both a field and a listener, attached before view
    // moves on.
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_more, "field 'mCallTimeMoreText' and method 'clcikMoreFeedBack'");
    target.mCallTimeMoreText = finder.castView(view, R.id.mediation_orderDetail_more, "field 'mCallTimeMoreText'");
    view.setOnClickListener(new MoreFeedBackClickListener(this, target));
    // mTitle uses title_middle_text, the same title id the other screens bind, so each layout that
    // uses this binder must contain it.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneTimeLayout, "field 'mPhoneListLayout'");
    target.mPhoneListLayout = finder.castView(view, R.id.mediation_orderDetail_phoneTimeLayout, "field 'mPhoneListLayout'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneRecordLayout, "field 'mRecordListLayout'");
    target.mRecordListLayout = finder.castView(view, R.id.mediation_orderDetail_phoneRecordLayout, "field 'mRecordListLayout'");
    view = finder.findRequiredView(source, R.id.mediation_orderDetail_phoneRecordOtherLayout, "field 'mRecordOtherListLayout'");
    target.mRecordOtherListLayout = finder.castView(view, R.id.mediation_orderDetail_phoneRecordOtherLayout, "field 'mRecordOtherListLayout'");
    // Bound only as a click target, so it has no field and nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.leftBtn, "method 'leftBtnClick'");
    view.setOnClickListener(new OrderDetailLeftBtnClickListener(this, target));
  }

  /**
   * Nulls the fields only; the click listeners remain on their views and each keeps the activity.
   */
  @Override
  public void unbind(T target) {
    // The order follows bind, which makes it easy to check line by line that each field set there
    // is cleared.
    target.mLoadFailLayout = null;
    target.mLoadFailText = null;
    target.mScrollView = null;
    target.mProductTypeText = null;
    target.mOrderCode = null;
    target.mOrderCode1 = null;
    target.mCreateTime = null;
    target.mOrderStatus = null;
    target.mOrderPrice = null;
    target.mLawyerImg = null;
    target.mLawyerName = null;
    target.mLawyerLevel = null;
    target.mLawyerFeedBackNum = null;
    target.mComplaintsPhone = null;
    target.mEvaluateBtn = null;
    target.mPhoneTimeListView = null;
    target.mLawyerFeedBackPrompt = null;
    target.mLawyerFeedBackText1 = null;
    target.mLawyerFeedBackText2 = null;
    target.mLawyerFeedBackText3 = null;
    target.mFeedBackLayout2 = null;
    target.mFeedBackLayout3 = null;
    target.mFeedBackAllLayout = null;
    target.mPriceLayout = null;
    target.mVoicePrompt = null;
    target.mPhoneRecordListView = null;
    target.mOtherVoicePrompt = null;
    target.mOtherPhoneRecordListView = null;
    target.mFeedBackLayout1 = null;
    target.mCallTimeMoreText = null;
    // A field added to bind needs a matching line here, or its view stays referenced after unbind.
    target.mTitle = null;
    target.mPhoneListLayout = null;
    target.mRecordListLayout = null;
    target.mRecordOtherListLayout = null;
  }
}
