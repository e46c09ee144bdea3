/*
 * Drives the in-service screen for one order: it shows the assigned lawyer and the order's status,
 * and turns chat-message broadcasts and button taps into payment, agreement, refund, confirmation,
 * evaluation and call actions. Data comes from LawyerListPresenter, which the activity calls and
 * which answers through LawyerListView callbacks such as showLawyerInfo and showOrderStatus. The
 * numeric state cached in mOrderState gates most actions. Each CommonDialogFragment reports back
 * through onConfirm with a request id that selects the follow-up. When the order id is empty,
 * onCreate and onNewIntent finish the activity instead of loading.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.LawyerListView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.fragment.CallPhoneTipDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ServiceMainActivity extends BaseActivity
        implements LawyerListView, CommonDialogFragment.OnDialogActionListener {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    @Bind(R.id.serviceMain_lawyerImg)
    CircularImageView mLawyerImg;
    @Bind(R.id.serviceMain_lawyerName)
    TextView mLawyerName;
    @Bind(R.id.serviceMain_lawyerLevel)
    ImageView mLawyerLevel;
    @Bind(R.id.serviceMain_lawyerPlace)
    TextView mLawyerPlace;

    @Bind(R.id.serviceMain_btn2)
    TextView mLawyerStatus;
    @Bind(R.id.serviceMain_functionBtn)
    Button mCallLawyerPhone;

    /**
     * Obtained and attached in onCreate; it must be attached before any load call made through it.
     */
    LawyerListPresenter mOrderService;
    private String mOrderId;
    /**
     * Last parsed order state, starting at 1 before any status arrives. For example,
     * confirmService answers that the service cannot be confirmed yet, because 1 < 7.
     */
    private int mOrderState = 1;
    /**
     * Last value handed to showLawyerInfo, kept even when that info is rejected. It is null until
     * info arrives and is reset in onNewIntent. It is passed to the schedule and evaluation
     * screens and to confirmLawyer.
     */
    private FB_LawyerInfo mLawyerInfo;

    /**
     * 退出时是否跳转到MainActivity
     */
    private boolean mToMainActivity = true;

    /**
     * Hides the failure layout before requesting, so only a failure reported for this new request
     * through onLoadFailed shows it again. The flag goes to the presenter unchanged.
     */
    private void loadOrderData(boolean fromClickRetry) {
        mLoadFailLayout.setVisibility(View.GONE);
        mOrderService.loadOrderStatus(mOrderId,fromClickRetry);
    }

    /**
     * Null-safe product name for analytics events; null until lawyer info has been received.
     */
    private String lawyerProductName() {
        return mLawyerInfo == null ? null : mLawyerInfo.productName;
    }

    /**
     * Checks run in order: 9 and 10 mean already confirmed, below 7 is too early, and 12 means
     * refunded. Any other value opens the dialog with request id 2. For example, state 8 fails all
     * three tests and reaches the dialog, while 10 stops at the first.
     */
    private void confirmService() {
        if (mOrderState > 8
                && mOrderState <= 10) {
            showMessage("您已经确认服务");
        } else if (mOrderState < 7) {
            showMessage("您当前还不能确认服务");
        } else if (mOrderState == 12) {
            showMessage("您的订单已退款");
        } else {
            // Reads mLawyerInfo, so the lawyer info must already have been delivered by
            // showLawyerInfo.
            MobclickAgent.onEvent(getContext(), "律师聊天页面之确认服务", lawyerProductName());
            CommonDialogFragment dialog = CommonDialogFragment.newInstance();
            dialog.setTitle("温馨提示");
            dialog.setContent("是否确认本次服务已经完成\n(同意后款项会转入对方账户，如有退款会转入您的余额账户)");
            dialog.setCancelText("否");
            dialog.setOkText("是");
            dialog.setListenerWithRequestId(this, 2);
            DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
        }
    }

    //聊天室关闭提示
    private void showChatClosedDialog() {
        // Every CommonDialogFragment on this screen shares TAG, so any open dialog is dismissed
        // first and the closed notice takes its place.
        CommonDialogFragment oldDialog = (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG);
        if (null != oldDialog) oldDialog.dismissSafely();

        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("聊天已关闭,请至订单详情查看订单");
        dialog.hideCancelButton();
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 6);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    /**
     * Shown with request id 1; confirming it leads to goToMainActivity through onConfirm.
     */
    @Override
    public void showLoginExpired() {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("订单超时,请稍后重新下单");
        dialog.hideCancelButton();
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    /**
     * Dispatches on the id of the confirmed dialog: 1, 4 and 5 go to the main screen, 2 confirms
     * the service, 3 cancels the order for a refund, 6 depends on mToMainActivity, and 7 asks the
     * presenter to confirm the lawyer for a call. Ids not listed do nothing.
     */
    @Override
    public void onConfirm(int requestId, int position) {
        switch (requestId) {
            case 1:
                goToMainActivity();
                break;
            case 2:
                mOrderService.confirmService(mOrderId);
                break;
            case 3:
                MobclickAgent.onEvent(getContext(), "律师聊天页面之确认退款");
                mOrderService.cancelOrder(mOrderId);
                break;
            case 4:
                goToMainActivity();
                break;
            case 5:
                goToMainActivity();
                break;
            case 6://聊天关闭时
                if(mToMainActivity){
                    goToMainActivity();
                }else {
                    finish();
                }
                break;
            case 7:
                MobclickAgent.onEvent(getContext(), "律师聊天页面之拨打电话");
                mOrderService.confirmLawyer(mLawyerInfo);
                break;
        }
    }

    /**
     * Cancelling a dialog needs no follow-up for any request id.
     */
    @Override
    public void onCancel(int requestId, int position) {

    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.selbero.customer.clickrongmessage".equals(action)) {//点击聊天消息
            String orderId = intent.getStringExtra("orderId");
            int actionCode = intent.getIntExtra("rong_action", 0);
            // A broadcast for another order is answered with a message and ignored, so no action
            // runs against an order this screen is not showing.
            if (!mOrderId.equals(orderId)) {
                showMessage("orderId is not same");
                return;
            }
            // Each action code is gated by mOrderState as of the last status load.
            switch (actionCode) {
                case 2://点击支付，跳转到支付页面
                    // Only state 4 allows the first payment; any other value, for example 7,
                    // reports the order as no longer valid.
                    if (mOrderState == 4) {
                        MobclickAgent.onEvent(getContext(), "律师聊天页面之支付", lawyerProductName());
                        Intent intent1 = new Intent(context, PayOrderActivity.class);
                        intent1.putExtra("orderId", orderId);
                        intent1.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_SERVICE);
                        intent1.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_SERVICE);
                        startActivity(intent1);
                    } else {
                        showMessage("您的订单已失效");
                    }
                    break;
                case 1://点击查看协议 跳转到协议页面
                    MobclickAgent.onEvent(getContext(), "律师聊天页面之查看协议", lawyerProductName());
                    Intent intent1 = new Intent(context, ServiceAgreementActivity.class);
                    intent1.putExtra("orderId", orderId);
                    startActivity(intent1);
                    break;
                case 6://点击退款
                    // Refund is offered for states up to 8 except -8. For example, 5 opens the
                    // refund dialog with request id 3, while 9 or -8 shows the already-confirmed
                    // message.
                    if (mOrderState <= 8
                            && mOrderState != -8) {
                        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
                        dialog.setTitle("温馨提示");
                        dialog.setContent("确认退款吗？\n退款后该TA将不再为您服务");
                        dialog.setCancelText("不退款");
                        dialog.setOkText("确认退款");
                        dialog.setListenerWithRequestId(this, 3);
                        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
                    } else {
                        showMessage("您已确认服务");
                    }
                    break;
                case 3://确认服务
                    confirmService();
                    break;
                case 4://第二次支付
                    // States 9 and above count as paid; below that the payment screen opens again
                    // with the same extras as the first payment.
                    if (mOrderState >= 9) {
                        showMessage("您已支付成功");
                    } else {
                        MobclickAgent.onEvent(getContext(), "律师聊天页面之第二次支付", lawyerProductName());
                        Intent intent2 = new Intent(context, PayOrderActivity.class);
                        intent2.putExtra("orderId", orderId);
                        intent2.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_SERVICE);
                        intent2.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_SERVICE);
                        startActivity(intent2);
                    }
                    break;
                case 5://评价
                    // States 10 and above count as evaluated. Otherwise the evaluation screen gets
                    // the order id and the current mLawyerInfo, which may still be null.
                    if (mOrderState >= 10) {
                        showMessage("您已评价该订单");
                    } else {
                        MobclickAgent.onEvent(getContext(), "律师聊天页面之评价", lawyerProductName());
                        Intent intent3 = new Intent(context, ServiceEvaluateActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("lawyerInfo", mLawyerInfo);
                        startActivity(intent3);
                    }
                    break;
            }
        } else if ("com.selbero.customer.getrongmessage".equals(action)) {//新消息重新获取订单状态
            // A new chat message may change the order, so the status is reloaded without the retry
            // flag.
            loadOrderData(false);
        }
    }

    /*-------------------- Override ----------------------*/
    @Override
    public void showLawyerInfo(FB_LawyerInfo info) {
        // Stored before validation, so mLawyerInfo stays set even when the failure layout is shown
        // for an empty lawyerFabaoId.
        mLawyerInfo = info;
        if (null == mLawyerInfo || TextUtils.isEmpty(mLawyerInfo.lawyerFabaoId)) {
            onLoadFailed();
            return;
        }
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(info.imageUrl, mLawyerImg,
                ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
        mLawyerName.setText(info.lawyerName);
        mLawyerPlace.setText(info.lawyerOffice);
        //等级
        int levels = !TextUtils.isEmpty(info.level) ? Integer.parseInt(info.level) : 0;
        LevelIconHelper.showLevel(this, mLawyerLevel, levels);

        // The title falls back to a generic in-service label when the product name is empty.
        if (TextUtils.isEmpty(info.productName)) {
            mMiddleText.setText("服务中");
        } else {
            mMiddleText.setText(info.productName);
        }
    }

    @Override
    public void showOrderStatus(FB_OrderStatus state) {
        // A null status shows the failure layout and stops. An empty groupId shows the chat-closed
        // dialog but still goes on to apply the status.
        if (state == null) {
            onLoadFailed();
            return;
        } else if (TextUtils.isEmpty(state.groupId)) {
            showChatClosedDialog();
        }
        // A non-numeric state.state makes parseInt throw, and the catch skips the rest.
        // mOrderState, the call button, the status text and the cached payId then stay as they
        // were.
        try {
            mOrderState = Integer.parseInt(state.state);
            // The call button is enabled only for states 5, 6 and 7; for example, 8 disables it.
            if (mOrderState >= 5
                    && mOrderState <= 7) {
                mCallLawyerPhone.setEnabled(true);
            } else {
                mCallLawyerPhone.setEnabled(false);
            }
            mLawyerStatus.setText(state.stateName);
            //缓存该订单的payId
            StringCache.getInstance().put(mOrderId, state.payId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed() {
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    /**
     * Shown with request id 4, whose confirmation returns to the main screen.
     */
    @Override
    public void onCancelSuccess() {
        MobclickAgent.onEvent(getContext(), "律师聊天页面之退款成功");

        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("退款成功,系统将在7个工作日内把钱打到您的账户");
        dialog.hideCancelButton();
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 4);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    /**
     * Retry reloads both the status and the lawyer info, since a failure of either shows the same
     * layout.
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadOrderData(true);
        mOrderService.loadLawyerInfo(mOrderId);
    }

    /**
     * Only opens a confirmation with request id 7; the call step itself starts from onConfirm
     * through the presenter.
     */
    @OnClick(R.id.serviceMain_functionBtn)
    void clickfunctionBtn() {//拨打电话
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("是否拨打电话");
        dialog.setCancelText("取消");
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 7);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    /**
     * Passes the current mLawyerInfo, which is null if lawyer info has not arrived yet.
     */
    @OnClick(R.id.click_to_Schedule)
    void clickfunctionBtn2() {//查看进度
        MobclickAgent.onEvent(getContext(), "律师聊天页面之进度查看");
        Intent intent = new Intent(this, ServiceScheduleActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("lawyerInfo", mLawyerInfo);
        startActivity(intent);
    }

    /*-------------------- Base ----------------------*/
    @Override
    public void onConfirmSuccess() {
        // Uses CallPhoneTipDialogFragment.TAG, distinct from the CommonDialogFragment.TAG shared
        // by the other dialogs.
        CallPhoneTipDialogFragment dialog = CallPhoneTipDialogFragment.newInstance();
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CallPhoneTipDialogFragment.TAG);
    }

    /**
     * dismissLoading and hideLoading both close the same loading dialog.
     */
    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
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
     * When the screen was opened with isToMainActivity, leaving asks for confirmation with request
     * id 5, which then goes to the main screen. Otherwise the screen finishes at once.
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        if (mToMainActivity) {
            CommonDialogFragment dialog = CommonDialogFragment.newInstance();
            dialog.setTitle("温馨提示");
            dialog.setContent("退出后，您可以在订单列表中回到当前页面。");
            dialog.setCancelText("取消");
            dialog.setOkText("退出");
            dialog.setListenerWithRequestId(this, 5);
            DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
        } else {
            finish();
        }
    }

    /**
     * Back goes through the same path as the title's back button, so the exit prompt applies here
     * too.
     */
    @Override
    public void onBackPressed() {
        finishThis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_main);
        // Views are bound before the presenter is attached and loads start, because presenter
        // callbacks write to these fields.
        ButterKnife.bind(this);

        mOrderService = activityComponent.getLawyerListPresenter();
        mOrderService.attachView(this);

        // The extra defaults to false, so the field's initial true only holds until this line
        // runs.
        mToMainActivity = getIntent().getBooleanExtra("isToMainActivity", false);
        mOrderId = getIntent().getStringExtra("orderId");
        // With no order id nothing can be loaded, so the screen closes after a short notice.
        if (TextUtils.isEmpty(mOrderId)) {
            showToastShort("mOrderId is null");
            finish();
        } else {
            mOrderService.loadLawyerInfo(mOrderId);
            loadOrderData(true);

            // 设置聊天中自己的用户信息
            String selfUserName = "用户";
            // The chat display name falls back to a generic user label when no real name is
            // stored.
            if (sessionManager.getPersonalInfo() != null && !TextUtils.isEmpty(sessionManager.getPersonalInfo().realName)) {
                selfUserName = sessionManager.getPersonalInfo().realName;
            }
            UserInfo myUserInfo = RongContext.getInstance().getCurrentUserInfo();
            // An existing chat user keeps its id and only gets the new name. Otherwise a user is
            // built from the conversation manager's id when there is one. If neither is available,
            // null is passed to setCurrentUserInfo.
            if (myUserInfo == null && !TextUtils.isEmpty(conversationManager.getUserId())) {
                myUserInfo = new UserInfo(conversationManager.getUserId(), selfUserName, null);
            } else if (myUserInfo != null) {
                myUserInfo.setName(selfUserName);
            }
            RongIM.getInstance().setCurrentUserInfo(myUserInfo);

            conversationManager.startChat(this, getSupportFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the order id below comes from it.
        // mToMainActivity keeps the value read in onCreate.
        setIntent(intent);
        // A reused instance switches to the new order id; both the status and the lawyer info are
        // reloaded.
        mOrderId = getIntent().getStringExtra("orderId");
        // Cleared so that actions do not use the previous order's lawyer until showLawyerInfo
        // delivers the new one.
        mLawyerInfo = null;
        if (TextUtils.isEmpty(mOrderId)) {
            showToastShort("mOrderId is null");
            finish();
        } else {
            mOrderService.loadLawyerInfo(mOrderId);
            loadOrderData(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is reloaded each time the screen returns to the foreground, for example after
        // coming back from the payment or evaluation screen.
        loadOrderData(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Subscribes to the two actions that onBroadcastReceived handles.
        intentFilter.addAction("com.selbero.customer.clickrongmessage");
        intentFilter.addAction("com.selbero.customer.getrongmessage");
    }
}
