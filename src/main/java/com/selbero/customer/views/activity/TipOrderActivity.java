/*
 * Lets the user pick a reward amount for an order and pay it from a chosen account, topping up a
 * personal balance through a third-party payment when it falls short. onCreate reads the order id
 * and a cached payId, then onRefresh asks the presenter either for the order status or for the
 * account list and pay info. The presenter answers through the view callbacks. showOrderStatus
 * supplies a missing payId and refreshes again. showAccountList and showPayInfo both call
 * refreshAccount, which matches payInfo.accId to an account to set the balance, type and id. Each
 * change of reward amount reruns showPayInfo to redraw the price breakdown and payment choices.
 * Success arrives from the presenter or from a WeChat pay broadcast.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.global.buenum.AccountEnum;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.presenter.LocationPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.LocationView;
import com.selbero.customer.views.adapter.PayRewardLawyerAdapter;
import com.selbero.customer.views.customview.ScrollGridView;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import java.util.ArrayList;

/*
* 加钱打赏订单
* */
public class TipOrderActivity extends BaseActivity implements LocationView, 
CommonDialogFragment.OnDialogActionListener, TextWatcher, RadioGroup.OnCheckedChangeListener {

	@Bind(R.id.title_left_btn) TextView mLeftBtn;
	@Bind(R.id.title_middle_text) TextView mTitle;
	@Bind(R.id.title_middle_text1) TextView mTitle1;

	@Bind(R.id.loading_fail_layout) RelativeLayout mLoadFailLayout;

	@Bind(R.id.pay_totalMoney) TextView mTotalPrice;
	@Bind(R.id.pay_userBalanceMoney) TextView mUserBalancePriceTextView;
	@Bind(R.id.pay_needPayMoney) TextView mNeedPayPrice;
	@Bind(R.id.pay_allLayout) ScrollView mAllLayout;
	@Bind(R.id.pay_needPayLayout) LinearLayout mNeedPayLayout;
	@Bind(R.id.pay_radioGroup) RadioGroup mRadioGroup;
	@Bind(R.id.pay_submitPay) Button mBtnSubmitPay;
	@Bind(R.id.pay_rewardGridView) ScrollGridView mRewardGridView;
	@Bind(R.id.pay_editTextReward) EditText mRewardEditTExt;
	@Bind(R.id.pay_radioLine) View mPayLine;
	@Bind(R.id.pay_radioZFB) RadioButton mPayZFB;
	@Bind(R.id.pay_radioWX) RadioButton mPayWX;
	@Bind(R.id.pay_commit_layout) LinearLayout mPayCommitLayout;
	/**
	 * Set only in refreshAccount; it stays 0 until an account whose accId matches payInfo.accId
	 * has been found.
	 */
	private double accountBalance;
	private APIUPayInfo.PayInfo payInfo;
	private APIUAccountList accountList;
	/** 个人账户余额不足时为true，需选择第三方支付补足差额*/
	boolean useBalance;
    private LocationPresenter payPresenter;
    
    private PayRewardLawyerAdapter rewardAdapter;
    
    private String orderId;
    
    /**
     * Decides where leaving goes: when true, the title button and payment success open the main
     * screen instead of just finishing.
     */
    private boolean isPrepayOrder = false;
    private final String insufficientBalanceMsg = "企业账户余额不足，请联系企业管理员。";

    /**
     * Always a whole number, parsed from a tag code or from the edit text; 0 means nothing has
     * been chosen.
     */
    private double rewardAmount = 0;
    /**
     * Stays empty until showPayInfo shows the radio group with payFlag "1" or "2", or until a
     * radio button is checked.
     */
    private String payType = "";
    
    /** 选用账号类型的ID*/
    private String accountType = "1";
    /** 选用账号的ID*/
    private String accountId = "";
    /** 后台返回的金额标识 查询支付状态时用*/
    private String payId;
    /**
     * With no payId yet, the order is requested first. Once payId is known, from the cache or from
     * showOrderStatus, both the account list and pay info are fetched for it.
     */
    private void onRefresh() {
        // Hides the retry layout before loading again; onLoadFailed shows it again if the new
        // request fails.
        mLoadFailLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(payId)) {
            payPresenter.loadOrderStatus(orderId);
        } else {
            payPresenter.loadAccountList(payId);
            payPresenter.loadPayInfo(payId);
        }
    }
    /** 刷新窗口的账户余额*/
	private void refreshAccount() {
		// Needs both the account list and pay info. Because both showAccountList and showPayInfo
		// call it, whichever result arrives second completes the match.
		if (accountList!=null&&accountList.accounts!=null&&payInfo!=null&&!TextUtils.isEmpty(payInfo.accId)) {
			for (APIUAccountList.Acc acc : accountList.accounts) {
				if (acc.accId.equals(payInfo.accId)) {
					accountBalance = PriceUtils.parseAmount(acc.amount);
					accountType = acc.type;
					accountId = acc.accId;
					
					if (accountType.equals(AccountEnum.Personal.getCodeStr())) {
						mTitle.setText("打赏");
						mTitle1.setVisibility(View.GONE);
					}else {
						mTitle.setText("企业支付");
						mTitle1.setText(acc.name);
						mTitle1.setVisibility(View.VISIBLE);
					}
					// Only the first account with a matching accId is used.
					break;
				}
			}
		}
	}
	
	@Override
	protected void onBroadcastReceived(Context context, Intent intent) {
		if ("com.selbero.customer.wxpaysuccess".equals(intent.getAction())) {
			String result = intent.getStringExtra("com.selbero.customer.wxpaysuccess");
			if("1".equals(result)){
				onPaySuccess();
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tip_order);
        ButterKnife.bind(this);

        // The presenter must be attached before onRefresh below, because its results come back
        // through this view.
        payPresenter = activityComponent.getLocationPresenter();
        payPresenter.attachView(this);

        mLeftBtn.setVisibility(View.VISIBLE);

	    rewardAdapter = new PayRewardLawyerAdapter(this);
	    rewardAdapter.setSecondaryListener(this);
	    mRewardGridView.setAdapter(rewardAdapter);
	    mRadioGroup.setOnCheckedChangeListener(this);
	    
		sessionManager.setCurrentPage(1);
		
		isPrepayOrder = getIntent().getBooleanExtra("is_prepay_order_key", false);
		orderId = getIntent().getStringExtra("orderId");
		// The cache may hold no payId for this order; onRefresh then requests the order status
		// first.
		payId = StringCache.getInstance().get(orderId);

		// Without an order id nothing is loaded and the screen closes at once.
		if(TextUtils.isEmpty(orderId)){
		    finish();
        } else {
		    onRefresh();
            mRewardEditTExt.addTextChangedListener(this);
            payPresenter.showRewardOptions();
        }
	}
	@OnClick(R.id.title_left_btn)
	void finishTHis() {
		// This is the only way out: onBackPressed is empty.
		if(isPrepayOrder) {
            goToMainActivity();
        } else {
            finish();
        }
	}

	
	@OnClick(R.id.loading_fail_layout)
    void clickAgainRequestStatus(){
    	onRefresh();
    }
	
	//提交支付
	@OnClick(R.id.pay_submitPay)
	void onPaySubmitClick() {
		//显式调用支付接口,企业账户余额不足则提示企业管理员
		boolean accountNotEnough = !accountType.equals(AccountEnum.Personal.getCodeStr())&&accountBalance < rewardAmount;
		// The enterprise balance check comes first. For example, an enterprise balance of 50 with
		// a reward of 100 shows this dialog. A personal balance of 50 passes on to pay, with the
		// 50 difference left to payType.
		if (accountNotEnough) {
			showConfirmDialog(insufficientBalanceMsg);
		} else if (rewardAmount <= 0) {
			showConfirmDialog("请选择打赏金额。如无需打赏律师，可点击左上角返回");
		} else {
			payPresenter.pay(orderId, rewardAmount, accountId, accountType, payId, payType);
		}
	}
	/**
	 * The dialog has only an OK button, and the listener callbacks below are empty, so it only
	 * informs.
	 */
	public void showConfirmDialog(String msg) {
		CommonDialogFragment dialog = CommonDialogFragment.newInstance();
		dialog.setTitle("提示");
		dialog.setContent(msg);
		dialog.hideCancelButton();
		dialog.setOkText("确定");
		dialog.setListener(this);
		DialogUtil.showFragment(getSupportFragmentManager(), dialog,
				CommonDialogFragment.TAG);
	}
	@Override
	public void onConfirm(int requestId, int position) {
	}
	@Override
	public void onCancel(int requestId, int position) {
	}
	@Override
	public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void onLoadFailed() {
        // Hides the content and shows the retry layout; tapping it calls onRefresh.
        mAllLayout.setVisibility(View.GONE);
        mPayCommitLayout.setVisibility(View.GONE);

        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
	
	@Override
	public void showPayInfo(APIUPayInfo.PayInfo payInfo) {
		// A null payInfo, for example a tag chosen before loading finishes, leaves the display
		// unchanged, though rewardAmount has already been updated.
		if (payInfo!=null) {
			this.payInfo = payInfo;
			refreshAccount();
			mTotalPrice.setText(PriceUtils.formatPrice(rewardAmount));
			// Worked case: balance 30 and reward 50 show -30 and 20.00 to pay. A personal account
			// then sets useBalance so a third-party method can be picked; an enterprise account
			// hides the amount-to-pay row instead.
			if (accountBalance >= rewardAmount) {
				mUserBalancePriceTextView.setText("-" + PriceUtils.formatPrice(rewardAmount));
				mNeedPayPrice.setText("￥0.00");
				mNeedPayLayout.setVisibility(View.VISIBLE);
				useBalance = false;
			} else {
				mUserBalancePriceTextView.setText("-" + PriceUtils.formatPrice(accountBalance));
				double price = rewardAmount - accountBalance;
				mNeedPayPrice.setText(PriceUtils.formatAmount(String.format("%.2f", price)));
				if (accountType.equals(AccountEnum.Personal.getCodeStr())) {
					mNeedPayLayout.setVisibility(View.VISIBLE);
					useBalance = true;
				}else {
					mNeedPayLayout.setVisibility(View.GONE);
					useBalance = false;
				}
			}
			// payFlag rules: empty or "0" hides third-party choices, "1" shows Alipay only and
			// checks it, and "2" shows both with Alipay as payType unless WeChat is checked. Any other value leaves the
			// group's visibility as it was.
			if (useBalance) { 
				if (TextUtils.isEmpty(sessionManager.getConfig().payFlag)
						|| "0".equals(sessionManager.getConfig().payFlag)) {
					mRadioGroup.setVisibility(View.GONE);
				} else if ("1".equals(sessionManager.getConfig().payFlag)) {
					mRadioGroup.setVisibility(View.VISIBLE);
					mPayLine.setVisibility(View.GONE);
					mPayWX.setVisibility(View.GONE);
					mPayZFB.setChecked(true);
					payType = "alipay_app";
				} else if ("2".equals(sessionManager.getConfig().payFlag)) {
					mRadioGroup.setVisibility(View.VISIBLE);
					mPayLine.setVisibility(View.VISIBLE);
					mPayWX.setVisibility(View.VISIBLE);
					// With both methods shown, payType follows the WeChat radio state, so it stays
					// correct even if no check change has fired.
					payType = mPayWX.isChecked() ? "wxpay_app" : "alipay_app";
				}
			} else {
				mRadioGroup.setVisibility(View.GONE);
			}
			
			// The content and submit area are shown only once pay info exists.
			mPayCommitLayout.setVisibility(View.VISIBLE);
			mAllLayout.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void showAccountList(APIUAccountList accountInfo) {
		// A null or empty account list closes the screen, because no account could ever match.
		if (accountInfo != null&& accountInfo.accounts!=null && accountInfo.accounts.size()!=0) {
			this.accountList = accountInfo;
			refreshAccount();	
		} else {
			showMessage("账户列表不能为空");
			finish();
		}
	}
	@Override
	public void setPayInfo(APIUPayInfo.PayInfo payInfo) {
		// Stores the pay info and shows the content without calling refreshAccount or redrawing
		// the breakdown; showPayInfo does both.
		this.payInfo = payInfo;
		mAllLayout.setVisibility(View.VISIBLE);
        mPayCommitLayout.setVisibility(View.VISIBLE);
	}
	@Override
	public void showOrderStatus(APIOrderStatus status) {
		// A valid status sets payId, so the next onRefresh takes the branch that loads the account
		// list and pay info instead of asking for the status again.
		if (status != null && !TextUtils.isEmpty(status.id) && !TextUtils.isEmpty(status.payId)) {
            payId = status.payId;
			onRefresh();
		} else {
			showMessage("支付数据出错");
			goToMainActivity();
		}
	}
	@Override
	public void setRewardOptions(ArrayList<APIConfig.Tag> list) {
		rewardAdapter.setTags(list, -1);
	}
	@Override
	public void onTagSelected(APIConfig.Tag tag) {
		// A null tag clears the reward and redraws the breakdown with 0.
		if (tag==null) {
			rewardAmount = 0;
			showPayInfo(payInfo);
		}else {
			// Code "-1" switches to free entry and reuses whatever text is already in the field to
			// set the amount.
			if (tag.code.equals("-1")) {
				mRewardGridView.setVisibility(View.GONE);
				mRewardEditTExt.setVisibility(View.VISIBLE);
				afterTextChanged(mRewardEditTExt.getText());
			}else {
				com.umeng.analytics.MobclickAgent.onEvent(getContext(), "打赏律师");
				mRewardGridView.setVisibility(View.VISIBLE);
				mRewardEditTExt.setVisibility(View.GONE);
				// Any other tag code is read as a whole-number amount, such as "20" giving 20.
				rewardAmount = Integer.parseInt(tag.code);
				showPayInfo(payInfo);
			}
			
			// The enterprise balance is checked after the amount changes; a shortfall only shows a
			// toast here, and submit checks it again.
			boolean accountNotEnough = !accountType.equals(AccountEnum.Personal.getCodeStr())&&accountBalance < rewardAmount;
			
			if (accountNotEnough) {
				showMessage(insufficientBalanceMsg);
			}
		}
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id leaves payType as it was.
		switch (checkedId) {
		case R.id.pay_radioZFB:
			payType = "alipay_app";
			break;
		case R.id.pay_radioWX:
			payType = "wxpay_app";
			break;
		default:
			break;
		}
	}
	@Override
	public void onLocationPaySuccess() {
		// Presenter-side success goes through the same path as the WeChat broadcast.
		onPaySuccess();
	}
	@Override
	public void onPaySuccess() {
		showToastShort("打赏成功");
		if(isPrepayOrder) {
            goToMainActivity();
        } else {
            finish();
        }
	}


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
	public void afterTextChanged(Editable s) {
		// A leading zero empties the field. That change calls this method again with empty text,
		// which resets the amount to 0; for example, typing "05" ends with 0.
		if (!TextUtils.isEmpty(s.toString()) && s.charAt(0) == '0'){
            mRewardEditTExt.setText("");
        } else if(TextUtils.isEmpty(mRewardEditTExt.getText().toString())){
			rewardAmount = 0;
			showPayInfo(payInfo);
	}else {
			// Only the text in the field is parsed; the tag grid is hidden while free entry is
			// used.
			rewardAmount = Integer.parseInt(mRewardEditTExt.getText().toString());
			showPayInfo(payInfo);
		}
	}
	
	@Override
	public void onBackPressed() {
		// 屏蔽返回键
		
	}
	@Override
	protected void initViews(){
		super.initViews();
		// Adds the WeChat pay action to the base class's receiver filter so that onBroadcastReceived
		// gets it.
		intentFilter.addAction("com.selbero.customer.wxpaysuccess");
	}
}
