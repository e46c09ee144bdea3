/*
 * Shows the mediation help page in a WebView, using the URL taken from the app config. A client
 * toggles between the progress bar, the page and a tap-to-retry failure layout. When opened from a
 * message, it marks that message read through the presenter. The start button asks the presenter
 * for an order id. The activity then either opens MediationMainActivity or shows a dialog about an
 * unpaid order. Both back routes open MainActivity with clear-top instead of simply finishing.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.PresenterMediationFlow;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.views.MediationFlowView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.fragment.CommonDialog;
import com.umeng.analytics.MobclickAgent;

public class MediationFlowActivity extends BaseActivity implements MediationFlowView, CommonDialog.CommonDialogListener {


    TextView titleText;

    WebView webView;

    ProgressBar progressBar;


    /**
     * Set by onReceivedError and reset before each load. onPageFinished reads it, so a page that
     * finishes after an error stays hidden behind the failure layout.
     */
    boolean loadFailed = false;

    /**
     * web 加载失败显示的提示View
     */
    RelativeLayout loadFailLayout;

    PresenterMediationFlow presenter;


    /**
     * 页面来源类型，默认值 0
     */
    private int fromType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_flow);
        ButterKnife.inject(this);
        // The presenter must exist and have this view attached before updateMessage can be called
        // a few lines below.
        presenter = presenterFactory.createPresenterMediationFlow();
        presenter.attachView(this);
        fromType = this.getIntent().getIntExtra("intent_from_type", 0);
        titleText.setText("律师代你说");
        // This is null when the activity is not opened from a message. readFlag 1 marks a message
        // as read, so a message that is already read causes no update.
        UserMessage userMessage = (UserMessage) this.getIntent().getSerializableExtra("intent_key_message_data");
        if (userMessage != null) {
            // 标记为已读
            if (userMessage.readFlag != 1) {
                userMessage.readFlag = 1;
                presenter.updateMessage(userMessage);
            }
        }

        // The settings are applied before the first load, which starts at the end of onCreate.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        hideFailLayoutAndLoadHelp();

    }

    /**
     * 隐藏显示失败的View，并重新加载URL
     */
    void reloadHelpPage() {
        hideFailLayoutAndLoadHelp();
    }

    /**
     * Hides the failure notice and clears the flag before loading. If the config is null or its
     * URL is empty, nothing loads and the web view keeps its current state.
     */
    private void hideFailLayoutAndLoadHelp() {
        loadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        if (appDataManager.getAppConfig() != null && !TextUtils.isEmpty(appDataManager.getAppConfig().mediateHelpUrl))
            loadUrl(appDataManager.getAppConfig().mediateHelpUrl);
    }

    /**
     * 点击后回到首页
     */
    void openMainActivityOnClick() {
        openMainActivity();
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is reused.
     * Every activity above it, including this one, is finished.
     */
    private void openMainActivity() {
        Intent mainIntent = new Intent(MediationFlowActivity.this,
                MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void startMediationMain() {
        // The stored product id is blanked before MediationMainActivity opens. The activity is
        // also given need-pay 0.
        t_clearProductId();
        Intent i = new Intent(MediationFlowActivity.this, MediationMainActivity.class);
        i.putExtra("intent_key_is_need_pay", 0);
        startActivity(i);

    }

    private void t_clearProductId() {
        appDataManager.getOrderInfo().setProductId("");
    }

    @Override
    public void onPayOrderSuccess(int caller, int param) {
        MobclickAgent.onEvent(getContext(), "mediation_new_order_pay");
        Intent orderListIntent = new Intent(MediationFlowActivity.this, MyOrderListActivity.class);
        orderListIntent.putExtra("in_orderlist_activity_caller", 1);
        orderListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderListIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(orderListIntent);
        MediationFlowActivity.this.finish();
    }

    @Override
    public void onPayOrderFailed(int caller, int param) {

    }

    @Override
    public void showUnpaidOrderDialog(String orderId) {
        MobclickAgent.onEvent(getContext(), "mediation_order_has_no_pay");
        if (TextUtils.isEmpty(orderId)) {
            showToast("下单失败 nowPayOrderId is null");
        } else {// 将支付订单的id传入
            payOrderId = orderId;
            CommonDialog commonDialog = CommonDialog
                    .newInstance();
            commonDialog.setTitleText("提示");
            commonDialog
                    .setContentText("您有订单未支付,不能提交新的订单\n请至订单列表支付后,继续操作");
            commonDialog.setLeftButtonText("取消");
            commonDialog.setRightButtonText("确定");
            commonDialog.setupDefaultStyle();
            commonDialog.setListener(MediationFlowActivity.this);
            DialogFactory.showDialog(getSupportFragmentManager(), commonDialog,
                    CommonDialog.TAG);
        }
    }


    @Override
    public void showMessage(String message) {
        displayMessage(message);
    }

    @Override
    public void showToast(String msg) {
        showShortMessage(msg);
    }

    /**
     * 要进行web操作的url
     *
     * @param url
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                if (!loadFailed) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                loadFailed = true;
                progressBar.setVisibility(View.GONE);
                loadFailLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void closeActivity() {
        dismissLoading();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // 点击了返回键时，无论是从哪里进来的都直接打开首页
        openMainActivity();
    }

    /**
     * Bound to the start button. It sends the order-id request to the presenter that was attached
     * in onCreate.
     */
    void startMediation() {
        presenter.requestOrderId();
    }


    /**
     * Written only by showUnpaidOrderDialog, and only when the given id is non-empty.
     */
    private String payOrderId;

}
