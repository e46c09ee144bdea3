/*
 * Screen where the customer rates a lawyer's service on an order and leaves written feedback.
 * onCreate reads an order id and a serialized FB_LawyerInfo from the launching Intent and closes
 * the screen if either is missing. Otherwise it fills the lawyer card and sets up one or two
 * rating bars from the session config's evaluation items. submitEvaluate checks the ratings, maps
 * each shown bar to a service or profession score and passes the strings to the RegisterPresenter.
 * onSubmitSuccess broadcasts an order-status update inside the app and closes the screen.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.RegisterPresenter;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.EvaluateView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.customview.ViewCustomRatingEvaluate;

import java.util.ArrayList;

public class ServiceEvaluateActivity extends BaseActivity implements EvaluateView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;
    @Bind(R.id.serviceEvaluateLawyer_ratingBar1)
    ViewCustomRatingEvaluate mEvaluateRatingBar1;
    @Bind(R.id.serviceEvaluateLawyer_ratingBar2)
    ViewCustomRatingEvaluate mEvaluateRatingBar2;
    @Bind(R.id.serviceEvaluateLawyer_lawyerImg)
    CircularImageView mLawyerImg;
    @Bind(R.id.serviceEvaluateLawyer_lawyerName)
    TextView mLawyerName;
    @Bind(R.id.serviceEvaluateLawyer_lawyerLevel)
    ImageView mLawyerLevel;
    @Bind(R.id.serviceEvaluateLawyer_place)
    TextView mLawyerPlace;
    @Bind(R.id.serviceEvaluateLawyer_edittext)
    TextView mFeedBackEditText;

    /**
     * Read from the Intent extras "orderId" and "lawyerInfo" in onCreate. Both are checked before
     * any view that depends on them is filled.
     */
    private String orderId;
    private FB_LawyerInfo lawyerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluate_lawyer);
        // Must run after setContentView, because the ids are looked up in the inflated layout. The
        // bound fields are null before this call.
        ButterKnife.bind(this);
        // activityComponent comes from BaseActivity. attachView registers this activity as the
        // presenter's EvaluateView, and this happens before any click can reach submitEvaluate.
        evaluatePresenter = activityComponent.getRegisterPresenter();
        evaluatePresenter.attachView(this);
        mMiddleText.setText("评价");
        orderId = getIntent().getStringExtra("orderId");
        lawyerInfo = (FB_LawyerInfo) getIntent().getSerializableExtra("lawyerInfo");
        // Either missing value ends the screen at once. Going on would make onRefresh and
        // bindRatingBars dereference a null lawyerInfo.
        if (lawyerInfo == null || TextUtils.isEmpty(orderId)) {
            showToastShort("mLawyerInfo or mOrderId is null");
            finish();
        } else {
            onRefresh();
            bindRatingBars();
        }
    }

    private void onRefresh() {
        mLawyerName.setText(lawyerInfo.lawyerName);
        // 加载律师头像
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.imageUrl, mLawyerImg, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
        // level stays 0 when the string is null or empty. A string such as "3" gives 3, while a
        // non-numeric string makes parseInt throw NumberFormatException.
        int level = 0;
        if(!TextUtils.isEmpty(lawyerInfo.level)){
            level = Integer.parseInt(lawyerInfo.level);
        }
        LevelIconHelper.showLevel(this, mLawyerLevel, level);
        mLawyerPlace.setText(lawyerInfo.lawyerOffice);
    }

    /**
     * 填充评价项级进度条
     */
    private void bindRatingBars() {
        // When the config or its item list is missing or empty, nothing is set and both bars keep
        // their current visibility.
        if (sessionManager.getConfig() != null && sessionManager.getConfig().lawyerServicePj != null && sessionManager.getConfig().lawyerServicePj.size() != 0) {
            ArrayList<APIConfig.EvaluateItem> items = sessionManager.getConfig().lawyerServicePj;
            // Only the first two items are used. One item shows bar 1 with item 0 and hides bar 2.
            // Two or more items show both bars with items 0 and 1, so any third item is never
            // shown.
            if (items.size() == 1) {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.GONE);
                mEvaluateRatingBar1.setRatingInfo(items.get(0));
            } else if (items.size() == 2) {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.VISIBLE);
                mEvaluateRatingBar1.setRatingInfo(items.get(0));
                mEvaluateRatingBar2.setRatingInfo(items.get(1));
            } else {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.VISIBLE);
                mEvaluateRatingBar1.setRatingInfo(items.get(0));
                mEvaluateRatingBar2.setRatingInfo(items.get(1));
            }
        }
    }

    /**
     * 提交评价
     */
    @OnClick(R.id.serviceEvaluateLawyer_submit)
    void submitEvaluate() {
        if (TextUtils.isEmpty(orderId) || lawyerInfo == null) {
            showToastShort("orderId or LawyerInfo is null");
        } else {
            String serviceEvaluate = "", professionEvaluate = "";
            // The feedback text may be empty; only the ratings are checked before sending.
            String feedback = mFeedBackEditText.getText().toString();
            // Each shown bar must hold a nonzero rating before anything is sent.
            if (mEvaluateRatingBar1.getRatingNum() == 0) {
                showToastShort("请评价TA的服务态度");
            } else if (mEvaluateRatingBar2.getVisibility() == View.VISIBLE && mEvaluateRatingBar2.getRatingNum() == 0) {
                showToastShort("请评价TA的专业知识");
            } else {
                // Each bar fills the field its grade type names. A hidden second bar or a bar of
                // neither type leaves the field as "". If both bars share a type, the second bar's value wins.
                if (mEvaluateRatingBar1.isServiceGrade()) {
                    // The score is sent as a decimal string, so a rating of 4 becomes "4".
                    serviceEvaluate = mEvaluateRatingBar1.getRatingNum() + "";
                } else if (mEvaluateRatingBar1.isProfessionGrade()) {
                    professionEvaluate = mEvaluateRatingBar1.getRatingNum() + "";
                }
                if (mEvaluateRatingBar2.getVisibility() == View.VISIBLE && mEvaluateRatingBar2.isServiceGrade()) {
                    serviceEvaluate = mEvaluateRatingBar2.getRatingNum() + "";
                } else if (mEvaluateRatingBar2.getVisibility() == View.VISIBLE && mEvaluateRatingBar2.isProfessionGrade()) {
                    professionEvaluate = mEvaluateRatingBar2.getRatingNum() + "";
                }
                // 友盟事件统计
                com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之提交评价");
                // Any score that no bar supplied goes out as "". For example, a lone service bar
                // rated 5 sends orderId, "5", "" and the feedback.
                evaluatePresenter.submitEvaluation(orderId, serviceEvaluate, professionEvaluate, feedback);
            }
        }
    }


    /**
     * Receivers must listen for this action string and read the "updateordercode" extra.
     * LocalBroadcastManager delivers it only within this app's process, and the screen closes
     * right after sending.
     */
    @Override
    public void onSubmitSuccess() {
        // 通知订单状态更新
        Intent intent = new Intent("com.selbero.customer.updateorderstatus");
        intent.putExtra("updateordercode", UpdateOrderCode.UPDATE_SERVICE_ORDER);
        android.support.v4.content.LocalBroadcastManager.getInstance(ServiceEvaluateActivity.this).sendBroadcast(intent);
        ServiceEvaluateActivity.this.finish();
    }

    /**
     * Shows the message in a loading dialog. hideLoading dismisses that dialog.
     */
    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * showToast and showMessage behave the same here: each shows a short toast.
     */
    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    /**
     * Returns the activity itself, which also serves as the context for the analytics events.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Records the same exit event as the title back button, after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "非标评价页面之返回退出");
        finish();
    }

    /**
     * Logs the exit event, then closes the screen. The title-button listener runs finishTHis first
     * and this method second on the same click.
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "非标评价页面之返回退出");
        finish();
    }

    /**
     * Closes the screen without logging. On a title-button click it runs before finishThis.
     */
    @OnClick(R.id.title_left_btn)
    void finishTHis() {
        finish();
    }

    /**
     * Set from activityComponent in onCreate and null before then.
     */
    RegisterPresenter evaluatePresenter;
}
