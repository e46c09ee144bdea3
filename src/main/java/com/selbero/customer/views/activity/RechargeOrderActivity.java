/*
 * Shows a recharge order passed in through the intent and pays it. onCreate reads the rechargeInfo
 * extra, attaches RechargePresenter and calls onRefresh, which fills the price lines and shows the
 * payment methods that payFlag allows. The submit click sends payType and the parsed pay amount to
 * the presenter. Success, from the presenter or from a wxpaysuccess broadcast carrying "5", shows
 * a one-button dialog whose confirm closes the screen.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APISubmitRechargeInfo;
import com.selbero.customer.presenter.RechargePresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.RechargeView;
import com.selbero.customer.views.fragment.CommonDialogFragment;

public class RechargeOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        RechargeView, CommonDialogFragment.OnDialogActionListener {

    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.rechargeActivity_totalMoney)
    TextView mTotalPrice;
    @Bind(R.id.rechargeActivity_userBalanceMoney)
    TextView mUserBalancePriceTextView;
    @Bind(R.id.rechargeActivity_couponMoney)
    TextView mCouponPrice;
    @Bind(R.id.rechargeActivity_needPayMoney)
    TextView mNeedPayPrice;
    @Bind(R.id.rechargeActivity_radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.rechargeActivity_radioLine)
    View mPayLine;
    @Bind(R.id.rechargeActivity_radioZFB)
    RadioButton mPayZFB;
    @Bind(R.id.rechargeActivity_radioWX)
    RadioButton mPayWX;

    /**
     * onCheckedChanged overwrites this value. Unlike the mediation screen, it is never blanked,
     * since submit is refused when no method is shown.
     */
    private String payType = "alipay_app";
    private RechargePresenter presenter;
    private APISubmitRechargeInfo rechargeInfo;


    /**
     * Confirming the success dialog closes this screen; onCancel is empty because the dialog's
     * cancel button is hidden.
     */
    @Override
    public void onConfirm(int requestCode, int listTag) {
        finish();
    }

    @Override
    public void onCancel(int requestCode, int listTag) {

    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        if ("com.selbero.customer.wxpaysuccess".equals(intent.getAction())
                //判断是否是充值订单支付请求
                && "5".equals(intent.getStringExtra("com.selbero.customer.wxpaysuccess"))) {
            onRechargePaySuccess();
        }
    }


    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }


    public void onRefresh() {
        // Only payPrice is checked for emptiness, because it is the value later parsed in
        // onPaySubmitClick.
        if (rechargeInfo == null || TextUtils.isEmpty(rechargeInfo.payPrice)) {
            showToastShort("数据有误");
            finish();
            return;
        }
        // The amounts arrive already computed in rechargeInfo and are shown as given, with no
        // arithmetic here.
        mTotalPrice.setText(PriceUtils.formatPrice(rechargeInfo.totalPrice));
        mCouponPrice.setText("-" + PriceUtils.formatPrice(rechargeInfo.couponPrice));
        mUserBalancePriceTextView.setText("-" + PriceUtils.formatPrice(rechargeInfo.balancePrice));
        mNeedPayPrice.setText(PriceUtils.formatPrice(rechargeInfo.payPrice));

        //预付费支付提交支付方式
        if (TextUtils.isEmpty(sessionManager.getConfig().payFlag) || "0".equals(sessionManager.getConfig().payFlag)) {
            //隐藏所有支付方式 不能支付 提示不能支付
            mRadioGroup.setVisibility(View.GONE);
        } else if ("1".equals(sessionManager.getConfig().payFlag)) {
            //显示支付宝一种支付方式
            mRadioGroup.setVisibility(View.VISIBLE);
            mPayLine.setVisibility(View.GONE);
            mPayWX.setVisibility(View.GONE);
            // Checking Alipay fires onCheckedChanged and sets payType to "alipay_app". In the "2"
            // case nothing is checked, and payType keeps its default.
            mPayZFB.setChecked(true);
        } else if ("2".equals(sessionManager.getConfig().payFlag)) {
            //显示支付宝和微信两种支付方式
            mRadioGroup.setVisibility(View.VISIBLE);
            mPayLine.setVisibility(View.VISIBLE);
            mPayWX.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showMessage(String message) {
        showToastShort(message);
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
    public void onRechargePaySuccess() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "预付费之支付成功");
        CommonDialogFragment reminderDialogFragment = CommonDialogFragment.newInstance();
        reminderDialogFragment.setTitle("温馨提示提示");
        reminderDialogFragment.setContent("您已成功充值,请去下单");
        reminderDialogFragment.setOkText("去下单");
        reminderDialogFragment.hideCancelButton();
        reminderDialogFragment.setListener(this);
        // The dialog's listener is this activity, so its confirm reaches onConfirm.
        DialogUtil.showFragment(getSupportFragmentManager(), reminderDialogFragment, CommonDialogFragment.TAG);
    }

    @Override
    protected void initViews() {
        intentFilter.addAction("com.selbero.customer.wxpaysuccess");
    }

    @OnClick(R.id.title_left_btn)
    void leftBtnClick() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "预付费之支付失败");
        finish();
    }

    @Override
    public void onBackPressed() {
        // This does not call super. The analytics call after finish still runs, because finish
        // does not return early.
        finish();
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "预付费之支付失败");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rechargeActivity_radioZFB:
                payType = "alipay_app";
                break;

            case R.id.rechargeActivity_radioWX:
                payType = "wxpay_app";
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        rechargeInfo = (APISubmitRechargeInfo) getIntent().getSerializableExtra("rechargeInfo");
        mTitle.setText("充值");
        presenter = activityComponent.getRechargePresenter();
        presenter.attachView(this);
        // The listener is set before onRefresh so that the setChecked in the "1" case updates
        // payType.
        mRadioGroup.setOnCheckedChangeListener(this);
        onRefresh();
    }

    @OnClick(R.id.rechargeActivity_submitPay)
    void onPaySubmitClick() {
        // A hidden group means payFlag allows no method, so nothing is sent to the presenter.
        if (mRadioGroup.getVisibility() == View.GONE) {
            showToastShort("暂无法支付");
        } else if (rechargeInfo == null || TextUtils.isEmpty(rechargeInfo.payPrice)) {
            showToastShort("支付出错");
        } else {
            // payPrice must parse as a number, for example "50.00" becomes 50.0; parseDouble
            // throws on any other text.
            double payMoney = Double.parseDouble(rechargeInfo.payPrice);
            presenter.recharge(payType, payMoney);
        }
    }
}
