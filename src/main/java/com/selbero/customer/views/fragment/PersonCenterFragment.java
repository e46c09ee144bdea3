package com.selbero.customer.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.di.activity.FragmentInjector;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.presenter.DataRepository;
import com.selbero.customer.views.PersonCenterView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.activity.personalcenter.AboutActivity;
import com.selbero.customer.views.activity.personalcenter.FeedBackActivity;
import com.selbero.customer.views.activity.personalcenter.HelpActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.activity.personalcenter.MyAccountActivity;
import com.selbero.customer.views.activity.personalcenter.MyCouponActivity;
import com.selbero.customer.views.activity.personalcenter.MyMessageNotificationActivity;
import com.selbero.customer.views.activity.personalcenter.PersonalInfoActivity;
import com.selbero.customer.views.customview.BadgeView;
import com.selbero.customer.views.customview.MoveScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Personal center tab. Its click handlers pass every entry to the presenter, and the presenter
 * calls back through the PersonCenterView methods below (show*, hideLoading).
 */
public class PersonCenterFragment extends BaseFragment implements PersonCenterView {

    @Bind(R.id.user_center_main_name)
    TextView mTxtUserName;
    @Bind(R.id.user_center_main_moveImg)
    ImageView moveImg;
    @Bind(R.id.scrollView)
    MoveScrollView moveScrollView;
    @Bind(R.id.user_center_main_phone)
    TextView mTxtUserPhone;
    @Bind(R.id.user_center_customer_info)
    TextView mTxtUserInfo;
    // 点击跳转到登录页面的按钮
    @Bind(R.id.user_center_main_loginText)
    Button mTextLogin;
    @Bind(R.id.user_center_main_text_coupon_num)
    TextView mTxtCouponNum;
    @Bind(R.id.user_center_main_text_msg_num)
    TextView mTxtMsgNum;
    @Bind(R.id.user_center_main_text_order_num)
    TextView mTxtOrderNum;

    private BadgeView badgeView;

    /**
     * This is filled by the injector in initPresenter and stays null until then.
     */
    DataRepository presenter;

    private void initPresenter() {
        // Injection must come before attachView and start, because it is what sets presenter.
        getComponent(FragmentInjector.class).injectPersonCenterFragment(this);
        presenter.attachView(this);
        presenter.start();
    }
    /**
     * 跳转到用户详情类
     */
    @OnClick(R.id.user_center_customer_info)
    void ToLoginActivity() {
        presenter.openAddresses();
    }

    /**
     * 跳转意见反馈
     */
    @OnClick(R.id.suggestion_feedback)
    void ToFeedBackActivity() {
        MobclickAgent.onEvent(getContext(), "个人中心之意见反馈");
        presenter.openFavorites();
    }

    /*
     * 登录界面
     */
    @OnClick(R.id.user_center_main_loginText)
    void ClickLoginListener() {
        MobclickAgent.onEvent(getContext(), "个人中心之登录");
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * 点击查看订单列表
     */
    @OnClick(R.id.user_center_main_text_OrderLayout)
    void clickMyOrder() {
        MobclickAgent.onEvent(getContext(), "进入订单管理页面");
        presenter.openOrders();
    }

    /**
     * 点击跳转到通知中心
     */
    @OnClick(R.id.user_center_main_text_messageLayout)
    void clickMessage() {
        presenter.openMessages();
    }

    /**
     * 点击进入他的优惠券页面
     */
    @OnClick(R.id.user_center_main_text_couponLayout)
    void clickCoupon() {
        presenter.openCoupons();
    }

    /**
     * 点击进入他的余额页面
     */
    @OnClick(R.id.user_center_main_text_balanceLayout)
    void clickBanance() {
        presenter.openWallet();
    }

    /**
     * 点击积分商城
     */
    @OnClick(R.id.user_center_main_text_pointsMallLayout)
    void clickPointsMall() {
        presenter.openIntegral();
    }

    /**
     * 点击使用帮助
     */
    @OnClick(R.id.user_center_main_text_helpLayout)
    void clickHelp() {
        presenter.openSettings();
    }

    /*
     * 点击关于
     */
    @OnClick(R.id.user_center_main_text_AboutLayout)
    void clickAbout() {
        presenter.openAbout();
    }

    /**
     * // 视图绑定
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mMainView = inflater.inflate(R.layout.fragment_tab_personal_center, container, false);
        ButterKnife.bind(this, mMainView);

        // This runs after ButterKnife.bind, so any view callback the presenter makes can already
        // use the bound views.
        initPresenter();

        moveScrollView.setMoveImageView(moveImg);
        // Sets the visibility used before any data arrives. showPersonalInfo applies the same
        // login check again.
        if (loginHelper.isLoggedIn()) {// 已登陆
            mTxtUserInfo.setVisibility(View.VISIBLE);
        } else {
            mTxtUserInfo.setVisibility(View.GONE);
        }

        //初始化小红点
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(mTxtMsgNum);
        badgeView.setBadgeBackground(9, getResources().getColor(R.color.text_color_red));
        badgeView.setBadgeMargin(0, 0, 0, 0);
        badgeView.setBadgeGravity(Gravity.CENTER);
        // The badge starts at zero. A count is only requested when logged in, so a logged-out user
        // never gets one.
        badgeView.setBadgeCount(0);
        if (loginHelper.isLoggedIn()) {
            presenter.loadUnreadCount();
        }

        return mMainView;
    }

    @Override
    public void showAddresses() {
        // User info may still be loading. Until it is set, a toast is shown instead of opening the
        // screen. showOrders, showCoupons and showWallet follow the same rule.
        if (loginHelper.getPersonalInfo() == null) {
            showToast("用户信息获取中,请稍候");
            return;
        }
        MobclickAgent.onEvent(getContext(), "个人中心之跳转到个人信息");
        startActivity(new Intent(getContext(), PersonalInfoActivity.class));
    }

    @Override
    public void showOrders() {
        if (loginHelper.getPersonalInfo() == null) {
            showToast("用户信息获取中,请稍候");
            return;
        }
        startActivity(new Intent(getActivity(), MyOrderListActivity.class));
    }

    @Override
    public void showCoupons() {
        if (loginHelper.getPersonalInfo() == null) {
            showToast("用户信息获取中,请稍候");
            return;
        }
        MobclickAgent.onEvent(getContext(), "个人中心之优惠券");
        startActivity(new Intent(getContext(), MyCouponActivity.class));
    }

    @Override
    public void showWallet() {
        if (loginHelper.getPersonalInfo() == null) {
            showToast("用户信息获取中,请稍候");
            return;
        }
        MobclickAgent.onEvent(getContext(), "个人中心之余额");
        startActivity(new Intent(getContext(), MyAccountActivity.class));
    }

    @Override
    public void showMessages() {
        MobclickAgent.onEvent(getContext(), "个人中心之通知中心");
        Intent intent = new Intent(getContext(), MyMessageNotificationActivity.class);
        // If the notification screen is already on top, it is reused instead of stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showIntegralPage(final String url) {
        MobclickAgent.onEvent(getContext(), "积分商城入口");
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        // ArticleDetailActivity reads these extra keys, so the names must match there.
        intent.putExtra("from_type", 1);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    @Override
    public void showFavorites() {
        startActivity(new Intent(getContext(), FeedBackActivity.class));
    }

    @Override
    public void showLoginRequired() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void showSettings() {
        MobclickAgent.onEvent(getContext(), "个人中心之使用帮助");
        startActivity(new Intent(getContext(), HelpActivity.class));
    }

    @Override
    public void showAbout() {
        MobclickAgent.onEvent(getContext(), "个人中心之关于口袋律师");
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    /**
     * 视图销毁的时候清除Butter
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart so the timing pairs up.
        MobclickAgent.onPageEnd("个人中心页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人中心页面");
        // This only hides the badge. It is never shown again here; showUnreadCount does that when
        // the count is above zero.
        if (!loginHelper.isLoggedIn()) {//未登录隐藏小红点
            badgeView.setVisibility(View.INVISIBLE);
        }
        // The presenter is resumed on every resume, including the first: it shows the cached
        // personal info at once, then loadPersonalInfo fetches it again when logged in (or shows
        // the not-logged-in tips), so a login or logout made on another screen shows here.
        presenter.resume();
        presenter.loadPersonalInfo();
    }

    /**
     * 未登录时显示提示信息
     */
    @Override
    public void showConfig(APIConfig config) {
        // The tips are read from loginHelper.getConfig(), not from the config argument.
        ArrayList<APIConfig.PersonNoLogin> personNoLoginTips = loginHelper.getConfig().personNoLoginTips;
        // 隐藏用户名
        mTxtUserName.setVisibility(View.GONE);
        mTxtUserPhone.setVisibility(View.GONE);
        // 显示请登录的信息
        mTextLogin.setVisibility(View.VISIBLE);
        // 显示优惠券提示
        for (int i = 0; i < personNoLoginTips.size(); i++) {
            // Every entry coded coupon_tips is applied, so the last match wins. With no match, the
            // coupon text stays as it was.
            if ("coupon_tips".equals(personNoLoginTips.get(i).code)) {
                mTxtCouponNum.setText(personNoLoginTips.get(i).name);
            }
        }
    }

    /**
     * 用户是登陆状态，填充用户数据
     */
    @Override
    public void showPersonalInfo(APIPersonalInfo info) {
        if (loginHelper.isLoggedIn()) {
            mTxtUserInfo.setVisibility(View.VISIBLE);
        } else {
            mTxtUserInfo.setVisibility(View.GONE);
        }
        // An empty real name hides the name row instead of showing a blank.
        if (TextUtils.isEmpty(info.realName)) {
            mTxtUserName.setVisibility(View.GONE);
        } else {
            mTxtUserName.setText(info.realName);
            mTxtUserName.setVisibility(View.VISIBLE);
        }
        mTxtUserPhone.setText("手机号：" + info.phone);
        // An empty or "0" coupon count shows as blank text, not "0".
        if (TextUtils.isEmpty(info.ticketNum) || "0".equals(info.ticketNum)) {
            mTxtCouponNum.setText("");
        } else {
            mTxtCouponNum.setText(info.ticketNum);
        }
        mTxtUserPhone.setVisibility(View.VISIBLE);
        mTxtCouponNum.setVisibility(View.VISIBLE);
        mTextLogin.setVisibility(View.GONE);
    }

    @Override
    public void showUnreadCount(Integer msgCount) {
        // msgCount is unboxed here and must not be null. Counts above 99 are capped: 150 shows
        // "99+", 42 shows "42". Zero or less resets the count to 0.
        if (msgCount > 0) {
            badgeView.setVisibility(View.VISIBLE);
            if (msgCount > 99) {
                badgeView.setText("99+");
            } else {
                badgeView.setText(msgCount + "");
            }
        } else {
            badgeView.setBadgeCount(0);
        }
    }

    @Override
    public void hideLoading() {
        // This only closes the loading indicator opened by showLoading.
        dismissLoading();
    }

    @Override
    public void showLoading(String message) {
        // The text is shown in the loading indicator, not as a toast.
        super.showLoading(message);
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
    }

    @Override
    public void showMessage(String message) {
        super.showToast(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }
}
