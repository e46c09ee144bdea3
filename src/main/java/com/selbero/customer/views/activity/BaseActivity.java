/*
 * Base for the app's activities. onCreate injects shared services, builds two DI components,
 * creates a Handler that routes messages to handleMessage, runs the initViews hook and registers a
 * local broadcast receiver with intentFilter. A loading dialog is paired with a delayed timeout
 * message, so a dialog still showing after 40 seconds is replaced by a network-timeout toast.
 * Subclasses hook in through initViews, onBroadcastReceived and handleMessage, and onDestroy
 * removes the dialog and the receiver.
 */
package com.selbero.customer.views.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.DaggerApplication;
import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.di.HasComponent;
import com.selbero.customer.di.activity.ActivityComponent;
import com.selbero.customer.di.activity.ActivityComponentImpl;
import com.selbero.customer.di.activity.AppComponent;
import com.selbero.customer.di.activity.AppSubcomponent;
import com.selbero.customer.di.activity.FragmentInjector;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity implements Handler.Callback, HasComponent<FragmentInjector> {
    public SessionManager sessionManager;
    protected DatabaseHelper dbHelper;
    protected AppSettings appSettings;
    protected ApiService apiService;
    public ConversationManager conversationManager;

    WelcomeBgManager welcomeBgManager;
    /**
     * 进度提示对话框
     */
    protected Dialog loadingDialog;
    /**
     * 消息处理对象
     */
    protected Handler handler;
    protected AppComponent activityComponent;
    protected FragmentInjector fragmentInjector;
    /**
     * The filter is registered in onCreate right after initViews, so actions must be added by
     * then, at the latest inside initViews.
     */
    protected IntentFilter intentFilter = new IntentFilter();
    protected BroadcastReceiver activityReceiver = new ActivityReceiver(this);

    /**
     * Empty by default; it runs for each broadcast delivered to activityReceiver that matches
     * intentFilter.
     */
    protected void onBroadcastReceived(Context context, Intent intent) {

    }

    /**短时弹出吐司
     * @param resId 文字资源id
     */
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**短时弹出吐司
     * @param text 文字内容
     */
    public void showToastShort(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**长时弹出吐司
     * @param text 文字内容
     */
    public void showToastLong(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示正在加载对话框
     */
    protected void showLoadingDialog(String message) {
        // The earlier dialog and its pending timeout are cleared first, so at most one loading
        // dialog exists at a time.
        dismissLoadingDialog();
        loadingDialog = DialogUtil.createLoadingDialog(this, message);
        loadingDialog.show();
        // Code 40000 is also the delay in milliseconds (40 s). Removing any pending copy restarts
        // the countdown instead of queueing a second timeout. The handler is used below without a
        // null check, so this must run only after onCreate has created it.
        if (handler != null && handler.hasMessages(40000))
            handler.removeMessages(40000);
        handler.sendEmptyMessageDelayed(40000,
                40000);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the timeout code is handled here. Returning false lets the Handler's own
        // handleMessage run as well, and subclasses override this to handle their own codes.
        switch (message.what) {
            case 40000:
                dismissLoadingDialog();
                showToastShort(getResources().getString(R.string.error_net_timeout));
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The application object must be a DaggerApplication, or this cast throws.
     */
    public AppSubcomponent getAppComponent() {
        return ((DaggerApplication) getApplication()).getComponent();
    }

    /**
     * onRefresh calls this twice, so each component gets its own ProviderModule.
     */
    protected ProviderModule createActivityModule() {
        return new ProviderModule(this);
    }

    /**
     * 隐藏进度提示对话框
     */
    public void dismissLoadingDialog() {
        // Works with no dialog and with a null handler. Cancelling the timeout means a dismissed
        // dialog never later produces the timeout toast.
        if (handler != null && handler.hasMessages(40000))
            handler.removeMessages(40000);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * 跳转到主页面
     */
    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the activities
        // above it, and finish then closes this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 获取表现层组件接口对象
     */
    public FragmentInjector getPresenterComponent() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the session check at the end reads the injected
        // sessionManager.
        getAppComponent().inject(this);
        onRefresh();
        // The handler exists before initViews, so subclasses can post messages from there.
        handler = new Handler(this);
        initViews();
        LocalBroadcastManager.getInstance(this).registerReceiver(activityReceiver, intentFilter);

        //如果是在welcomeactivity或guideactivity，不检查，否则都是应用被清理过，需要启动起来再开始
        if (!TextUtils.isEmpty(getLocalClassName()) && !getLocalClassName().endsWith("WelcomeActivity") && !getLocalClassName().endsWith("GuideActivity") && (sessionManager == null || sessionManager.getIndexCards() == null)) {
            // The launch activity is started with CLEAR_TOP, but this activity is not finished and
            // onCreate goes on after startActivity.
            Intent it = getPackageManager().getLaunchIntentForPackage(getPackageName());
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so it cannot show a toast after the activity is gone.
        dismissLoadingDialog();
        if (activityReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(activityReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng pause/resume calls are paired with onResume below to track each screen session.
        MobclickAgent.onPause(this);
    }

    /**
     * Builds two components from the same app subcomponent. activityComponent is kept for the
     * activity, and fragmentInjector is what getComponent returns to fragments.
     */
    private void onRefresh() {
        activityComponent = ActivityComponentImpl
                .builder()
                .appSubcomponent(getAppComponent())
                .providerModule(createActivityModule()).build();

        fragmentInjector = ActivityComponent.builder()
                .appSubcomponent(getAppComponent())
                .providerModule(createActivityModule()).build();
    }

    @Override
    public FragmentInjector getComponent() {
        // Returns null until onCreate has run onRefresh.
        return getPresenterComponent();
    }

    protected void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
