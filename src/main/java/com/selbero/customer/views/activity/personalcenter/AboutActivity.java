/*
 * Shows the about page: app version, complaint phone number, an upgrade check, an in-app web page
 * and logout. Clicks reach the annotated handlers through the view binder. Upgrade checks and
 * logout go to a HomePresenter, whose results come back through showUpgrade and onLogoutSuccess.
 * Logout waits for a confirmation dialog whose onConfirm triggers presenter.logout; on success it
 * returns to MainActivity with the activities above it cleared. Loading, error and message
 * callbacks map onto the base activity's loading dialog and short toasts.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.manager.UpgradeManager;
import com.selbero.customer.entity.APIUpgrade;
import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.HomeView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment.OnDialogActionListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能: 关于我们页面
 */
public class AboutActivity extends BaseActivity implements HomeView, OnDialogActionListener {

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.user_about_update)
    LinearLayout mCheckUpgrade;
    @Bind(R.id.user_about_servicePhoneLayout)
    LinearLayout mServicePhone;
    @Bind(R.id.user_about_logout)
    Button mLogout;
    @Bind(R.id.user_about_versionName)
    TextView mVersionName;
    @Bind(R.id.user_about_update_version)
    TextView mVersionName1;
    @Bind(R.id.user_about_servicePhone)
    TextView mPhoneNum;

    /**
     * Set from the activity component in onCreate and attached there; each presenter call in this
     * class goes through it.
     */
    HomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        presenter = activityComponent.getHomePresenter();
        // The view must be attached before any presenter call, so that showProgressDialog,
        // showUpgrade and onLogoutSuccess reach this page.
        presenter.attachView(this);

        mMiddleText.setText(R.string.text_about_good_lawyer);
        // The version name is shown twice: wrapped in fixed text here, and bare in the upgrade row
        // below.
        mVersionName.setText("版本V" + AppInfoUtil.getAppVersionName(getApplicationContext()) + "(978)");
        mVersionName1.setText(AppInfoUtil.getAppVersionName(getApplicationContext()));

        // Checked once in onCreate; GONE also removes the button from layout, so a logged-out user
        // sees no gap.
        if (!sessionManager.isLoggedIn()) {
            mLogout.setVisibility(View.GONE);
        } else {
            mLogout.setVisibility(View.VISIBLE);
        }
        // This label is display only; servicePhoneClick reads the same config field again at tap
        // time.
        mPhoneNum.setText(sessionManager.getConfig().telephoneComplaints);
    }

    /**
     * 获取上下文对象
     *
     * @return context
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        // Like getContext, returns the activity itself rather than the application context.
        return this;
    }

    @Override
    public void showProgressDialog(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        // The MobclickAgent event is logged before finish, so each back tap is counted.
        MobclickAgent.onEvent(getContext(), "关于界面之返回");
        finish();
    }


    /**
     * 检查升级
     */
    @OnClick(R.id.user_about_update)
    void checkUpgrade() {
        MobclickAgent.onEvent(getContext(), "关于界面之检查新版本");
        // Passes the installed version name to the presenter; on this page an upgrade result is
        // handled in showUpgrade.
        presenter.checkUpgrade(AppInfoUtil.getAppVersionName(this));
    }

    /**
     * 电话服务咨询
     */
    @OnClick(R.id.user_about_servicePhoneLayout)
    void servicePhoneClick() {
        String phoneStr = sessionManager.getConfig().telephoneComplaints;
        // A null or empty number makes the tap do nothing; otherwise ACTION_DIAL opens the dialer
        // prefilled, and the user still has to place the call.
        if (!TextUtils.isEmpty(phoneStr)) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneStr));//调出打电话界面
            startActivity(intent);
        }
    }

    @Override
    public void showUpgrade(APIUpgrade upgrade) {
        // A new UpgradeManager is created for each result and checked at once; nothing keeps a
        // reference to it afterwards.
        UpgradeManager manager = new UpgradeManager(this, upgrade, getSupportFragmentManager());
        manager.checkUpgrade();
    }

    @OnClick(R.id.user_about_evaluate)
    void clickEvaluate() {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        // The address travels under the extra key webUrl, which ArticleDetailActivity must read by
        // the same name.
        intent.putExtra("webUrl", "http://app.service.example/singlePage/user/view/index.html");
        startActivity(intent);
    }

    /**
     * 注销登陆
     */
    @OnClick(R.id.user_about_logout)
    void logout() {
        // Nothing is sent yet; the actual logout waits for onConfirm.
        showLogoutDialog();
    }

    /**
     * 显示提示退出对话框
     */
    private void showLogoutDialog() {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setContent("确定要退出登录吗？");
        dialogFragment.setListener(this);
        // The dialog is shown under TAG; this page's listener receives the confirm and cancel
        // callbacks.
        DialogUtil.showFragment(getSupportFragmentManager(), dialogFragment, CommonDialogFragment.TAG);
    }

    /**
     * 跳转到main
     */
    @Override
    public void goToMainActivity() {
        // With CLEAR_TOP and SINGLE_TOP an existing MainActivity in the task is reused and every
        // activity above it, this one included, is finished; if none exists, a new one starts.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    @Override
    public void onLogoutSuccess() {
        goToMainActivity();
    }

    /**
     * Cancelling the logout dialog needs no action and leaves the session as it is.
     */
    @Override
    public void onCancel(int requestCode, int type) {

    }

    /**
     * 确定登出
     *
     * @param requestCode
     * @param type
     */
    @Override
    public void onConfirm(int requestCode, int type) {
        // requestCode and type are ignored, since this page opens only the logout dialog with this
        // listener; the event is logged before presenter.logout is called.
        MobclickAgent.onEvent(getContext(), "关于界面之退出");
        presenter.logout();
    }

}
