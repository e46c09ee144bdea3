/*
 * Shows one order's detail. onCreate attaches the presenter, marks a passed message as read and
 * asks the presenter to load the order whose id comes from the launching intent. The presenter
 * answers through showDetail, showLoadError and the loading and message hooks. showDetail keeps
 * the response and the operation flag, which decide what the single action button says and whether
 * it opens evaluation, payment or a continue-consult dialog that returns through onContinue. A
 * status-update broadcast reloads the order, playVoice toggles the shared audio player, and
 * onDestroy releases that player.
 */
package com.selbero.customer.views.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIOrderDetail;
import com.selbero.customer.entity.Order;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.global.Constant;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.HomePresenter2;
import com.selbero.customer.util.AudioPlayerController;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.HomeView2;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.DomainListActivity;
import com.selbero.customer.views.activity.EvaluateLawyerActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.customview.layoutforlistview.LayoutForListViewOrderDetail;
import com.selbero.customer.views.fragment.ContinueDialogFragment;
import com.umeng.analytics.MobclickAgent;

public class MyOrderDetailActivity extends BaseActivity implements ContinueDialogFragment.ContinueListener,HomeView2{
	/**
	 * Read once in onCreate; every retry and broadcast refresh reloads this same id.
	 */
	private String orderId;
	private HomePresenter2 presenter;
	
	@Bind(R.id.loading_fail_layout)
	RelativeLayout mLoadFailLayout;
	@Bind(R.id.orderDetail_failLayout)
	LinearLayout mFailLayoutForMySelf;
	/**
	 * Set by showDetail once a response has a non-empty order list and a flag; the button handler
	 * and onContinue read its first order.
	 */
	private APIOrderDetail orderDetail;
	/**
	 * Parsed from operationFlag: 1 evaluates, 2 pays, 3 continues consulting. It stays 0 until a
	 * detail loads, and any other value hides the button.
	 */
	private int orderStatus = 0;
	@Bind(R.id.title_middle_text)
	TextView mTitle;
	@Bind(R.id.orderDetail_listView)
	LayoutForListViewOrderDetail mListView;
	
	@Bind(R.id.orderDetail_payOrEvaluateBtn)
	Button mPayOrEvaluateBtn;
	@Bind(R.id.orderDetail_freeTag)
	ImageView mFreeTag;
	@Bind(R.id.orderDetail_freeText)
	TextView mFreeText;
	/**
	 * Url last handed to the player; while it is empty, any non-empty url starts fresh playback
	 * instead of toggling.
	 */
	private String playingUrl = "";
	
	@OnClick(R.id.orderDetail_payOrEvaluateBtn)
	void clickPayOrEvaluateBtn(){
		
		// Reads the first entry, while showDetail validates and styles the button from
		// the last entry. orderDetail is set only by a successful load.
		Order nowOrder = orderDetail.detailData.get(0);
		String nowPayOrderId = "";
		// This check runs before the status branch, so a missing id or lawyer info blocks all
		// three actions.
		if(nowOrder != null && !TextUtils.isEmpty(nowOrder.id) && nowOrder.lawyerInfo!= null){
			nowPayOrderId = nowOrder.id;
		}else{
			showToastShort("数据有误 nowOrder nowPayOrderId  lawyerInfo is null");
			return;
		}
		
		
		if(orderStatus == 1){
			// The pay id is cached under the order id before leaving; the payment branch does the
			// same put.
			StringCache.getInstance().put(nowOrder.id, nowOrder.payId);
			//去评价
			MobclickAgent.onEvent(getContext(),"订单详情之跳转到评价订单");
			Intent intent = new Intent(this, EvaluateLawyerActivity.class);
			intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
			intent.putExtra("orderId", nowPayOrderId);
			intent.putExtra("lawyerInfo", nowOrder.lawyerInfo);
			intent.putExtra("intent_key_isforce", nowOrder.force_push_produt);
			// If an evaluation screen already runs in this task, the activities above it are
			// closed and it comes to the front instead of a second one stacking.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}else if(orderStatus == 2){
			StringCache.getInstance().put(nowOrder.id, nowOrder.payId);
			MobclickAgent.onEvent(getContext(), "订单详情之跳转到支付");
			Intent intent = new Intent(this, PayOrderActivity.class);
			intent.putExtra("orderId", nowPayOrderId);
			intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
			intent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_ORDERDETAIL);
			startActivity(intent);	
		}else if(orderStatus == 3){
			//继续问
			startContinueConsultFlow();
		}
	}
	
	/**
	 * Pauses any voice playback before the dialog opens. The dialog reports back through
	 * onContinue because this activity is set as its listener.
	 */
	private void startContinueConsultFlow(){
		MobclickAgent.onEvent(getContext(), "订单详情之继续问");
		AudioPlayerController.getInstance().pause();
		ContinueDialogFragment dialog = ContinueDialogFragment.newInstance();
		dialog.setListener(this);
		DialogUtil.showFragment(getSupportFragmentManager(), dialog, ContinueDialogFragment.TAG);			
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_orer_detail);
		ButterKnife.bind(this);
		mTitle.setText("订单详情");
		
		// The view is attached before any request, so the presenter's callbacks have a screen to
		// reach.
		presenter = activityComponent.getHomePresenter2();
		presenter.attachView(this);
		//将未读设置为已读
		UserMessage mUserMessage = (UserMessage)getIntent().getSerializableExtra("intent_key_message_data");
		// An unread message is marked read locally and the presenter is asked to store it; a
		// message that is already read sends no request.
		if(mUserMessage != null && mUserMessage.readFlag != 1){
			mUserMessage.readFlag = 1;
			presenter.updateMessage(mUserMessage);
		}
		// Without an id no request is made and the screen stays empty apart from a toast.
		orderId = getIntent().getBundleExtra("bundle_data").getString("orderId");
		if(!TextUtils.isEmpty(orderId)){
			onRefresh();
		}else{
			showToastShort("onRequestOrderDetail orderId is null");
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is a shared instance whose controls this screen binds, so it is released with
		// the screen.
		AudioPlayerController.getInstance().release();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@OnClick(R.id.loading_fail_layout)
	void clickAgainRequestDetail(){
		onRefresh();
	}
	/**
	 * Hides the retry layout before each request; showLoadError shows it again if the load fails.
	 */
	private void onRefresh(){
		//重新请求数据
		mLoadFailLayout.setVisibility(View.GONE);
		presenter.loadOrderDetail(orderId);
	}
	
	/**
	 * onContinue calls this before writing new content, so fields from an earlier order don't
	 * carry into the new one.
	 */
	private void clearCachedOrder(){
		//1.清空缓存数据
		if(sessionManager.getOrderForm()!= null){
			sessionManager.getOrderForm().clear();
		}
	}
	

	@Override
	protected void onBroadcastReceived(Context context, Intent data) {

		String action = data.getAction();
		if ("com.selbero.customer.updateorderstatus".equals(action)) {
			// A missing code defaults to 0 and falls to default, so only UPDATE_NORMAL_ORDER
			// triggers a reload.
			int statusCode = data.getIntExtra("updateordercode", 0);
			switch (statusCode) {
			case UpdateOrderCode.UPDATE_NORMAL_ORDER:
				//刷新当前订单
				if(!TextUtils.isEmpty(orderId)){
					onRefresh();
				}
				break;
			default:
				break;
			}
		}
		
		
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		// Without this action in the filter, onBroadcastReceived never sees status updates.
		intentFilter.addAction("com.selbero.customer.updateorderstatus");
		
	}
	
	@Override
	public void showLoadError() {
		// Swaps the detail area for the retry layout; tapping it calls clickAgainRequestDetail.
		mFailLayoutForMySelf.setVisibility(View.GONE);
		mLoadFailLayout.setVisibility(View.VISIBLE);	
	}



	@OnClick(R.id.title_left_btn)
	void finishThis(){
		finish();
	}
	@Override
	public void showDetail(APIOrderDetail response) {
		
		// Any missing piece counts as a load failure and shows the retry layout.
		if(response == null || response.detailData == null || response.detailData.size() == 0 || TextUtils.isEmpty(response.operationFlag)){
			showLoadError();
			return;
		}
		mFailLayoutForMySelf.setVisibility(View.VISIBLE);
		
		
		this.orderDetail = response;
		Order nowOrder = orderDetail.detailData.get(orderDetail.detailData.size()-1);
		if(nowOrder == null || TextUtils.isEmpty(nowOrder.id)){
			showToastShort("数据有误 nowOrder is null");
			return;
		}
		// The status is stored before the button is styled, so the click handler branches on the
		// same value the label shows.
		orderStatus = Integer.parseInt(response.operationFlag);
		updatePayButton(nowOrder.orderDiscount,orderStatus);
		// The list view gets every order in the response plus the complaint phone number from the
		// session config.
		mListView.setData(this, this, response.detailData, sessionManager.getConfig().telephoneComplaints);
	}

	@Override
	public void onContinue(String content) {
		Order nowOrder = orderDetail.detailData.get(0);
		
		if(nowOrder == null || TextUtils.isEmpty(nowOrder.id) || TextUtils.isEmpty(content)){
			showToastShort("数据有误");
			return;
		}
		
		// The discount defaults to 10 when empty or not numeric: "8" gives 8 and "abc" gives 10.
		// The result goes to the domain list.
		int intOrderDiscount = MAX_ORDER_DISCOUNT;
		if(!TextUtils.isEmpty(nowOrder.orderDiscount)){
			try {
				intOrderDiscount = Integer.parseInt(nowOrder.orderDiscount);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		//1.清空缓存数据
		clearCachedOrder();
		
		//2.将已经输入的文字和id回传给下一页
		sessionManager.getOrderForm().setUser_addcontent(content);
		sessionManager.getOrderForm().setOrderParentId(nowOrder.id);
		Intent intent = new Intent(MyOrderDetailActivity.this,DomainListActivity.class);
		// Together these flags reuse an existing domain list screen, closing activities above it
		// rather than stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("intent_key_order_discount", intOrderDiscount);
		startActivity(intent);
	}
	/**
	 * 10 acts as no discount: updatePayButton hides the tag for any value above 9.
	 */
	private static final int MAX_ORDER_DISCOUNT = 10;
	/**
	 * Only status 3 shows the discount tag. For example, "0" shows the free label, "7" shows 7
	 * with a suffix, and "" or "12" hide both.
	 */
	private void updatePayButton(String orderDiscount,int orderStatus){
		switch (orderStatus) {
		case 1:
			mPayOrEvaluateBtn.setText("去评价");
			mPayOrEvaluateBtn.setVisibility(View.VISIBLE);
			mFreeTag.setVisibility(View.GONE);
			mFreeText.setVisibility(View.GONE);
			break;
		case 2:
			mPayOrEvaluateBtn.setText("去支付");
			mPayOrEvaluateBtn.setVisibility(View.VISIBLE);
			mFreeTag.setVisibility(View.GONE);
			mFreeText.setVisibility(View.GONE);
			break;
		case 3: {
			mPayOrEvaluateBtn.setText("继续问律师");
			mPayOrEvaluateBtn.setVisibility(View.VISIBLE);
			int intOrderDiscount = MAX_ORDER_DISCOUNT;
			if(!TextUtils.isEmpty(orderDiscount)){
				try {
					intOrderDiscount = Integer.parseInt(orderDiscount);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			if(intOrderDiscount > 9){
				mFreeTag.setVisibility(View.GONE);
				mFreeText.setVisibility(View.GONE);
			}else if(intOrderDiscount == 0){
				mFreeText.setText("免费");
				mFreeTag.setVisibility(View.VISIBLE);
				mFreeText.setVisibility(View.VISIBLE);
			}else{
				mFreeText.setText(intOrderDiscount+"折");
				mFreeTag.setVisibility(View.VISIBLE);
				mFreeText.setVisibility(View.VISIBLE);
			}
			break;
		}
		// Covers 0 and any unknown flag, so no action is offered.
		default:
			mPayOrEvaluateBtn.setVisibility(View.GONE);
			mFreeTag.setVisibility(View.GONE);
			mFreeText.setVisibility(View.GONE);
			break;
		}
	}
		
	/**
	 * The same url toggles pause and resume on the shared player. A new url rebinds the player's
	 * controls to this row's views, starts playback and logs an analytics event. An empty url only
	 * shows a wait message.
	 */
	@Override
	public void playVoice(String myUrl,SeekBar seekBar, ProgressBar progressBar,
			final ImageView playImage) {
		//播放
		if(TextUtils.isEmpty(myUrl)){
			showToastShort("正在传送您的录音文件，请稍后再来播放");
		}else{
			if(myUrl.equals(playingUrl)){
				if(!AudioPlayerController.getInstance().paused){
					AudioPlayerController.getInstance().pause();
				}else{
					AudioPlayerController.getInstance().resume();
				}
			}else{
				playingUrl = myUrl;
				AudioPlayerController.getInstance().bindControls(seekBar, progressBar, playImage);
				AudioPlayerController.getInstance().playUrl(myUrl);
				MobclickAgent.onEvent(this, "订单详情之播放语音记录");
			}
		}
		
	}

	@Override
	public void showLoading(String message) {
		showLoadingDialog(message);
		
	}

	@Override
	public void showError(String message) {
		showToastShort(message);
		
	}

	@Override
	public void showMessage(String message) {
		showToastShort(message);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
		
	}

	/**
	 * Returns the activity itself, which the analytics calls use.
	 */
	@Override
	public Context getContext() {
		return this;
		
	}
	
}
