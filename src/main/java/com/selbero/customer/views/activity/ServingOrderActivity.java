/*
 * Drives the in-service screen shown while a customer is connected to a lawyer by phone, and moves
 * to other screens as the order status changes. A status arrives in three ways: the "orderstatus"
 * intent extra in onCreate, the presenter's showOrderStatus after the query in each onResume, and
 * the order_status broadcast. All three feed handleOrderStatus. An end-of-service status first
 * asks whether the call is over, and it opens evaluation only after the user answers. The flags
 * askedFinishCall, callFinished and pendingDialog carry that state between calls, and dialog
 * buttons return through onConfirm and onCancel.
 */
package com.selbero.customer.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.LoginPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.LoginView;
import com.selbero.customer.views.fragment.CommonDialogFragment;

public class ServingOrderActivity extends BaseActivity implements LoginView, CommonDialogFragment.OnDialogActionListener {

    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;
    @Bind(R.id.serving_waitPhone_phoneNum)
    TextView mLawyerPhone;
    @Bind(R.id.serving_step)
    ImageView mStepImg;
    @Bind(R.id.serving_waitPhone_lawyerImg)
    ImageView mLawyerWaitPhoneLawyerImg;
    @Bind(R.id.serving_waitPhone_myImg)
    ImageView mLawyerWaitPhoneMyImg;
    @Bind(R.id.serving_waitPhone_lawyerName)
    TextView mLawyerWaitPhoneLawyerName;
    @Bind(R.id.serving_waitPhone_phoneAnim)
    ImageView mPhoneAnimImg;
    
    /**
     * Replaced in onCreate by the "orderId" extra, then compared with the id of every incoming
     * status and passed to the presenter.
     */
    String orderId = "";
    private LawyerInfo lawyerInfo;
    LoginPresenter orderPresenter;
    /**
     * Which dialog this screen last showed under TAG: -1 none, 0 rebuild-order, 1 finish-call or
     * restore-call.
     */
    private int pendingDialog = -1;
    /**
     * Set when the finish-call dialog is shown, so later end statuses do not show it again.
     */
    private boolean askedFinishCall = false;
    /**
     * Set by either button of the type-1 dialog; together with askedFinishCall it is the condition
     * goToEvaluate needs to open evaluation.
     */
    private boolean callFinished = false;

    private BroadcastReceiver phoneStateReceiver;
    {
        // Built in an instance initializer, so the receiver exists before onCreate registers it
        // and is still there for onDestroy to unregister.
        phoneStateReceiver = new ServingOrderPhoneStateReceiver(this);
    }
    
 	/**
     * 根据订单状态刷新页面
     *
     * @param orderStatus 订单状态
     */
    private void handleOrderStatus(int orderStatus) {

        switch (orderStatus) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the screens
            // above it, and finish then removes this screen.
            case Constant.ORDER_STATUS_PAY_SUCCESS: {
                Intent orderIntent = new Intent(ServingOrderActivity.this, MainActivity.class);
                orderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                orderIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(orderIntent);
                finish();
            }
            break;
            case Constant.ORDER_STATUS_SERVING: {
                // Order type 0 shows the ordinary serving step image and any other type the forced
                // one, the same test onCreate makes.
                if(sessionManager.getOrderForm().getOrderType() == 0){
					mStepImg.setImageResource(R.mipmap.step_serving);
				} else {
					mStepImg.setImageResource(R.mipmap.step_force_serving);
				}
            }
            break;
            case Constant.ORDER_STATUS_SERVICE_END:
            case Constant.ORDER_STATUS_NEED_EVALUATE:
            	goToEvaluate();
            break;
            case Constant.ORDER_STATUS_BAD: {
            	showRebuildOrderDialog();
            }
            break;
            // Any unmatched value ends here, including the 0 that callers use when the status
            // string is empty.
            default:
                showToastShort("订单状态返回出错,请联系客服");
                break;
        }
    }
    
    private void onRefresh(){
    	// Called once from onCreate; onDestroy unregisters this receiver, so the two calls stay
    	// paired.
    	IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(phoneStateReceiver, filter);
    }

    private void goToEvaluate(){
    	// Trace: the first end status finds askedFinishCall false and shows the dialog. A repeat
    	// while callFinished is still false does nothing. After a button sets callFinished, the
    	// next call starts evaluation.
    	if(askedFinishCall && callFinished){
    		Intent intent = new Intent(this, EvaluateLawyerActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("lawyerInfo", lawyerInfo);
            intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
            intent.putExtra("isFromServing", true);
            // The prepay flag is added only when StringCache holds a non-empty value for this
            // order id.
            if(!TextUtils.isEmpty(StringCache.getInstance().get(orderId))){
            	intent.putExtra("is_prepay_order_key", true);
            }
            // The order type is sent as a string.
            intent.putExtra("intent_key_isforce", sessionManager.getOrderForm().getOrderType()+"");
            startActivity(intent);
            finish();
    	} else if(!askedFinishCall){
    		showFinishCallDialog();
    	}
    }
    
    private void exitToMain() {
        // The session's order form is cleared before leaving, and the analytics event is sent
        // before finish.
        sessionManager.getOrderForm().clear();
        Intent activityIntent = new Intent(this, MainActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(activityIntent);
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "服务页面之页面返回");
        finish();
    }

    private void goToQuickSubmit() {
        Intent quickSubIntent = new Intent(this, QuickSubmitOrderActivity.class);
        // Same flag pair as the other exits, so an existing instance is reused instead of stacked.
        quickSubIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        quickSubIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(quickSubIntent);
        finish();
    }

    private void showRebuildOrderDialog() {
        CommonDialogFragment fragment = (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG);
        // If the rebuild dialog is already up, a repeated 23 status does nothing. Any other TAG
        // dialog is dismissed and replaced.
        if (fragment != null) {
            if (pendingDialog == 0) {
                return;
            }
            fragment.dismissSafely();
        }
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setTitle("提示");
        dialogFragment.setContent("该单通话未建立，需要重新下单吗？");
        dialogFragment.setCancelText("取消");
        dialogFragment.setOkText("重新下单");
        dialogFragment.setCancelableFlag(false);
        dialogFragment.setListenerWithRequestId(this, 0);
        DialogUtil.showFragment(getSupportFragmentManager(),dialogFragment, CommonDialogFragment.TAG);
        // Recorded so that a repeated bad status finds the rebuild dialog already up and returns
        // early.
        pendingDialog = 0;
    }

    private void showFinishCallDialog(){
    	// Unlike the rebuild dialog, it does not look for an existing TAG dialog first.
    	CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
    	dialogFragment.setTitle("温馨提示");
        dialogFragment.setContent("是否跟律师结束通话，如果还没有咨询完，可以点击【没打完】按钮，律师会以光速重新拨打您的电话。");
        dialogFragment.setCancelText("没打完");
        dialogFragment.setOkText("打完了");
        dialogFragment.setCancelableFlag(false);
        dialogFragment.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(),dialogFragment, CommonDialogFragment.TAG);
        pendingDialog = 1;
        // The flag is set when the dialog is shown, not when it is answered, so goToEvaluate never
        // asks twice.
        askedFinishCall = true;
    }
    
    /**
     * Shown when recovering the call fails; it has only an OK button and uses request id 1 like
     * the finish-call dialog, but it leaves askedFinishCall unchanged.
     */
    private void showRestoreCallDialog() {
    	CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setTitle("温馨提示");
        dialogFragment.setContent("恢复通话超时，如想继续咨询律师，请评价后重新下单。");
        dialogFragment.setCancelableFlag(false);
        dialogFragment.hideCancelButton();
        dialogFragment.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(),dialogFragment, CommonDialogFragment.TAG);
        pendingDialog = 1;
	}
    
    @Override
	public void onBackPressed() {
		// 服务中不允许返回
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serving_order);
        ButterKnife.bind(this);
        
        // Registration happens before the views are filled, so phone-state changes are received
        // for the whole life of the screen.
        onRefresh();
        
        mTitle.setText("服务中");
        mLeftBtn.setVisibility(View.GONE);
        
        orderPresenter = activityComponent.getLoginPresenter();
        // The presenter is attached here, before onResume's first status query needs it.
        orderPresenter.attachView(this);
        
        orderId = getIntent().getStringExtra("orderId");
        lawyerInfo = (LawyerInfo)getIntent().getSerializableExtra("lawyerInfo");
        // Without the extra, the screen starts in the serving state.
        int orderStatus = getIntent().getIntExtra("orderstatus", Constant.ORDER_STATUS_SERVING);
        
        mPhoneAnimImg.setBackgroundResource(R.drawable.phone_anim);
        // The background has to be set first; its AnimationDrawable is then taken back and
        // started.
        AnimationDrawable ad = (AnimationDrawable) mPhoneAnimImg.getBackground();
        ad.start();
        
        if(sessionManager.getOrderForm().getOrderType() == 0){
			mStepImg.setImageResource(R.mipmap.step_serving);
		} else {
			mStepImg.setImageResource(R.mipmap.step_force_serving);
		}
        
        if(lawyerInfo != null && !TextUtils.isEmpty(lawyerInfo.real_name)){
        	mLawyerWaitPhoneLawyerName.setText(lawyerInfo.real_name);
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.photoPic,
					mLawyerWaitPhoneLawyerImg, ImageOptionsFactory
					.buildImageOptions(R.mipmap.img_lawyer_default1));
        }
        // Handled last because the status may finish the activity or show a dialog, and it needs
        // the views bound and the order id read.
        handleOrderStatus(orderStatus);
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the registration made in onRefresh, then releases the presenter.
		if (phoneStateReceiver != null) {
            this.unregisterReceiver(phoneStateReceiver);
        }
        orderPresenter.destroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Queries again each time the screen returns to the foreground; the answer arrives in
		// showOrderStatus.
		orderPresenter.queryOrderStatus(orderId, false);
	}

	@Override
    protected void initViews() {
        super.initViews();
        // Adds the action that onBroadcastReceived checks for.
        intentFilter.addAction("com.selbero.customer.order_status");
    }
    
    @Override
    protected void onBroadcastReceived(Context context, Intent pushIntent) {
        String action = pushIntent.getAction();
        if ("com.selbero.customer.order_status".equals(action)) {
            APIOrderStatus apiOrderStatus = (APIOrderStatus) pushIntent.getSerializableExtra("push_data");
            if (apiOrderStatus == null){
                return;
            }
            // Statuses for other orders are ignored.
            if(!orderId.equals(apiOrderStatus.id)){
            	return;
            }
            // An empty status stays 0 and goes through handleOrderStatus's default branch.
            int orderStatus = 0;
            if (!TextUtils.isEmpty(apiOrderStatus.status)) {
            	orderStatus = Integer.parseInt(apiOrderStatus.status);
            }
            handleOrderStatus(orderStatus);
        }
    }
    
    @Override
	public void showOrderStatus(APIOrderStatus apiOrderStatus) {
	   // A reply for another order shows the same toast as a null one.
	   if (apiOrderStatus != null && apiOrderStatus.id.equals(orderId)) {
		   int orderStatus = 0;
           if (!TextUtils.isEmpty(apiOrderStatus.status)) {
        	   orderStatus = Integer.parseInt(apiOrderStatus.status);
           }
	       handleOrderStatus(orderStatus);
	   } else {
	       showToastShort("apiOrderStatus is null");
	   }
	}
    
    @Override
	public void onRecoverCallResult(boolean success) {
		// A successful recovery leaves the screen as it is; only a failure shows the restore
		// dialog.
		if (!success) {
            showRestoreCallDialog();
		}
	}
    
    @Override
    public void onConfirm(int dialogAction, int requestId) {
        // 0: 重新下单对话框, 1: 通话结束对话框
        switch (dialogAction) {
            case 0: {
                // Confirming the rebuild dialog opens quick submit and closes this screen.
                goToQuickSubmit();
            }
            break;
            case 1:{
            	com.umeng.analytics.MobclickAgent.onEvent(getContext(), "服务页面之打完了");
            	// callFinished must be set before the call, because askedFinishCall is already
            	// true from showing the dialog and goToEvaluate needs both.
            	callFinished = true;
            	goToEvaluate();
            }
            break;
        }
    }
    
    @Override
    public void onCancel(int dialogAction, int requestId) {
        // 0: 重新下单对话框, 1: 通话结束对话框
        switch (dialogAction) {
            case 0: {
            	// Declining the rebuild clears the order and goes back to the main screen.
            	exitToMain();
            }
            break;
            case 1:{
            	com.umeng.analytics.MobclickAgent.onEvent(getContext(), "服务页面之没打完");
            	callFinished = true;
            	com.umeng.analytics.MobclickAgent.onEvent(getContext(), "服务页面之恢复通话");
            	// The presenter reports the recovery result through onRecoverCallResult, which
            	// shows the restore dialog on failure.
            	orderPresenter.recoverCall(orderId);
            }
            break;
        }
    }

	@Override
	public void showLoading(String msg) {
		// Progress messages from the presenter appear as the loading dialog, and hideLoading closes
		// it.
		showLoadingDialog(msg);
	}

	@Override
	public void showToast(String msg) {
		// The presenter's toasts and messages are both shown as a short toast.
		showToastShort(msg);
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
		// The activity itself is the context for the presenter and the analytics calls.
		return this;
	}

}
