/*
 * Shows the balance and transaction list of one selected account and lets the user switch accounts
 * and recharge. PaymentPresenter2 does the loading: onCreate asks for the account list,
 * showAccounts picks an account and requests its detail, and showBalanceDetail fills the balance
 * text and the adapter. accountId holds the current selection and is passed by each reload: pull
 * refresh, retry, account switch and payment success. Payment results come back through a local
 * broadcast action or onBalancePaySuccess.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIBalanceDetail;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.global.buenum.AccountEnum;
import com.selbero.customer.presenter.PaymentPresenter2;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.BalanceView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.UserAccountAdapter;
import com.selbero.customer.views.customview.XListView;
import com.selbero.customer.views.fragment.ChooseAccountDialogFragment;
import com.selbero.customer.views.fragment.PayMethodDialogFragment;
import com.selbero.customer.views.fragment.RechargeDialogFragment;
import com.umeng.analytics.MobclickAgent;

public class MyAccountActivity extends BaseActivity implements XListView.XListViewListener, PayMethodDialogFragment.PayMethodCallback, RechargeDialogFragment.RechargeListener, ChooseAccountDialogFragment.OnAccountSelectedListener,BalanceView {

    /**
     * Last detail passed to showBalanceDetail; updateDetailList reads its list.
     */
    private APIBalanceDetail balanceDetail;
    UserAccountAdapter adapter;
    /**
     * Amount of the selected account as carried in the account list; shown as the balance on a
     * switch until the detail load replaces it.
     */
    private String currentAmount;
    @Bind(R.id.user_balance_orderList)
    XListView mListView;
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.middle_text)
    TextView mMiddleTextAccount;
    @Bind(R.id.end_tip)
    TextView mEndTip;

    @Bind(R.id.top_text)
    TextView mTopTextAccount;
    @Bind(R.id.user_balance)
    TextView mBalanceText;
    @Bind(R.id.user_balance_rechargeImg)
    ImageView mRechargeImg;
    @Bind(R.id.user_balance_recharge)
    Button mRechargeCommit;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.title_right_btn1)
    TextView mRightBtn1;
    @Bind(R.id.user_accountLayout)
    LinearLayout mFailLayoutForMySelf;
    @Bind(R.id.bottom_container)
    LinearLayout bottomContainer;
    /**
     * Recharge dialog title; onCreate sets it from the config tip whose code is
     * "activity_Tips_text".
     */
    private String activityTips = "";
    PaymentPresenter2 presenter;

    private APIUAccountList accountList;

    private String payChannel = "";

    /**
     * Defaults to "1". showAccounts overwrites it with the Personal account's type. If no
     * Personal account exists, the first account of the list is selected instead.
     */
    private String accountType = "1";

    /**
     * Id of the selected account; empty until showAccounts picks one, and passed to the presenter
     * on every detail reload.
     */
    private String accountId = "";
    /**
     * Payment switch read from the session config in onCreate; empty or "0" blocks recharging.
     */
    private String payFlag = "";

    /**
     * Hides the retry layout before each load so a failure view from an earlier attempt is not
     * left over the new result.
     */
    private void requestDetail(boolean ispullRefresh,String accountId) {
        mLoadFailLayout.setVisibility(View.GONE);
        presenter.loadBalanceDetail(ispullRefresh,accountId);
    }



    @OnClick(R.id.title_right_btn1)
    void onClickTopRightBtn() {
        showAccountDialog();
    }

    @OnClick(R.id.user_balance_recharge)
    void ToRechargeMoney() {
        // Empty or "0" stops here with a maintenance toast; any other value is handed to the
        // pay-method dialog as its pay type.
        if(TextUtils.isEmpty(payFlag) || "0".equals(payFlag)){
            showToastShort("系统维护，暂时无法支付");
            return;
        }
        PayMethodDialogFragment payMethodDialog = PayMethodDialogFragment.newInstance();
        payMethodDialog.setPayType(payFlag);
        payMethodDialog.setPayMethodCallback(this);
        DialogUtil.showFragment(getSupportFragmentManager(), payMethodDialog, PayMethodDialogFragment.TAG);
    }

    /**
     * Recharge flow: button, then pay-method dialog, then this callback stores the chosen payment
     * channel, then recharge dialog, then onRecharge recharges through that channel.
     */
    @Override
    public void onPayMethodSelected(String payChannel) {
        this.payChannel = payChannel;
        showRechargeDialog();
    }

    @Override
    public void showBalanceDetail(APIBalanceDetail detail) {
        mListView.stopRefresh();
        mFailLayoutForMySelf.setVisibility(View.VISIBLE);
        // An empty balance counts as 0.0; otherwise Double.parseDouble is used, which throws
        // NumberFormatException on non-numeric text. Examples: "12.5" shows "12.5", "" shows
        // "0.0", "-3" shows "-3.0".
        double money = 0.0;
        if (!TextUtils.isEmpty(detail.currentBalance)) {
            money = Double.parseDouble(detail.currentBalance);
        }
        String money2 = "";
        if (money >= 0.0) {
            money2 = money + "";
        } else {
            money2 = "-" + Math.abs(money);
        }
        mBalanceText.setText(money2);
        balanceDetail = detail;
        updateDetailList();
    }

    @Override
    public void onRecharge(double amount) {
        // Uses the channel stored by onPayMethodSelected; the amount comes from the recharge
        // dialog.
        presenter.recharge(payChannel, amount);
    }



    /**
     * 充值弹框
     */
    private void showRechargeDialog() {
        // TextUtils.isEmpty is also true for null, so this turns a null tip into "" and the dialog
        // title is never null.
        if (TextUtils.isEmpty(activityTips)) {
            activityTips = "";
        }
        MobclickAgent.onEvent(getContext(), "余额页面之立即充值按钮");
        RechargeDialogFragment rechargeDialog = RechargeDialogFragment.newInstance();
        rechargeDialog.setContent("充值");
        rechargeDialog.setTitle(activityTips);
        rechargeDialog.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), rechargeDialog, RechargeDialogFragment.TAG);
    }


    @Override
    public void onRefresh() {
        // Stamps the pull header with the current time, then reloads the selected account with the
        // pull-refresh flag set.
        String dateTime = DateUtils.getCurrentTime("HH:mm:ss");
        mListView.setRefreshTime(dateTime);
        requestDetail(true,accountId);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    private void updateDetailList() {
        // The recharge button shows only for type "1"; INVISIBLE rather than GONE keeps its space
        // in the layout.
        if ("1".equals(accountType)) {
            mRechargeCommit.setVisibility(View.VISIBLE);
        } else {
            mRechargeCommit.setVisibility(View.INVISIBLE);
        }
        // A null detail, a null list or an empty list all clear the adapter and show the no-data
        // toast.
        if (balanceDetail != null && balanceDetail.detailList != null && balanceDetail.detailList.size() != 0) {
            adapter.setData(balanceDetail.detailList);
            adapter.notifyDataSetChanged();
        } else {
            showMessage("当前暂无数据");
            adapter.setData(null);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBalanceDetailFailed(boolean flag) {
        // true only stops the refresh animation and keeps what is shown; false hides the account
        // content and shows the retry layout.
        if (flag) {
            mListView.stopRefresh();
        } else {
            mFailLayoutForMySelf.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAccountsLoadFailed() {
        // dismissLoadingDialog below hides this layout again, so it stays visible only if
        // hideLoading is not called after this.
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String info) {
        showLoadingDialog(info);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestDetail() {
        // Same call order as onCreate: loadAccountList("") first, then the detail request.
        presenter.loadAccountList("");
        requestDetail(false,accountId);
    }

    @Override
    public void onLoadMore() {

    }

    public void onLoadMore2() {
        presenter.loadBalanceDetail(false,accountId);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        MyAccountActivity.this.finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog(String info) {
        super.showLoadingDialog(info);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Every dismissal, including hideLoading, hides the retry layout as well.
        mLoadFailLayout.setVisibility(View.GONE);
    }

    private void showAccountDialog() {
        ChooseAccountDialogFragment accountDialog = ChooseAccountDialogFragment.newInstance();
        // Passes the list last stored by showAccounts; before that the field is null.
        accountDialog.setAccounts(accountList);
        accountDialog.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), accountDialog, ChooseAccountDialogFragment.TAG);
    }

    @Override
    public void onAccountSelected(APIUAccountList.Acc acc) {
        // Compared by id. Picking the current account does nothing and triggers no reload.
        if (!TextUtils.equals(acc.accId, accountId)) {
            accountType = acc.type;
            accountId = acc.accId;
            currentAmount = acc.amount;
                // acc.amount shows at once, and showBalanceDetail overwrites it after the reload
                // below. The header then switches by type: "1" hides the top label and shows the
                // tip and bottom bar, while other types show the account name and hide both.
                mBalanceText.setText(currentAmount);
                if ("1".equals(accountType)) {
                    MobclickAgent.onEvent(MyAccountActivity.this, "余额页面之选择个人账户");
                    mTopTextAccount.setVisibility(View.GONE);
                    mMiddleTextAccount.setText("可用余额(元)");
                    mEndTip.setVisibility(View.VISIBLE);
                    bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    MobclickAgent.onEvent(MyAccountActivity.this, "余额页面之选择企业账号");
                    mTopTextAccount.setVisibility(View.VISIBLE);
                    mTopTextAccount.setText(acc.name);
                    mEndTip.setVisibility(View.GONE);
                    bottomContainer.setVisibility(View.GONE);
                    mMiddleTextAccount.setText("企业账户最大可用(元)");
                }
            requestDetail(true,accountId);
        }
    }

    @Override
    public void showAccounts(APIUAccountList accountList) {
        // A null or empty list is treated as an error: toast, finish, and nothing else runs.
        if (accountList == null || accountList.accounts == null || accountList.accounts.size() == 0) {
            showMessage("系统出错");
            finish();
            return;
        }
        this.accountList = accountList;

        // The first Personal account wins. If none is found, the first account is selected.
        boolean found = false;
        // Example: accounts [A non-personal, B Personal, C Personal] select B and request its
        // detail without touching the header views. A list with no Personal account goes through
        // onAccountSelected with its first entry instead.
        for(APIUAccountList.Acc acc : this.accountList.accounts){
            if(acc.type.equals(AccountEnum.Personal.getCodeStr())){
                currentAmount = acc.amount;
                accountType = acc.type;
                accountId = acc.accId;
                found = true;
                break;
            }
        }

        if (found) {
            requestDetail(false,accountId);
        } else {
            // Cleared so the id check in onAccountSelected does not match an id left from an
            // earlier selection.
            accountId = "";
            onAccountSelected(this.accountList.accounts.get(0));
        }
        // One account hides the switch button; more than one shows it and opens the chooser at
        // once.
        if (accountList.accounts.size() == 1) {
            mRightBtn1.setVisibility(View.GONE);
        } else if (accountList.accounts.size() > 1) {
            if (accountList.accounts == null || accountList.accounts.size() == 0) {
                return;
            }
            mRightBtn1.setVisibility(View.VISIBLE);
            showAccountDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        presenter = activityComponent.getPaymentPresenter2();
        presenter.attachView(this);
        // payFlag is captured once here; a later config change is not seen by ToRechargeMoney.
        payFlag = sessionManager.getConfig().payFlag;
        mMiddleText.setText(R.string.text_balance_detail);
        // Pull-to-refresh drives onRefresh; loading more is off.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);
        mListView.postSetup();
        adapter = new UserAccountAdapter(this);
        mListView.setAdapter(adapter);
        // Starts the chain: showAccounts then selects an account and requests its detail.
        presenter.loadAccountList("");
        if(sessionManager!=null&&sessionManager.getConfig()!=null&&sessionManager.getConfig().payActivitieTips!=null){
            // No break, so if several tips carry the code the last one wins.
            for(int i=0;i<sessionManager.getConfig().payActivitieTips.size();i++){
                if("activity_Tips_text".equals(sessionManager.getConfig().payActivitieTips.get(i).code)){
                    activityTips = sessionManager.getConfig().payActivitieTips.get(i).name;
                }
            }
        }
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if("com.selbero.customer.wxpaysuccess".equals(action)){
            String string = intent.getStringExtra("com.selbero.customer.wxpaysuccess");
            // Only the extra value "2" reloads; other values of the same action are ignored.
            if("2".equals(string)){
                presenter.loadBalanceDetail(false,accountId);
            }
        }
    }

    /**
     * Alipay success for a recharge (pay flag 2): reloads the current account's detail, as the
     * WeChat broadcast above does.
     */
    @Override
    public void onBalancePaySuccess() {
        presenter.loadBalanceDetail(false,accountId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // onBroadcastReceived only sees this action because it is added to intentFilter here.
        intentFilter.addAction("com.selbero.customer.wxpaysuccess");
    }
}
