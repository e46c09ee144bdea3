/*
 * Shows the user's coupon page in a WebView and takes coupon codes to exchange, acting as the view
 * that SearchPresenter calls back into. onCreate binds the views, attaches itself to the
 * presenter, sets up the WebView and then asks for the page. The presenter answers through
 * showCouponInfo with the URL to load, and through showLoading, hideLoading and showMessage for
 * progress and errors.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.views.CouponExchangeView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * Coupon screen. The coupon page itself is shown in the WebView, loaded from a URL the presenter
 * passes to showCouponInfo. Exchange codes typed into the edit box are sent through
 * presenter.exchangeCoupon.
 */
public class MyCouponActivity extends BaseActivity implements CouponExchangeView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.user_coupon_webView)
    WebView webView;

    @Bind(R.id.user_coupon_progress)
    ProgressBar mProgressBar;

    @Bind(R.id.user_coupon_exchangeBtn)
    TextView mExchangeCoupon;

    @Bind(R.id.user_coupon_edt_exchange)
    ViewCustomEditText mCouponEdit;

    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    /**
     * Reset to false each time showCouponInfo loads a new URL.
     */
    boolean loadFailed = false;

    /**
     * Holds the last URL passed to showCouponInfo.
     */
    private String url;
    SearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // bind has to come after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        presenter = activityComponent.getSearchPresenter();
        // The view is attached before showCouponInfo is requested at the end of onCreate.
        presenter.attachView(this);
        mMiddleText.setText(R.string.text_coupon);
        mCouponEdit.setEditTextHint(R.string.edit_hint_coupon);
        mCouponEdit.setTextInputType();
        // JavaScript and DOM storage are turned on for the loaded page. LOAD_NO_CACHE makes every
        // load go to the network instead of the WebView cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The retry tap on the failure layout and onExchangeSuccess make this same presenter call.
        presenter.showCouponInfo();
    }

    @Override
    public void showCouponInfo(String url) {
        // Hides the failure layout and clears the failure flag before each new load, so a retry
        // starts from a clean state.
        mLoadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        this.url = url;
        webView.loadUrl(url);
        // A new client built with this activity is set on every call, after loadUrl has been
        // issued.
        webView.setWebViewClient(new MyCouponWebViewClient(this));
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
    public void onExchangeSuccess() {
        // After a successful exchange the whole coupon page is requested again.
        presenter.showCouponInfo();
    }

    @OnClick(R.id.user_coupon_exchangeBtn)
    void onClickExchangeCoupon() {
        // Defaults to an empty string, so exchangeCoupon always gets a non-null code, even when the
        // edit box or its text is missing.
        String code = "";
        if (mCouponEdit != null && mCouponEdit.getEditText() != null) {
            code = mCouponEdit.getEditText();
        }
        // The code is sent as typed, with no trimming or length check on this side.
        presenter.exchangeCoupon(code);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        // Logs an analytics event with the context before closing the screen.
        MobclickAgent.onEvent(getContext(), "优惠券页面之返回");
        finish();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the presenter gets through this view.
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainGetCoupon() {
        // Called by a tap on the load-failure layout and repeats the first page request.
        presenter.showCouponInfo();
    }

}
