/*
 * Shows a mediation order's payment breakdown and submits its payment. onCreate reads the order id
 * from the intent and asks ShopPresenter to load the order. The presenter answers through the
 * MediationOrderView callbacks: showOrder fills the totals and decides whether a payment method is
 * needed, and showLoadFailed swaps in a retry layout. The submit click sends payType and the order
 * id back to the presenter. Success arrives from the presenter or from a wxpaysuccess broadcast,
 * and both paths end in onPaySuccess.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.MediationOrderView;

public class PayMediationOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MediationOrderView {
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
    @Bind(R.id.pay_radioLine)
    View mPayLine;
    @Bind(R.id.pay_radioZFB)
    RadioButton mPayZFB;
    @Bind(R.id.pay_radioWX)
    RadioButton mPayWX;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.pay_commit_layout)
    LinearLayout mPayCommitLayout;
    private ShopPresenter presenter;
    //接口获取的调解订单详细信息
    private MediationOrder mediationOrder;
    //点击跳到支付页传进来的msOrderId 必传！
    private String mediationOrderId;
    /**
     * Defaults to "alipay_app". onCheckedChanged switches it, and onPaySubmitClick blanks it when
     * no method is shown.
     */
    private String payType = "alipay_app";

    @OnClick(R.id.title_left_btn)
    void leftBtnClick() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "支付页面之暂不支付");
        goToMainActivity();
    }

    /**
     * This does not call super, so back never just pops this screen; it logs the same analytics
     * event as the title button and goes to the main activity.
     */
    @Override
    public void onBackPressed() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "支付页面之暂不支付");
        goToMainActivity();
    }

    /**
     * Hides the failure layout before reloading, and the result comes back through showOrder or
     * showLoadFailed.
     */
    private void onRefresh() {
        mLoadFailLayout.setVisibility(View.GONE);
        presenter.loadMediationOrder(mediationOrderId);
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        // Only the wxpaysuccess action carrying the extra value "3" completes payment here; other
        // values under the same action are ignored.
        if ("com.selbero.customer.wxpaysuccess".equals(intent.getAction())
                //判断是否是调解订单支付请求
                && "3".equals(intent.getStringExtra("com.selbero.customer.wxpaysuccess"))) {
            onPaySuccess();
        }
    }

    @Override
    public void showOrder(APIMediationOrder apiOrderStatus) {
        // Rejects a response whose order id differs from the one this screen was opened with,
        // reporting it and showing the retry layout.
        if (!mediationOrderId.equals(apiOrderStatus.mediateProxy.id)) {
            showToastShort("mMediationOrderID not equals apiOrderStatus id");
            showLoadFailed();
            return;
        }

        //显示订单 总价/支付价格/使用余额/优惠券抵扣 显示“支付”按钮
        mediationOrder = apiOrderStatus.mediateProxy;

        mAllLayout.setVisibility(View.VISIBLE);
        mPayCommitLayout.setVisibility(View.VISIBLE);
        mTotalPrice.setText(PriceUtils.formatPrice(mediationOrder.total_price));
        //调解的“实付”金额和订单判断金额
        double cutCoupon = Double.parseDouble(mediationOrder.cut_coupon_price);
        double totalPrice = Double.parseDouble(mediationOrder.total_price);
        double userBalance = Double.parseDouble(mediationOrder.userBalancePrice);
        // Set only when the balance falls short; it then decides whether any payment method is
        // offered.
        boolean isNeedSelectPayType = false;
        //显示订单优惠价格
        mCouponPrice.setText("-" + PriceUtils.formatAmount(totalPrice - cutCoupon));
        //余额足够，不需要选择支付方式
        if (userBalance >= cutCoupon) {
            //订单支付给前台显示的时候 需要把 使用余额的值和 实际支付的值显示出来
            mUserBalancePriceTextView.setText("-" + PriceUtils.formatAmount(cutCoupon));
            //需要支付的金额
            mNeedPayPrice.setText("￥0.00");
        } else {
            //如果余额不够，就要显示出来所拥有的全部余额
            mUserBalancePriceTextView.setText("-" + PriceUtils.formatAmount(userBalance));
            //需要支付的金额
            //使用支付宝支付和微信支付
            isNeedSelectPayType = true;
            // The shortfall is rounded to two decimals as text before formatPrice, so the example
            // above passes "50.00".
            mNeedPayPrice.setText(PriceUtils.formatPrice(String.format("%.2f", (cutCoupon - userBalance))));
        }

        if (isNeedSelectPayType) {
            // An empty or "0" payFlag hides every method, and onPaySubmitClick then sends an empty
            // payType. A flag other than these and "1" or "2" leaves the group's visibility
            // unchanged.
            if (TextUtils.isEmpty(sessionManager.getConfig().payFlag) || "0".equals(sessionManager.getConfig().payFlag)) {
                //隐藏所有支付方式
                mRadioGroup.setVisibility(View.GONE);
            } else if ("1".equals(sessionManager.getConfig().payFlag)) {
                //显示支付宝一种支付方式
                mRadioGroup.setVisibility(View.VISIBLE);
                mPayLine.setVisibility(View.GONE);
                mPayWX.setVisibility(View.GONE);
                // Checking this button fires onCheckedChanged, because the listener is set in
                // onCreate, and this sets payType to "alipay_app".
                mPayZFB.setChecked(true);
            } else if ("2".equals(sessionManager.getConfig().payFlag)) {
                //显示支付宝和微信两种支付方式
                mRadioGroup.setVisibility(View.VISIBLE);
                // No button is checked here, so payType keeps its current value, "alipay_app" by
                // default, until the user picks one.
                mPayLine.setVisibility(View.VISIBLE);
                mPayWX.setVisibility(View.VISIBLE);
            }
        } else {
            //不需要支付，所以不需要支付方式
            mRadioGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestStatus() {
        onRefresh();
    }

    /**
     * Also reached through onPayFailed, so a failed payment leaves only the retry layout, which
     * reloads the order when tapped.
     */
    @Override
    public void showLoadFailed() {
        //隐藏支付按钮所在布局
        mPayCommitLayout.setVisibility(View.GONE);
        mAllLayout.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaySuccess() {
        // The calling screen receives result code 100 on success.
        setResult(100);
        finish();
    }

    @Override
    public void onMediationPaySuccess() {
        onPaySuccess();
    }

    @Override
    public void onPayFailed() {
        showLoadFailed();
    }

    @Override
    public void showError(String msg) {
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
    protected void initViews() {
        // onBroadcastReceived only acts on this action.
        intentFilter.addAction("com.selbero.customer.wxpaysuccess");
    }

    /**
     * An id other than the two buttons leaves payType unchanged.
     */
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
        // Binding must precede the mTitle use. The presenter must be attached and the listener set
        // before onRefresh, because the load and a later setChecked report back into them.
        ButterKnife.bind(this);
        mTitle.setText("支付");
        presenter = activityComponent.getShopPresenter();
        presenter.attachView(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        //支付页面首先有参数msOrderID
        mediationOrderId = getIntent().getStringExtra("mediation_orderid");

        if (!TextUtils.isEmpty(mediationOrderId)) {
            onRefresh();
        } else {
            // finish does not end the method, so the toast still shows as the screen closes, and
            // no request is made without an id.
            finish();
            showToastShort("支付出错了,请联系客服");
        }
    }

    @OnClick(R.id.pay_submitPay)
    void onPaySubmitClick() {
        // A hidden method group means either the balance covers the amount or payFlag offers no
        // method; both cases send an empty payType.
        if (mRadioGroup.getVisibility() == View.GONE) {
            payType = "";
        }
        presenter.payMediationOrder(payType, mediationOrderId);
    }
}
