/*
 * Shows the progress of one service order. It reads the order id and lawyer info from the
 * launching intent, asks OrderListPresenter for the schedule on every resume, and renders the list
 * through ServiceScheduleAdapter. The presenter calls back through the OrderListView methods to
 * show the list or a retry layout, or to send the user to pay, evaluate, read the agreement or
 * confirm completion. Dialog answers come back through onConfirm and are keyed by request id, and
 * a registered broadcast action starts a reload.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.entity.nservice.FB_Schedule;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.OrderListPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.OrderListView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.adapter.ServiceScheduleAdapter;
import com.selbero.customer.views.customview.ScrollListView;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 详细进度页面
 */
public class ServiceScheduleActivity extends BaseActivity implements OrderListView, CommonDialogFragment.OnDialogActionListener {
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.serviceSchedule_listView)
    ScrollListView mListView;
    @Bind(R.id.serviceSchedule_layout)
    ScrollView mScrollViewLayout;
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.serviceSchedule_value2)
    TextView mSolution;

    /**
     * Set once in onCreate from the "orderId" extra. It is passed to every presenter call and to
     * every intent this page starts.
     */
    private String orderId;
    private ServiceScheduleAdapter adapter;
    /**
     * Holds the last list delivered by showSchedule. Each reload replaces the whole list.
     */
    private ArrayList<FB_Schedule> schedules;
    /**
     * Read from the "lawyerInfo" extra in onCreate. Its productName labels the analytics events,
     * and the whole object is forwarded to the evaluation screen.
     */
    private FB_LawyerInfo lawyerInfo;
    /**
     * Taken from the activity component in onCreate and attached to this view before onResume
     * starts the first load.
     */
    OrderListPresenter presenter;

    /**
     * Hides the failure layout before asking the presenter again, so a retry does not keep showing
     * the old error while the request runs. The answer arrives later in showSchedule or
     * onLoadFailed.
     */
    private void loadData() {
        mLoadFailLayout.setVisibility(View.GONE);
        presenter.loadSchedule(orderId);
    }

    //加载失败
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadData();
    }

    /**
     * Opens the evaluation screen with this order id and the same lawyer info that this page was
     * started with.
     */
    @Override
    public void showWaitingComment() {
        MobclickAgent.onEvent(getContext(), "详细进度页面之去评价", this.lawyerInfo.productName);
        Intent intent1 = new Intent(this, ServiceEvaluateActivity.class);
        intent1.putExtra("orderId", this.orderId);
        intent1.putExtra("lawyerInfo", lawyerInfo);
        startActivity(intent1);
    }

    @Override
    public void showWaitingReceipt() {
        MobclickAgent.onEvent(getContext(), "详细进度页面之去支付按钮", this.lawyerInfo.productName);
        Intent intent3 = new Intent(this, PayOrderActivity.class);
        intent3.putExtra("orderId", orderId);
        // Same extras as showWaitingPay; this path also logs an analytics event.
        intent3.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_SERVICE);
        intent3.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_SERVICE);
        startActivity(intent3);
    }

    /**
     * Builds the same payment intent as the receipt path but logs no analytics event.
     * PayOrderActivity receives the order id plus the service product type and the service-flow
     * caller marker.
     */
    @Override
    public void showWaitingPay() {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_SERVICE);
        intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_SERVICE);
        startActivity(intent);
    }

    /**
     * Hides only the list. The scroll container keeps whatever visibility it had while the retry
     * layout is shown.
     */
    @Override
    public void onLoadFailed() {
        mListView.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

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

    /**
     * The request ids match the dialogs built below. Id 1 comes from the token-expired notice and
     * returns to the main screen, and id 2 comes from the completion prompt and confirms the
     * service. Any other id is ignored.
     */
    @Override
    public void onConfirm(int requestID, int dialogType) {
        switch (requestID) {
            case 1:
                goToMainActivity();
                break;
            case 2:
                presenter.confirmService(orderId);
                break;
        }
    }

    /**
     * Cancelling either dialog takes no action. For the completion prompt, "否" simply leaves the
     * order as it is.
     */
    @Override
    public void onCancel(int requestID, int dialogType) {
    }

    /**
     * Only the action added in initViews starts a reload. Any other broadcast delivered to this
     * activity is ignored.
     */
    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        if ("com.selbero.customer.getrongmessage".equals(intent.getAction())) {
            loadData();
        }
    }

    /**
     * Adds to the intentFilter inherited from BaseActivity the action that onBroadcastReceived
     * listens for.
     */
    @Override
    protected void initViews() {
        super.initViews();
        intentFilter.addAction("com.selbero.customer.getrongmessage");
    }

    /**
     * ButterKnife.bind has to run before mMiddleText is set, because the bound views are null
     * until then. Missing lawyer info or an empty order id shows a toast and finishes the
     * activity. The adapter is created only when both values are present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_schedule);
        ButterKnife.bind(this);
        presenter = activityComponent.getOrderListPresenter();
        presenter.attachView(this);
        mMiddleText.setText("服务进度");

        orderId = getIntent().getStringExtra("orderId");
        lawyerInfo = (FB_LawyerInfo) getIntent().getSerializableExtra("lawyerInfo");

        if (lawyerInfo == null) {
            showToastShort("mLawyerInfo is null");
            finish();
        } else if (TextUtils.isEmpty(orderId)) {
            showToast("orderId is null");
            finish();
        } else {
            adapter = new ServiceScheduleAdapter(ServiceScheduleActivity.this);
        }
    }

    /**
     * Loading on every resume also refreshes the schedule after the user comes back from the pay,
     * evaluation or agreement screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Makes the content visible before it checks the data. A null or empty list therefore leaves
     * the views shown but does not touch the adapter or the solution text. A non-empty list sets
     * the solution text, falling back to "暂无" when it is blank, and gives the presenter to the
     * adapter as its callback so that row actions reach it.
     */
    @Override
    public void showSchedule(ArrayList<FB_Schedule> schedules2, String solution) {
        this.mLoadFailLayout.setVisibility(View.GONE);
        this.mScrollViewLayout.setVisibility(View.VISIBLE);
        this.mListView.setVisibility(View.VISIBLE);
        this.schedules = schedules2;

        if (this.schedules != null && this.schedules.size() != 0) {
            MobclickAgent.onEvent(getContext(), "详细进度页面之确认交易", this.lawyerInfo.productName);
            this.mSolution.setText(TextUtils.isEmpty(solution) ? "暂无" : solution);
            this.adapter.setSchedules(this.schedules);
            this.adapter.setCallback(presenter);
            this.mListView.setAdapter(adapter);
        }
    }

    /**
     * Asks the user whether the service is finished. Only the "是" button leads anywhere, through
     * onConfirm.
     */
    @Override
    public void showInService() {
        CommonDialogFragment okCancelDialog = CommonDialogFragment.newInstance();
        okCancelDialog.setTitle("温馨提示");
        okCancelDialog.setContent("是否确认本次服务已经完成\n(同意后款项会转入对方账户，如有退款会转入您的余额账户)");
        okCancelDialog.setCancelText("否");
        okCancelDialog.setOkText("是");
        // Request ID 2 makes onConfirm call confirmService.
        okCancelDialog.setListenerWithRequestId(this, 2);

        DialogUtil.showFragment(getSupportFragmentManager(), okCancelDialog, CommonDialogFragment.TAG);
    }

    /**
     * Shows a notice with a single button. Pressing it returns to the main screen through request
     * id 1 in onConfirm.
     */
    @Override
    public void onTokenInvalid() {
        CommonDialogFragment okCancelDialog = CommonDialogFragment.newInstance();
        okCancelDialog.setTitle("温馨提示");
        okCancelDialog.setContent("订单超时,请稍后重新下单");
        okCancelDialog.hideCancelButton();
        okCancelDialog.setOkText("确定");
        okCancelDialog.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(), okCancelDialog, CommonDialogFragment.TAG);
    }

    @Override
    public void showWaitingAllot() {
        // Opens the agreement page for this order. lawyerInfo is non-null for the same reason as
        // in showWaitingComment.
        MobclickAgent.onEvent(getContext(), "详细进度页面之查看协议按钮", this.lawyerInfo.productName);
        Intent intent2 = new Intent(this, ServiceAgreementActivity.class);
        intent2.putExtra("orderId", this.orderId);
        startActivity(intent2);
    }

}
