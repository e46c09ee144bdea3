/*
 * Shows one order's price breakdown, lets the user pick a payment method and asks the presenter to
 * pay. onCreate reads orderId and payFrom from the intent and closes the screen if either is
 * missing. Otherwise loadOrderPrice asks the presenter for prices, which come back through
 * showOrderPrice or the failure callbacks. showOrderPrice subtracts the coupon and balance to get
 * the amount due and decides whether the payment radios appear, and a checked radio sets payType
 * through onCheckedChanged. Submitting sends orderId, payType and payFrom; success comes from the
 * presenter or from a payment result broadcast and ends in onPaySuccess.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_OrderPriceInfo;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.CommentView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;

/**
 * 职责：支付
 */
public class ServicePayOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CommentView, CommonDialogFragment.OnDialogActionListener {
    @Bind(R.id.title_middle_text)
    TextView mTitle;

    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;

    @Bind(R.id.pay_totalMoney)
    TextView mTotalPrice;

    @Bind(R.id.pay_userBalanceMoney)
    TextView mUserBalancePriceTextView;

    @Bind(R.id.pay_couponMoney)
    TextView mCouponPrice;

    @Bind(R.id.pay_needPayMoney)
    TextView mNeedPayPrice;

    @Bind(R.id.pay_allLayout)
    ScrollView mAllLayout;

    @Bind(R.id.pay_radioGroup)
    RadioGroup mRadioGroup;

    /**
     * 用于控制整个分割线
     */
    @Bind(R.id.pay_radioLine)
    View mPayLine;

    @Bind(R.id.pay_radioZFB)
    RadioButton mPayZFB;

    @Bind(R.id.pay_radioWX)
    RadioButton mPayWX;

    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    /**
     * Sent with the payment request. onCheckedChanged switches it between "alipay_app" and
     * "wxpay_app", and onPaySubmitClick blanks it when the radio group is hidden.
     */
    private String payType = "alipay_app";
    private CommentPresenter payPresenter;

    private String orderId;

    /**
     * Replaced in onCreate by the "payFrom" extra, where 0 means missing. It is sent with both the
     * price load and the payment.
     */
    private int payFrom = 1;

    @OnClick(R.id.title_left_btn)
    void onPayOverClick() {
        finish();
    }

    @OnClick(R.id.pay_submitPay)
    void onPaySubmitClick() {
        // A hidden group means no method is chosen, so payType is sent empty. It stays empty for
        // later submits unless a radio check sets it again.
        if (mRadioGroup.getVisibility() == View.GONE) {
            payType = "";
        }

        payPresenter.payServiceOrder(orderId, payType,payFrom);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestStatus() {
        loadOrderPrice();
    }

    private void loadOrderPrice() {
        mLoadFailLayout.setVisibility(View.GONE);
        payPresenter.loadOrderPrice(orderId,payFrom);
    }

    @Override
    public void onPaySuccess() {
        showToastShort("支付成功");
        finish();
    }

    @Override
    public void onCommentPaySuccess() {
        onPaySuccess();
    }

    /**
     * Request id 1 is the order-timeout dialog from onTokenInvalid. Confirming it leaves for the
     * main screen.
     */
    @Override
    public void onConfirm(int requestId, int position) {
        // Any other request id is ignored.
        switch (requestId) {
            case 1:
                goToMainActivity();
                break;
        }
    }

    /**
     * Left empty because the timeout dialog, the only dialog shown here, hides its cancel button.
     */
    @Override
    public void onCancel(int requestId, int position) {

    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        // The result is read from an extra keyed by the action string itself. Only the value "3"
        // counts as success; anything else is ignored.
        if ("com.selbero.customer.wxpaysuccess".equals(intent.getAction())) {
            String code = intent.getStringExtra("com.selbero.customer.wxpaysuccess");
            if ("3".equals(code)) {
                onPaySuccess();
            }
        }
    }

    @Override
    public void showOrderPrice(FB_OrderPriceInfo priceInfo) {
        // Rejects a price answer for a different order by showing a toast and the failure layout.
        // orderId is non-empty here because onCreate starts no load otherwise.
        if(orderId.equals(priceInfo.orderId)){
            mAllLayout.setVisibility(View.VISIBLE);

            double couponPrice = 0;
            // A null or empty coupon counts as 0, while amount and money are parsed without such a
            // fallback.
            if(!TextUtils.isEmpty(priceInfo.coupon)){
                couponPrice = Double.parseDouble(priceInfo.coupon);
            }
            double totalPrice = Double.parseDouble(priceInfo.amount);
            double userPrice = Double.parseDouble(priceInfo.money);

            double payPrice1 = totalPrice - couponPrice;

            double payPrice;
            // The amount due never goes below zero: a total of 20 with a coupon of 30 gives -10,
            // which is clamped to 0.
            if (payPrice1 < 0) {
                payPrice = 0;
            } else {
                payPrice = payPrice1;
            }

            mTotalPrice.setText(PriceUtils.formatPrice(PriceUtils.doubleToString(totalPrice)));
            mCouponPrice.setText("-" + PriceUtils.formatPrice(PriceUtils.doubleToString(couponPrice)));

            boolean needPay;
            // Example: total 100, coupon 30 gives payPrice 70. With a balance of 80 the balance
            // covers 70 and 0.00 is due. With a balance of 50 the balance covers 50 and 20.00 is
            // due. A balance exactly equal to payPrice takes the first branch, so needPay is false
            // with 0.00 due.
            if (userPrice >= payPrice) {
                mUserBalancePriceTextView.setText("-" + PriceUtils.formatMoney(payPrice));
                needPay = false;

                mNeedPayPrice.setText("￥0.00");
            } else {
                mUserBalancePriceTextView.setText("-" + PriceUtils.formatMoney(userPrice));
                needPay = true;

                // Rounded to two decimals for display; for example, payPrice 70 minus balance 50
                // gives 20.0, shown as "20.00".
                double needPayPrice1 = payPrice - userPrice;
                String needPayPrice = String.format("%.2f", needPayPrice1);

                mNeedPayPrice.setText(PriceUtils.formatPrice(needPayPrice));
            }

            if (needPay) {
                // A null, empty or "0" payFlag hides the radio group, so submit sends an empty
                // payType even though money is due.
                if (TextUtils.isEmpty(sessionManager.getConfig().payFlag) || "0".equals(sessionManager.getConfig().payFlag)) {
                    //不显示
                    mRadioGroup.setVisibility(View.GONE);
                } else if ("1".equals(sessionManager.getConfig().payFlag)) {
                    //支付宝
                    mRadioGroup.setVisibility(View.VISIBLE);
                    mPayLine.setVisibility(View.GONE);
                    mPayWX.setVisibility(View.GONE);
                    // Checking Alipay fires onCheckedChanged, which sets payType to "alipay_app".
                    mPayZFB.setChecked(true);
                } else if ("2".equals(sessionManager.getConfig().payFlag)) {
                    //支付宝和微信
                    mRadioGroup.setVisibility(View.VISIBLE);
                    mPayLine.setVisibility(View.VISIBLE);
                    // Both methods are shown and no radio is checked here, so payType keeps its
                    // current value until the user picks one. A payFlag other than "0", "1" or "2"
                    // leaves the group as it was.
                    mPayWX.setVisibility(View.VISIBLE);
                }
            } else {
                // Nothing is due, so the group is hidden and submit sends an empty payType.
                mRadioGroup.setVisibility(View.GONE);
            }
        }else{
            showToastShort("orderId is not same");
            onOrderPriceFailed();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Hides the price details and shows the failure layout, whose tap retries through
     * clickAgainRequestStatus. onLoadFailed and an order mismatch also end up here.
     */
    @Override
    public void onOrderPriceFailed() {
        mAllLayout.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed() {
        onOrderPriceFailed();
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showToast(String errorMessage) {
        showToastShort(errorMessage);
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @Override
    public void onTokenInvalid() {
        // The presenter calls onTokenInvalid to report an order timeout. The dialog has only an OK
        // button, and that button leads to onConfirm with id 1.
        CommonDialogFragment y1 = CommonDialogFragment.newInstance();
        y1.setTitle("温馨提示");
        y1.setContent("订单超时,请稍后重新下单");
        y1.hideCancelButton();
        y1.setOkText("确定");
        y1.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(), y1, CommonDialogFragment.TAG);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initViews() {
        // Registers the WeChat payment result action for onBroadcastReceived.
        intentFilter.addAction("com.selbero.customer.wxpaysuccess");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.pay_radioZFB:
                payType = "alipay_app";
                break;

            case R.id.pay_radioWX:
                payType = "wxpay_app";
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        mTitle.setText("支付");

        payPresenter = activityComponent.getCommentPresenter();
        payPresenter.attachView(this);

        // Set before any load, so the checked state set by showOrderPrice updates payType.
        mRadioGroup.setOnCheckedChangeListener(this);

        orderId = getIntent().getStringExtra("orderId");
        // A missing extra yields 0, which the check below treats as invalid.
        payFrom = getIntent().getIntExtra("payFrom", 0);

        if (TextUtils.isEmpty(orderId) || payFrom == 0) {
            // finish does not stop the method, so the toast still shows, and no price load starts
            // on this path.
            finish();
            showToastShort("支付出错了,请联系客服");
        } else {
            loadOrderPrice();
        }
    }
}
