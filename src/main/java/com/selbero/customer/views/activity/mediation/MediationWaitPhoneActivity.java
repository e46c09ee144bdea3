/*
 * Waiting screen for one order, identified by the "orderId" intent extra. It shows the lawyer's
 * name and photo from the "lawyerInfo" extra and plays a frame animation. Order state comes in two
 * ways: PhonePresenter, which is asked on later resumes and reports through the
 * MediationPhoneListener callbacks, and two broadcast actions, whose handler calls the same
 * callbacks. showCompletedStatus replaces this screen with the order detail, and
 * showProcessingStatus shows a single notice dialog. The back key is disabled, so the user leaves
 * through the dialog, the order detail button, completion, or finishThis.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.MediationPhoneListener;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

public class MediationWaitPhoneActivity extends BaseActivity implements CommonDialogFragment
    .OnDialogActionListener, MediationPhoneListener {

  /**
   * Fetched from activityComponent and attached to this view in onCreate. It must exist before
   * onResume calls loadMediationStatus.
   */
  PhonePresenter presenter;
  @Bind(R.id.title_middle_text)
  TextView mMiddleText;
  @Bind(R.id.title_left_btn)
  TextView mLeftText;

  @Bind(R.id.mediation_waitPhone_lawyerName)
  TextView mLawyerName;
  @Bind(R.id.mediation_waitPhone_lawyerImg)
  ImageView mLawyerImg;
  @Bind(R.id.mediation_waitPhone_phoneNum)
  TextView mLawyerWaitPhonePhone;
  @Bind(R.id.mediation_waitPhone_phoneAnim)
  ImageView mPhoneAnimImg;

  //--------------------------------------------------------- refresh values

  private LawyerInfo lawyerInfo;

  //--------------------------------------------------------- local values

  private String orderId = "";
  /**
   * Lets onResume skip loadMediationStatus on the resume that directly follows onCreate.
   */
  private boolean firstResume = true;
  /**
   * Set the first time showProcessingStatus runs, so later processing pushes or status results
   * show no further dialogs on this instance.
   */
  private boolean phoneDialogShown = false;
  /**
   * Forces loadMediationStatus in onResume even when that resume is the first one.
   */
  private boolean mediationSucceeded = false;

  //--------------------------------------------------------- lifecycle callbacks

  @OnClick(R.id.title_left_btn)
  void finishThis() {
    // Logs an analytics event before navigating.
    com.umeng.analytics.MobclickAgent.onEvent(getContext(), "律师代你说之等待电话界面之后退");

    Intent intent = new Intent(this, MainActivity.class);
    // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is brought
    // forward and reused instead of being recreated, and the activities above it are finished.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  /**
   * Runs when OK is pressed on the processing dialog. The dialog hides its cancel button, so this
   * is the normal way out of it. It goes back to MainActivity the same way finishThis does, and
   * also finishes this screen explicitly.
   */
  @Override
  public void onConfirm(int requestId, int which) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);

    finish();
  }

  @Override
  public void onCancel(int requestId, int which) {

  }

  /**
   * Loading state is not shown, so presenter calls run without a progress indicator.
   */
  @Override
  public void showLoading(String message) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Leaving super out turns the back key into a no-op on this screen.
   */
  @Override
  public void onBackPressed() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mediation_wait_phone);
    ButterKnife.bind(this);

    presenter = activityComponent.getPhonePresenter();
    presenter.attachView(this);

    mMiddleText.setText("律师代你说");
    mLeftText.setVisibility(View.GONE);

    // This can be null when the extra is missing, which replaces the "" default. Every later check
    // uses TextUtils.isEmpty, which covers both null and empty.
    orderId = getIntent().getStringExtra("orderId");
    lawyerInfo = (LawyerInfo) getIntent().getSerializableExtra("lawyerInfo");
    // The name and photo are filled only when real_name is non-empty. The photo falls back to the
    // default lawyer image.
    if (lawyerInfo != null && !TextUtils.isEmpty(lawyerInfo.real_name)) {
      mLawyerName.setText(lawyerInfo.real_name);
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.photoPic, mLawyerImg, ImageOptionsFactory
          .buildImageOptions(R.mipmap.img_lawyer_default1));
    }
    // The cast below works only because phone_anim is set as the background just before it and has
    // to resolve to an AnimationDrawable.
    mPhoneAnimImg.setBackgroundResource(R.drawable.phone_anim);
    AnimationDrawable animationDrawable = (AnimationDrawable) mPhoneAnimImg
        .getBackground();
    animationDrawable.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Skips the first resume; later resumes, or any resume after a success push, call
    // loadMediationStatus.
    if (!firstResume || mediationSucceeded) {
      presenter.loadMediationStatus(orderId);
    }
    // Cleared after the check, so only the resume right after onCreate is skipped. For example,
    // after onCreate comes onResume, which makes no call, and returning from order detail brings a
    // second onResume, which loads the status.
    firstResume = false;
  }

  /*
   * 转入订单详情
   */
  @OnClick(R.id.mediation_waitPhone_toOrderDetail)
  void toOrderDetail() {
    com.umeng.analytics.MobclickAgent.onEvent(getContext(), "律师代你说之等待电话界面之进入订单");
    // Without an order ID there is nothing to open, so a toast is shown and navigation stops.
    if (TextUtils.isEmpty(orderId)) {
      showMessage("orderId is null to detail");
      return;
    }

    Intent intent = new Intent(this, MediationOrderDetailActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("orderId", orderId);
    // 0 on this path, which keeps the waiting screen; showCompletedStatus passes 1 and finishes it.
    intent.putExtra("in_mediation_detail", Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_WAITINGPHONE);
    startActivity(intent);
  }

  //--------------------------------------------------------- presenter callbacks

  @Override
  public void showMessage(String message) {
    showToastShort(message);
  }

  @Override
  public void showCompletedStatus() {
    // Reached from the presenter or from a matching success push. The order ID and the phone-end
    // caller code are forwarded to the order detail screen.
    Intent intent = new Intent(this, MediationOrderDetailActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("orderId", orderId);
    intent.putExtra("in_mediation_detail", Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_PHONE_END);
    startActivity(intent);
    // Finishing here keeps a later back press on the detail screen from landing on this waiting
    // screen again.
    finish();
  }

  @Override
  public void showProcessingStatus() {
    if (!phoneDialogShown) {
      phoneDialogShown = true;
      CommonDialogFragment dialog = CommonDialogFragment.newInstance();
      dialog.setTitle("提示");
      dialog.setContent("通话未接通，请耐心等待律师给您拨打电话");
      dialog.setOkText("确定");
      dialog.hideCancelButton();
      // With this activity as listener, pressing OK calls onConfirm, which returns to
      // MainActivity.
      dialog.setListener(this);
      DialogUtil.showFragment(getSupportFragmentManager(), dialog,
          CommonDialogFragment.TAG);
    }
  }

  //--------------------------------------------------------- push process

  @Override
  protected void initViews() {
    // super runs first so that intentFilter exists before the two actions are added.
    super.initViews();
    // onBroadcastReceived handles only these two actions; any other action is ignored there.
    intentFilter.addAction("com.selbero.customer.mediation_first_success");
    intentFilter.addAction("com.selbero.customer.order_status");
  }

  @Override
  protected void onBroadcastReceived(Context context, Intent intent) {
    String action = intent.getAction();
    // Both branches drop the push unless its payload exists and its order ID equals this screen's
    // orderId. For example, with orderId "A", a push carrying "B" returns without doing anything.
    if ("com.selbero.customer.mediation_first_success".equals(action)) {
      APIOrderAndPay orderAndPay =
          (APIOrderAndPay) intent.getSerializableExtra("push_data");
      if (orderAndPay == null || TextUtils.isEmpty(orderAndPay
          .orderId) || TextUtils
          .isEmpty(orderId) || !orderId.equals(orderAndPay.orderId)) {
        return;
      }
      // refresh order status
      mediationSucceeded = true;
      showCompletedStatus();
    } else if ("com.selbero.customer.order_status".equals(action)) {
      // For this action the order is matched on the payload's id field rather than on an orderId
      // field.
      APIOrderStatus orderStatus =
          (APIOrderStatus) intent.getSerializableExtra("push_data");
      if (orderStatus == null || TextUtils.isEmpty(orderStatus.id) || TextUtils
          .isEmpty(orderId) || !orderId.equals(orderStatus.id)) {
        return;
      }
      // show dialog
      showProcessingStatus();
    }
  }
}
