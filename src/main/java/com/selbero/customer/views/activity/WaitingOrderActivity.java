package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.presenter.LawyerOrderPresenter;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.LawyerOrderView;
import com.selbero.customer.views.adapter.WaitingOrderAdapter;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Waits for lawyers to answer a submitted order: a countdown runs while the lawyers who answered
 * (from the grab list and from "lawyer_info" pushes) are listed. The user picks one, or when the
 * countdown ends one is picked automatically; a forced order gets its lawyer by the
 * "force_lawyer_info" push. Once a lawyer has the order the screen goes on to
 * ServingOrderActivity. The order can be cancelled from the title bar or with Back.
 */
public class WaitingOrderActivity extends BaseActivity implements LawyerOrderView,
        WaitingOrderAdapter.OnLawyerClickListener, CommonDialogFragment.OnDialogActionListener {

    /**
     * True from onCreate to onDestroy. NotificationHelper reads it to decide whether a "lawyer
     * answered" push should reopen this screen.
     */
    public static boolean isRunning = false;

    /**
     * Used when the config gives no order time limit.
     */
    private static final int DEFAULT_WAIT_SECONDS = 60;

    // Request ids of the dialogs shown under CommonDialogFragment.TAG.
    private static final int DIALOG_CHOOSE_LAWYER = 0;
    private static final int DIALOG_CANCEL_ORDER = 1;
    private static final int DIALOG_NO_LAWYER = 2;

    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;
    @Bind(R.id.waiting_order_countdown)
    TextView mCountdownText;
    @Bind(R.id.waiting_order_prompt)
    TextView mPromptText;
    @Bind(R.id.waiting_order_listView)
    ListView mListView;

    LawyerOrderPresenter presenter;
    private WaitingOrderAdapter adapter;
    private final ArrayList<LawyerInfo> lawyers = new ArrayList<LawyerInfo>();
    String orderId = "";
    /**
     * The lawyer last tapped; the status check and the confirm dialog act on it.
     */
    private LawyerInfo chosenLawyer;
    /**
     * Set once the screen has moved on to ServingOrderActivity, so a late push or reply does not
     * open it twice.
     */
    private boolean served = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_order);
        ButterKnife.bind(this);
        isRunning = true;

        mTitle.setText("等待律师接单");

        presenter = activityComponent.getLawyerOrderPresenter();
        presenter.attachView(this);

        adapter = new WaitingOrderAdapter(this, this);
        adapter.setLawyers(lawyers);
        mListView.setAdapter(adapter);

        orderId = getIntent().getStringExtra("orderId");
        // Without an order there is nothing to wait for.
        if (TextUtils.isEmpty(orderId)) {
            showToastShort("订单信息有误");
            finish();
            return;
        }
        startWaiting();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopened from the "lawyer answered" notification (SINGLE_TOP): another order starts over,
        // the same order reloads its list.
        setIntent(intent);
        String newOrderId = intent.getStringExtra("orderId");
        if (!TextUtils.isEmpty(newOrderId) && !newOrderId.equals(orderId)) {
            orderId = newOrderId;
            lawyers.clear();
            adapter.notifyDataSetChanged();
            startWaiting();
        } else if (!TextUtils.isEmpty(orderId)) {
            presenter.loadGrabLawyerList(orderId);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The pushes onBroadcastReceived handles: a lawyer answered, or a lawyer was assigned to a
        // forced order.
        intentFilter.addAction("com.selbero.customer.lawyer_info");
        intentFilter.addAction("com.selbero.customer.force_lawyer_info");
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        LawyerInfo lawyer = (LawyerInfo) intent.getSerializableExtra("push_data");
        if (lawyer == null) {
            return;
        }
        // Pushes for other orders are ignored.
        if (!TextUtils.isEmpty(lawyer.orderId) && !lawyer.orderId.equals(orderId)) {
            return;
        }
        if ("com.selbero.customer.lawyer_info".equals(action)) {
            addLawyer(lawyer);
        } else if ("com.selbero.customer.force_lawyer_info".equals(action)) {
            goToServing(lawyer);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        if (presenter != null) {
            presenter.stopCountdown();
            presenter.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        leftBtnClick();
    }

    /**
     * Title bar button (WaitingOrderLeftBtnClickListener): asks before cancelling the order.
     */
    void leftBtnClick() {
        MobclickAgent.onEvent(getContext(), "等待律师页面之取消订单");
        showDialog(DIALOG_CANCEL_ORDER, "确定要取消订单吗？", "继续等待", "取消订单");
    }

    private void startWaiting() {
        presenter.startCountdown(getWaitSeconds());
        presenter.loadGrabLawyerList(orderId);
        updatePrompt();
    }

    /**
     * The config's order time limit in seconds, or DEFAULT_WAIT_SECONDS when it gives none.
     */
    private int getWaitSeconds() {
        APIConfig config = sessionManager.getConfig();
        int seconds = 0;
        if (config != null) {
            seconds = PriceUtils.getRemainingSeconds(config.orderTimelimit);
        }
        return seconds > 0 ? seconds : DEFAULT_WAIT_SECONDS;
    }

    /**
     * Adds a lawyer who is not listed yet (LawyerInfo equality is by id).
     */
    private void addLawyer(LawyerInfo lawyer) {
        if (lawyer != null && !lawyers.contains(lawyer)) {
            lawyers.add(lawyer);
            adapter.notifyDataSetChanged();
        }
        updatePrompt();
    }

    private void updatePrompt() {
        if (lawyers.isEmpty()) {
            mPromptText.setText("正在为您寻找律师，请稍候...");
        } else {
            mPromptText.setText("已有" + lawyers.size() + "位律师响应，请选择一位律师为您服务");
        }
    }

    private void showDialog(int requestId, String content, String cancelText, String okText) {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent(content);
        dialog.setCancelText(cancelText);
        dialog.setOkText(okText);
        dialog.setCancelableFlag(false);
        dialog.setListenerWithRequestId(this, requestId);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    /**
     * A lawyer has the order: the call screen takes over, with the order in service (30).
     */
    private void goToServing(LawyerInfo lawyer) {
        if (served) {
            return;
        }
        served = true;
        presenter.stopCountdown();
        Intent intent = new Intent(this, ServingOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("lawyerInfo", lawyer);
        intent.putExtra("orderstatus", 30);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLawyerClick(LawyerInfo lawyer) {
        MobclickAgent.onEvent(getContext(), "等待律师页面之选择律师");
        chosenLawyer = lawyer;
        // The lawyer's state is checked first; showLawyerStatus asks for confirmation.
        presenter.loadLawyerStatus(lawyer);
    }

    @Override
    public void showLawyerStatus(String status) {
        if (chosenLawyer == null) {
            return;
        }
        // "1" means the lawyer can take the call now.
        if ("1".equals(status)) {
            String name = TextUtils.isEmpty(chosenLawyer.real_name) ? "" : chosenLawyer.real_name;
            showDialog(DIALOG_CHOOSE_LAWYER, "确定选择" + name + "律师为您服务吗？", "再看看", "确定");
        } else {
            showToastShort("该律师暂时无法接单，请选择其他律师");
        }
    }

    @Override
    public void showGrabLawyerList(ArrayList<LawyerInfo> grabLawyers) {
        if (grabLawyers == null) {
            return;
        }
        for (LawyerInfo lawyer : grabLawyers) {
            if (lawyer != null && !lawyers.contains(lawyer)) {
                lawyers.add(lawyer);
            }
        }
        adapter.notifyDataSetChanged();
        updatePrompt();
    }

    @Override
    public void showLawyer(LawyerInfo lawyer) {
        // The chosen lawyer could not be taken: keep showing that lawyer's row.
        addLawyer(lawyer);
        int index = lawyers.indexOf(lawyer);
        if (index >= 0) {
            mListView.setSelection(index);
        }
    }

    @Override
    public void onSelectSuccess() {
        goToServing(chosenLawyer);
    }

    @Override
    public void showLawyerInfo(LawyerInfo lawyer, boolean success) {
        // Reply to the automatic pick at the end of the countdown.
        if (success && lawyer != null) {
            goToServing(lawyer);
        } else {
            showDialog(DIALOG_NO_LAWYER, "暂时没有律师接单，您可以继续等待或取消订单", "取消订单", "继续等待");
        }
    }

    @Override
    public void showCountdown(int seconds) {
        mCountdownText.setText(DateUtils.formatTime(seconds));
    }

    @Override
    public void showTimeout() {
        mCountdownText.setText(DateUtils.formatTime(0));
        // Time is up: a lawyer is picked for the user.
        presenter.autoSelectLawyer(orderId);
    }

    @Override
    public void showCancelFailed(LawyerInfo lawyer, String msg) {
        // A lawyer already took the order, so it goes ahead with that lawyer.
        hideLoading();
        if (!TextUtils.isEmpty(msg)) {
            showToastShort(msg);
        }
        if (lawyer != null) {
            goToServing(lawyer);
        }
    }

    @Override
    public void onCancelFinished() {
        hideLoading();
        presenter.stopCountdown();
        showToastShort("订单已取消");
        goToMainActivity();
    }

    @Override
    public void onConfirm(int requestId, int position) {
        switch (requestId) {
            case DIALOG_CHOOSE_LAWYER:
                if (chosenLawyer != null) {
                    presenter.selectLawyer(orderId, chosenLawyer);
                }
                break;
            case DIALOG_CANCEL_ORDER:
                presenter.cancelOrder(orderId, "");
                break;
            case DIALOG_NO_LAWYER:
                // 继续等待
                startWaiting();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(int requestId, int position) {
        switch (requestId) {
            case DIALOG_NO_LAWYER:
                // 取消订单
                presenter.cancelOrder(orderId, "");
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToastShort(message);
        }
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }
}
