/*
 * Shows the lawyers bidding on one order and keeps that list current in two ways. A Handler polls
 * VerifyCodePresenter.loadLawyerList immediately and then every 20 seconds, from onCreate until
 * onDestroy. Pushed bids also arrive as broadcasts and are appended when they are new and belong
 * to this order. ServiceChooseLawyerView callbacks switch between the list and its empty prompt
 * and drive the bidding countdown. When the countdown ends or the login is invalid, a timeout
 * dialog replaces any open dialog; confirming either the exit dialog or the timeout dialog goes to
 * the main screen.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_APILawyerList;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.ServiceChooseLawyerView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.ServingChooseLawyerAdapter;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ServiceChooseLawyerActivity extends BaseActivity
        implements ServiceChooseLawyerView, CommonDialogFragment.OnDialogActionListener {

    @Bind(R.id.title_middle_text) TextView mMiddleText;
    @Bind(R.id.service_chooseLawyer_listView) ListView mListView;
    @Bind(R.id.service_chooseLawyer_prompt) TextView mPromptText;
    @Bind(R.id.waiting_lawyer_price) LinearLayout mPriceForLawyer;
    @Bind(R.id.list_view_line) View mListViewline;
    @Bind(R.id.waiting_lawyerprice_time) TextView mTimeForPrice;
    VerifyCodePresenter presenter;
    /**
     * Starts empty so the adapter has a list before the first load. showLawyerList later swaps in
     * the server's list object, and broadcasts append to whichever list is current.
     */
    private ArrayList<FB_LawyerInfo> lawyerList = new ArrayList<FB_LawyerInfo>();
    private ServingChooseLawyerAdapter adapter;
    private String productName; // 产品名称
    private String orderId;
    /**
     * When true, back and the title button close the screen at once; when false, they first ask
     * for confirmation.
     */
    private boolean needRequestLawyer = false;// 需要请求律师
    private final int refreshWhat = 100;
    /**
     * 1000 * 20 gives a poll interval of 20000 ms; refreshWhat marks the poll message so it can be
     * found and removed.
     */
    private final int refreshIntervalMs = 1000 * 20;
    private Handler handler;

    @OnClick(R.id.title_left_btn) void finishThis() {
        if (needRequestLawyer) {
            finish();
        } else {
            CommonDialogFragment f = CommonDialogFragment.newInstance();
            f.setTitle("温馨提示");
            f.setContent("退出后，您可以在订单列表中查看所有的报价");
            f.setCancelText("取消");
            f.setOkText("退出");
            f.setListenerWithRequestId(this, 1);
            // This uses the same tag as the timeout dialog, so onLoginInvalid can find and
            // dismiss this prompt.
            DialogUtil.showFragment(getSupportFragmentManager(), f, CommonDialogFragment.TAG);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chooselawyer);
        ButterKnife.bind(this);

        presenter = activityComponent.getVerifyCodePresenter();
        presenter.attachView(this);

        orderId = getIntent().getStringExtra("orderId");
        needRequestLawyer = getIntent().getBooleanExtra("isNeedRequestLawyer", false);
        productName = getIntent().getStringExtra("productName");
        // Falls back to a fixed title when no product name was passed.
        if (TextUtils.isEmpty(productName)) {
            mMiddleText.setText("竞价列表");
        } else {
            mMiddleText.setText(productName);
        }

        adapter = new ServingChooseLawyerAdapter(this, this);
        adapter.setLawyers(lawyerList);
        mListView.setAdapter(adapter);
        // The empty-state prompt stays hidden until the first result says there are no bids.
        mPromptText.setVisibility(View.GONE);

        // Handler(this) uses the activity as its Callback, so poll messages reach handleMessage on
        // the thread that ran onCreate. The first message has no delay, so the list loads at once.
        handler = new Handler(this);
        handler.sendEmptyMessage(refreshWhat);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Each handled poll schedules the next one, so removing the pending message is what ends
        // the loop; without it the presenter would still be called after the screen is gone.
        if (handler.hasMessages(refreshWhat)) {
            handler.removeMessages(refreshWhat);
        }
        presenter.destroy();
    }

    /**
     * Each poll loads the list and then posts itself again 20 seconds later, so only one poll is
     * queued at a time. Returning true marks the message as handled.
     */
    @Override public boolean handleMessage(Message msg) {
        if (msg.what == refreshWhat) {
            presenter.loadLawyerList(orderId);
            handler.sendEmptyMessageDelayed(refreshWhat, refreshIntervalMs);
        }
        return true;
    }

    /**
     * These two callbacks only show or hide the price countdown area. showLawyerList also shows
     * that area when there are no bids.
     */
    @Override public void showCountdownStart() {
        mPriceForLawyer.setVisibility(View.VISIBLE);
    }

    @Override public void onOrderEnded() {
        mPriceForLawyer.setVisibility(View.GONE);
    }

    /**
     * Back goes through the same confirmation as the title button.
     */
    @Override public void onBackPressed() {
        finishThis();
    }

    @Override public void onCancel(int requestId, int which) {

    }

    /**
     * Request 1 is the exit prompt from finishThis and request 2 is the timeout notice from
     * onLoginInvalid; both go to the main screen. onCancel does nothing for either request.
     */
    @Override public void onConfirm(int requestId, int which) {
        switch (requestId) {
            case 1:
                goToMainActivity();
                break;
            case 2:
                goToMainActivity();
                break;
            default:
                break;
        }
    }

    @Override public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override public void showToast(String text) {
        showToastShort(text);
    }

    @Override public Context getContext() {
        return this;
    }

    /**
     * The countdown value is passed unchanged to DateUtils.formatTime for the header timer.
     */
    @Override public void showCountdown(long countdown) {
        mTimeForPrice.setText(DateUtils.formatTime(countdown));
    }

    /**
     * A finished countdown is handled exactly like an invalid login: it shows the timeout dialog.
     */
    @Override public void onCountdownFinished() {
        onLoginInvalid();
    }

    @Override public void onLoginInvalid() {
        // Any dialog already under CommonDialogFragment.TAG, such as the exit prompt, is dismissed
        // first so the two do not stack.
        CommonDialogFragment oldDialog =
                (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG);
        if (oldDialog != null) {
            oldDialog.dismissSafely();
        }

        CommonDialogFragment f = CommonDialogFragment.newInstance();
        f.setTitle("温馨提示");
        f.setContent("订单超时,请稍后重新下单");
        // With the cancel button hidden, confirming under request 2 is the way out the dialog
        // offers.
        f.hideCancelButton();
        f.setOkText("确定");
        f.setListenerWithRequestId(this, 2);
        DialogUtil.showFragment(getSupportFragmentManager(), f, CommonDialogFragment.TAG);
    }

    @Override public void showLawyerList(FB_APILawyerList result) {
        // A missing or empty result shows the prompt, divider and countdown area instead of the
        // list; the entries already in lawyerList are kept.
        if (result == null || result.biddingList == null || result.biddingList.size() == 0) {
            mListView.setVisibility(View.GONE);
            mListViewline.setVisibility(View.VISIBLE);
            mPromptText.setVisibility(View.VISIBLE);
            mPriceForLawyer.setVisibility(View.VISIBLE);
        } else {
            mListViewline.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mPromptText.setVisibility(View.GONE);
            // The old list is emptied before the field is pointed at the server's list object,
            // which is then handed to the adapter.
            lawyerList.clear();
            lawyerList = result.biddingList;
            adapter.setLawyers(lawyerList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override protected void initViews() {
        super.initViews();
        // Registering this action lets onBroadcastReceived get pushed bids.
        intentFilter.addAction("com.selbero.customer.servicelawyer_info");
    }

    @Override protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.selbero.customer.servicelawyer_info".equals(action)) {
            FB_LawyerInfo info = (FB_LawyerInfo) intent.getSerializableExtra("push_data");
            // A pushed bid is added only if it has a lawyer id, is not already in the list by
            // equals, and carries this order's id. The first such bid also switches the screen
            // from the empty prompt back to the list.
            if (info != null
                    && !TextUtils.isEmpty(info.lawyerId)
                    && !lawyerList.contains(info)
                    && orderId.equals(info.orderId)) {
                mListView.setVisibility(View.VISIBLE);
                mListViewline.setVisibility(View.GONE);
                mPromptText.setVisibility(View.GONE);
                lawyerList.add(info);
                adapter.setLawyers(lawyerList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * pos indexes lawyerList, the same list last given to the adapter. That lawyer goes to the
     * detail screen under "lawyerInfo", along with the product name.
     */
    @OnItemClick(R.id.service_chooseLawyer_listView) void onItemClick(int pos) {
        MobclickAgent.onEvent(getContext(), "非标竞价列表之查看详情", productName);
        Intent intent = new Intent(this, ServiceChooseLawyerDetailActivity.class);
        intent.putExtra("lawyerInfo", lawyerList.get(pos));
        intent.putExtra("productName", productName);
        startActivity(intent);
    }
}
