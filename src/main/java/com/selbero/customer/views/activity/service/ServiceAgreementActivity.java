/*
 * Shows a service agreement for one order, lets the user expand its text and sign it, and reacts
 * when the other party changes it. onCreate reads orderId and asks the presenter for the
 * agreement. The presenter answers through the view callbacks: showAgreement fills the screen,
 * onRequestFailed swaps in a retry layout, and onSuccess closes the screen after signing. An
 * update broadcast or an order timeout raises a dialog whose request id, 1 or 2, decides in
 * onConfirm whether to leave for the main screen or reload.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.WriteInfoViewBuilder;
import com.selbero.customer.entity.nservice.FB_AgreementInfo;
import com.selbero.customer.presenter.ModifyInfoPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.ModifyInfoView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

@SuppressWarnings("unused")
public class ServiceAgreementActivity extends BaseActivity
        implements ModifyInfoView, CommonDialogFragment.OnDialogActionListener {


    // -------------------------------- 布局 ----------------------------------
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.serviceAgreement_scrollLayout)
    ScrollView mScrollView;
    @Bind(R.id.serviceAgreement_topLayout)
    LinearLayout mTopLayout;
    @Bind(R.id.serviceAgreement_bottomLayout)
    LinearLayout mBottomLayout;
    @Bind(R.id.serviceAgreement_lineLayout)
    LinearLayout mLineLayout;
    @Bind(R.id.serviceAgreement_time)
    TextView mTimeText;
    @Bind(R.id.serviceAgreement_timeTag)
    TextView mTimeTagText;
    @Bind(R.id.serviceAgreement_price)
    TextView mPriceText;
    @Bind(R.id.serviceAgreement_priceTag)
    TextView mPriceTagText;
    @Bind(R.id.serviceAgreement_content)
    TextView mContentText;
    @Bind(R.id.serviceAgreement_openBtn)
    Button mOpenBtn;
    @Bind(R.id.serviceAgreement_viewLayout)
    LinearLayout mViewLayout;
    @Bind(R.id.serviceAgreement_checked)
    CheckBox mCheckBox;
    @Bind(R.id.serviceAgreement_title)
    TextView mAgreementName;
    @Bind(R.id.serviceAgreement_timeLayout)
    LinearLayout mAgreementTimeLayout;
    // endregion -------------------------------- 布局 ----------------------------------
    ModifyInfoPresenter presenter;
    /**
     * Line limit applied when expanded; it is 0 until something sets it, and clickOpenOrClose
     * applies it as it stands.
     */
    int fullMaxLines = 0;
    /**
     * False means collapsed to 7 lines; each tap on the open button flips it along with the label.
     */
    boolean expanded = false;
    private String orderId;

    Handler handler = new ServiceAgreementHandler(this);

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequest() {
        requestAgreement();
    }

    /**
     * 请求协议
     */
    private void requestAgreement() {
        // The failure layout is hidden before asking again; onRequestFailed shows it again if this
        // attempt also fails.
        mLoadFailLayout.setVisibility(View.GONE);
        presenter.checkAgreement(orderId);
    }

    @OnClick(R.id.serviceAgreement_openBtn)
    void clickOpenOrClose() {
        //点击展开或收起
        if (expanded) {
            mContentText.setMaxLines(7);
            mOpenBtn.setText("展开全部");
            expanded = false;
        } else {
            mContentText.setMaxLines(fullMaxLines);
            expanded = true;
            mOpenBtn.setText("收起全部");
        }
    }

    @OnClick(R.id.serviceAgreement_submitBtn)
    void clickSubmitAgreement() {
        // Signing requires the consent box; when it is unchecked, only a toast is shown and the
        // presenter is not called.
        if (mCheckBox.isChecked()) {
            com.umeng.analytics.MobclickAgent.onEvent(getContext(), "签订协议页面之签订协议");
            presenter.signAgreement(orderId);
        } else {
            showToastShort("请先同意协议内容");
        }
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        ButterKnife.bind(this);
        // The presenter is attached before any request so that its replies can reach these
        // callbacks.
        presenter = activityComponent.getModifyInfoPresenter();
        presenter.attachView(this);

        mMiddleText.setText("签订协议");
        orderId = getIntent().getStringExtra("orderId");
        mScrollView.smoothScrollTo(0, 0);

        // Without an orderId there is nothing to load, so the screen closes right after the toast.
        if (TextUtils.isEmpty(orderId)) {
            showToastShort("orderId is null");
            finish();
        } else {
            requestAgreement();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Adds the chat-message action to the filter so broadcasts with this action can reach
        // onBroadcastReceived.
        intentFilter.addAction("com.selbero.customer.getrongmessage");
    }

    /**
     * The presenter's messages appear as a loading dialog. hideLoading is what dismisses it.
     */
    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String errorMsg) {
        showToastShort(errorMsg);
    }

    /**
     * A signed agreement closes the screen instead of reloading it.
     */
    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onRequestFailed() {
        // All content sections are hidden, so only the retry layout, which reloads on tap, stays
        // visible.
        mScrollView.setVisibility(View.GONE);
        mTopLayout.setVisibility(View.GONE);
        mLineLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAgreement(FB_AgreementInfo serviceAgreement) {
        if (serviceAgreement == null) {
            showToastShort("serviceAgreement is null");
            return;
        }

        mScrollView.setVisibility(View.VISIBLE);
        mTopLayout.setVisibility(View.VISIBLE);
        mLineLayout.setVisibility(View.VISIBLE);
        mLoadFailLayout.setVisibility(View.GONE);
        // The bottom section is shown only when signState is exactly "1"; any other value, null
        // included, hides it.
        if (!"1".equals(serviceAgreement.signState)) {
            mBottomLayout.setVisibility(View.GONE);
        } else {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
        mContentText.setText(Html.fromHtml(serviceAgreement.ageement));
        // Queued on the text view, so the runnable runs after this method returns, when the new
        // text is already set.
        mContentText.post(new ServiceAgreementLineCountRunnable(this));
        mAgreementName.setText(
                TextUtils.isEmpty(serviceAgreement.amName) ?
                        "协议" : serviceAgreement.amName);
        // An empty hour count becomes "1" on the passed object itself, so the hourly branch below
        // never shows a blank.
        if (TextUtils.isEmpty(serviceAgreement.preSerHour)) {
            //预计服务小时数
            serviceAgreement.preSerHour = "1";
        }
        //金额
        double amount = PriceUtils.parseDouble(serviceAgreement.bidAmount);
        mPriceText.setText(amount + "");
        //1-单次收费,2-按时收费
        if ("1".equals(serviceAgreement.chargWay)) {
            mAgreementTimeLayout.setVisibility(View.GONE);
            mPriceTagText.setText("元");
        } else if ("2".equals(serviceAgreement.chargWay)) {
            mAgreementTimeLayout.setVisibility(View.VISIBLE);
            mTimeText.setText(serviceAgreement.preSerHour);
            mTimeTagText.setText("小时");
            mPriceTagText.setText("元/小时");
        }
        // Old fields are removed first so that a reload after an update does not add a second copy
        // of the built views.
        mViewLayout.removeAllViews();
        WriteInfoViewBuilder.getInstance().buildSimpleViews(this,
                serviceAgreement.agreementJson, mViewLayout);
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        if ("com.selbero.customer.getrongmessage".equals(intent.getAction())) {
            // Only this message type raises the update prompt; other messages with the same action
            // are ignored.
            if ("GLUSER:SeeProtocolMessage".equals(
                    intent.getStringExtra("messageType"))) {
                showUpdateDialog();
            }
        }
    }

    @Override
    public void onLoginInvalid() {
        //订单超时
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setTitle("温馨提示");
        dialogFragment.setContent("订单超时,请稍后重新下单");
        dialogFragment.hideCancelButton();
        dialogFragment.setOkText("确定");
        // Request id 1 marks the timeout prompt, which onConfirm answers by going to the main
        // screen.
        dialogFragment.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(), dialogFragment, CommonDialogFragment.TAG);
    }

    /**
     * Both prompts share TAG. If either is already showing, no new prompt is added, so the
     * timeout dialog is never covered by an update prompt.
     */
    private void showUpdateDialog() {
        CommonDialogFragment previousFragment =
                (CommonDialogFragment) getSupportFragmentManager()
                        .findFragmentByTag(CommonDialogFragment.TAG);
        // 已有超时或更新提示时不再重复弹出
        if (previousFragment != null &&
                ((previousFragment.getRequestId() == 1) ||
                        previousFragment.getRequestId() == 2)) {
            return;
        }
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setTitle("温馨提示");
        dialogFragment.setContent("对方已更新协议,请查看最新协议");
        dialogFragment.hideCancelButton();
        dialogFragment.setOkText("查看");
        // Request id 2 marks the update prompt; confirming it reloads the agreement through
        // requestAgreement.
        dialogFragment.setListenerWithRequestId(this, 2);
        DialogUtil.showFragment(getSupportFragmentManager(), dialogFragment, CommonDialogFragment.TAG);
    }

    @Override
    public void onConfirm(int requestId, int result) {
        // Ids other than 1 and 2 do nothing.
        switch (requestId) {
            case 1:// 订单超时
                goToMainActivity();
                break;
            case 2:// 对方更新了协议
                //请求协议数据
                requestAgreement();
                break;
        }
    }

    @Override
    public void onCancel(int requestId, int result) {

    }
}
