/*
 * Connects the detail activity's view fields and click handlers to views in the inflated layout,
 * and clears those fields again. bind looks up each required view by resource id through the
 * finder and casts it to the field's type. For four ids it also attaches a listener object built
 * from this binder and the target. unbind nulls the same twenty fields that bind assigns. The
 * click listeners stay on their views.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;

/**
 * The bound type T may be the activity or any subclass of it, so one binder serves all of them.
 */
public class ServiceChooseLawyerDetailActivity$$ViewBinder<T extends ServiceChooseLawyerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder looks up each view in source. Fields are assigned in order, so if an id is missing
   * from the layout, findRequiredView throws at that id and every later field stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for ids that need both a field and a listener, so the listener
    // goes on the same view that was just cast.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // This description names both the field and the click method, so a lookup failure for this id
    // reports both uses.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // The listener gets this binder and the target, and is set on the failure layout itself, so
    // the whole block is tappable.
    view.setOnClickListener(new ServiceChooseLawyerDetailWebViewListener(this, target));
    // Ids that need only a field use this one-step form: look up the view, then cast it in the
    // same expression.
    target.mTopLayout = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_topLayout, "field 'mTopLayout'"), R.id.service_chooseLawyerDetail_topLayout, "field 'mTopLayout'");
    target.mLawyerTagItems = finder.castView(finder.findRequiredView(source, R.id.lawyer_tag_items, "field 'mLawyerTagItems'"), R.id.lawyer_tag_items, "field 'mLawyerTagItems'");
    target.mBottomLayout = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_bottomLayout, "field 'mBottomLayout'"), R.id.service_chooseLawyerDetail_bottomLayout, "field 'mBottomLayout'");
    target.mMiddleLayout = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_middleLayout, "field 'mMiddleLayout'"), R.id.service_chooseLawyerDetail_middleLayout, "field 'mMiddleLayout'");
    target.mLawyerImg = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_lawyerImg, "field 'mLawyerImg'"), R.id.service_chooseLawyerDetail_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerName = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_lawyerName, "field 'mLawyerName'"), R.id.service_chooseLawyerDetail_lawyerName, "field 'mLawyerName'");
    target.mLawyerPlace = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_lawyerPlace, "field 'mLawyerPlace'"), R.id.service_chooseLawyerDetail_lawyerPlace, "field 'mLawyerPlace'");
    target.mUseNum = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_useNum, "field 'mUseNum'"), R.id.service_chooseLawyerDetail_useNum, "field 'mUseNum'");
    // The field mPriseNum takes the view with the feedBack id. Its description strings repeat the
    // field name, so errors for this id report mPriseNum.
    target.mPriseNum = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_feedBack, "field 'mPriseNum'"), R.id.service_chooseLawyerDetail_feedBack, "field 'mPriseNum'");
    target.mLawyerLevel = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_lawyerLevel, "field 'mLawyerLevel'"), R.id.service_chooseLawyerDetail_lawyerLevel, "field 'mLawyerLevel'");
    target.mViewLayout = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_viewLayout, "field 'mViewLayout'"), R.id.service_chooseLawyerDetail_viewLayout, "field 'mViewLayout'");
    target.mLawyerSolution = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_solution, "field 'mLawyerSolution'"), R.id.service_chooseLawyerDetail_solution, "field 'mLawyerSolution'");
    target.mLawyerPrice = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_price, "field 'mLawyerPrice'"), R.id.service_chooseLawyerDetail_price, "field 'mLawyerPrice'");
    target.mHasNoComment = finder.castView(finder.findRequiredView(source, R.id.customer_comment_less, "field 'mHasNoComment'"), R.id.customer_comment_less, "field 'mHasNoComment'");
    target.mCustomerCommentListView = finder.castView(finder.findRequiredView(source, R.id.customer_comments, "field 'mCustomerCommentListView'"), R.id.customer_comments, "field 'mCustomerCommentListView'");
    // This button is both stored in a field and given a click listener, like the failure layout
    // above.
    view = finder.findRequiredView(source, R.id.service_chooseLawyerDetail_freeAskBtn, "field 'mFreeAskBtn' and method 'clickFreeAsk'");
    target.mFreeAskBtn = finder.castView(view, R.id.service_chooseLawyerDetail_freeAskBtn, "field 'mFreeAskBtn'");
    view.setOnClickListener(new ServiceChooseLawyerDetailFreeAskListener(this, target));
    target.mLawyerAddress = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyer_address, "field 'mLawyerAddress'"), R.id.service_chooseLawyer_address, "field 'mLawyerAddress'");
    target.mLawyerDesc = finder.castView(finder.findRequiredView(source, R.id.service_chooseLawyerDetail_LawyerDesc, "field 'mLawyerDesc'"), R.id.service_chooseLawyerDetail_LawyerDesc, "field 'mLawyerDesc'");
    // This id has no field, so the view is looked up only to attach the click listener. A missing
    // view still throws here.
    view = finder.findRequiredView(source, R.id.service_chooseLawyerDetail_useServiceBtn, "method 'clickUseService'");
    view.setOnClickListener(new ServiceChooseLawyerDetailUseServiceListener(this, target));
    // The title's left button likewise gets only a listener and no field.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new ServiceChooseLawyerDetailFinishListener(this, target));
  }

  /**
   * Nulls each of the twenty fields that bind assigned. The use-service button and the title's
   * left button were never stored in fields, so there is nothing to clear for them.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mTopLayout = null;
    target.mLawyerTagItems = null;
    target.mBottomLayout = null;
    target.mMiddleLayout = null;
    target.mLawyerImg = null;
    target.mLawyerName = null;
    target.mLawyerPlace = null;
    target.mUseNum = null;
    target.mPriseNum = null;
    target.mLawyerLevel = null;
    target.mViewLayout = null;
    target.mLawyerSolution = null;
    target.mLawyerPrice = null;
    target.mHasNoComment = null;
    target.mCustomerCommentListView = null;
    target.mFreeAskBtn = null;
    target.mLawyerAddress = null;
    target.mLawyerDesc = null;
  }
}
