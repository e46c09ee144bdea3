/*
 * Drives the payment screen for one order. It resolves the order's payment id, loads the payer's
 * accounts and the pay details through OrderPresenter, splits the amount due between the chosen
 * account's balance and a third-party channel, and submits the payment. Results come back through
 * the OrderView callbacks: loadPayStatus, then a showOrderStatus overload if the payment id is not
 * yet known, then the account list and pay details in showAccounts, showPayInfo and
 * showPayChannel. Shared fields such as accountBalance, realPrice, rewardAmount, accountType and
 * payChannel are rewritten by account picks, reward picks and typed amounts, and each accepted
 * change reruns showPayChannel to redraw the totals. After a successful payment, callerType
 * decides where the user goes.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;
import com.selbero.customer.global.Constant;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.global.buenum.AccountEnum;
import com.selbero.customer.presenter.OrderPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.OrderView;
import com.selbero.customer.views.adapter.PayRewardLawyerAdapter;
import com.selbero.customer.views.customview.ScrollGridView;
import com.selbero.customer.views.fragment.ChooseAccountDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * @desc 支付activity
 */
public class PayOrderActivity extends BaseActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener, ChooseAccountDialogFragment.OnAccountSelectedListener, CommonDialogFragment.OnDialogActionListener, OrderView
{
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;
    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.title_middle_text1)
    TextView mTitle1;
    @Bind(R.id.title_right_btn)
    TextView mRightBtn;
    @Bind(R.id.pay_orderPrice)
    TextView mOrderPrice;
    @Bind(R.id.pay_userBalanceMoney)
    TextView mUserBalancePriceTextView;
    @Bind(R.id.pay_couponMoney)
    TextView mCouponPrice;
    @Bind(R.id.pay_rewardMoney)
    TextView mRewardPrice;
    @Bind(R.id.pay_needPayMoney)
    TextView mNeedPayPrice;
    @Bind(R.id.pay_type)
    TextView mPay_type;
    @Bind(R.id.pay_allLayout)
    ScrollView mAllLayout;
    @Bind(R.id.pay_rewardLayout)
    LinearLayout mPayRewardLayout;
    @Bind(R.id.pay_rewardItemLayout)
    LinearLayout mRewardItemLayout;
    @Bind(R.id.pay_needPayLayout)
    LinearLayout mNeedPayLayout;
    @Bind(R.id.pay_radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.pay_submitPay)
    Button mBtnSubmitPay;
    @Bind(R.id.pay_rewardGridView)
    ScrollGridView mRewardGridView;
    @Bind(R.id.pay_editTextReward)
    EditText mRewardEditTExt;
    @Bind(R.id.pay_radioLine)
    View mPayLine;
    @Bind(R.id.pay_radioZFB)
    RadioButton mPayZFB;
    @Bind(R.id.pay_radioWX)
    RadioButton mPayWX;
    @Bind(R.id.pay_commit_layout)
    LinearLayout mPayCommitLayout;
    /**
     * Attached to this activity in onCreate; every load and the pay call go through it.
     */
    private OrderPresenter payPresenter;
    private String articleUrl;
    /**
     * Required intent extra; onCreate finishes the screen when it is empty.
     */
    private String orderId;
    /**
     * Read from StringCache by orderId in onCreate. When it is empty, a status query fills it
     * before accounts and pay info can load.
     */
    private String payId;
    private APIUPayInfo.PayInfo payInfo;
    private APIUAccountList accountList;
    private PayRewardLawyerAdapter rewardAdapter;
    /**
     * Balance of the selected account, 0.0 until showAccounts or syncSelectedAccount sets it.
     * Compared with realPrice + rewardAmount to decide the split.
     */
    private double accountBalance;
    /**
     * Order amount without the reward, parsed from the pay info in showPayChannel.
     */
    private double realPrice;
    /**
     * Written only by showPayChannel. It is true only when a personal account cannot cover the
     * whole total.
     */
    boolean needThirdPartyPay;
    /**
     * Read from the intent. When false the title back button is made invisible, and onBackPressed
     * does nothing, so neither back control leaves the screen.
     */
    private boolean canQuitWithoutPay = true;
    /**
     * Chooses the route taken in onPaySuccess.
     */
    private int callerType = 0;
    private int orderProductType = 0;
    /**
     * Reward added on top of the order price, taken as a whole number from a tag code or the typed
     * amount; 0 when there is none.
     */
    private double rewardAmount = 0.00;
    /**
     * Stays "" unless a radio button is checked or showPayChannel picks a default. In that case
     * submit sends an empty channel.
     */
    private String payChannel = "";
    /**
     * Kept until showAccounts picks a personal account. It is compared with AccountEnum.Personal's
     * code to tell personal accounts from the others.
     */
    private String accountType = "1";
    private String accountId = "";
    /**
     * Set once the user picks an account or a reward tag; after that, showPayChannel stops opening
     * the account selector by itself.
     */
    private boolean accountSelected = false;
    private final String insufficientBalanceMessage = "企业账户余额不足，请联系企业管理员。";
    private ChooseAccountDialogFragment accountFragment;

    /**
     * Tapping the failure area retries the whole load sequence.
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestStatus()
    {
        loadPayStatus();
        //页面刷新
    }

    public void gotoWaitingOrder()
    {
        // The article link is saved with the order only when both values are present; if either is
        // empty the save is skipped but navigation still happens.
        if (!TextUtils.isEmpty(articleUrl) && !TextUtils.isEmpty(orderId))
        {
            payPresenter.saveArticleOrderInfo(orderId, articleUrl);
        }
        Intent toIntent = new Intent(PayOrderActivity.this, WaitingOrderActivity.class);
        toIntent.putExtra("orderId", orderId);
        startActivity(toIntent);
        // Finishing takes the pay screen off the back stack, so going back from the waiting screen
        // does not return here.
        finish();
    }

    /**
     * Product type 3 first looks up the payment id through a status query. Otherwise an empty
     * payId goes to loadOrderStatus, and a known payId loads its details.
     */
    private void loadPayStatus()
    {
        // Hidden at the start of each attempt so a retry does not leave the error area over fresh
        // content; showLoadError shows it again on failure.
        mLoadFailLayout.setVisibility(View.GONE);
        if (orderProductType == Constant.PRODUCT_TYPE_SERVICE)
        {
            payPresenter.loadServiceOrderStatus(orderId);
        } else if (TextUtils.isEmpty(payId))
        {
            payPresenter.loadOrderStatus(orderId);
        } else
        {
            payPresenter.loadAccountList(payId);
            payPresenter.loadPayInfo(payId);
        }
    }

    private void showAccountSelector()
    {
        // A new dialog is made each time and kept in accountFragment, so onAccountSelected can
        // dismiss it after a valid pick.
        accountFragment = ChooseAccountDialogFragment.newInstance();
        accountFragment.setAccounts(accountList);
        // The dialog is not closed here when a pick is made; onAccountSelected closes it itself,
        // and only for an accepted account.
        accountFragment.setDismissOnSelect(false);
        accountFragment.setListener(PayOrderActivity.this);
        DialogUtil.showFragment(getSupportFragmentManager(), accountFragment, ChooseAccountDialogFragment.TAG);
    }

    private void syncSelectedAccount()
    {
        // Linear search for the stored accountId; needs accountList from showAccounts. When no
        // account matches, balance, type and titles keep their old values.
        for (APIUAccountList.Acc acc : accountList.accounts)
        {
            if (acc.accId.equals(accountId))
            {
                accountBalance = PriceUtils.toDouble(acc.amount);
                accountType = acc.type;
                accountId = acc.accId;
                updateAccountView(acc);
                break;
            }
        }
    }

    private void updateAccountView(APIUAccountList.Acc acc)
    {
        // A personal account shows its name as the title and hides the second title line. Other
        // types show a fixed enterprise label as the title, with the account name in the second
        // line.
        if (accountType.equals(AccountEnum.Personal.getCodeStr()))
        {
            mTitle.setText(acc.name);
            mTitle1.setVisibility(View.GONE);
            mPay_type.setText("余额支付");
        } else
        {
            mPay_type.setText("企业支付");
            mTitle.setText("企业支付");
            mTitle1.setText(acc.name);
            mTitle1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request id 1 is the order-timeout dialog raised in showAuthRequired.
     */
    @Override
    public void onConfirm(int requestId, int position)
    {
        switch (requestId)
        {
            case 1:
                goToMainActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent)
    {
        // The action must match, and the extra under the same key must be "1"; anything else is
        // ignored.
        if ("com.selbero.customer.wxpaysuccess".equals(intent.getAction()))
        {
            if ("1".equals(intent.getStringExtra("com.selbero.customer.wxpaysuccess")))
            {
                onPaySuccess();
            }
        }
    }

    @Override
    public void onAccountSelected(APIUAccountList.Acc account)
    {
        accountSelected = true;
        // This still reads the previously selected type, since accountType is only updated further
        // down.
        if ("1".equals(accountType))
        {
            MobclickAgent.onEvent(getContext(), "支付页面之选择企业账号");
        } else
        {
            MobclickAgent.onEvent(getContext(), "支付页面之选择个人账户");
        }
        // Only non-personal accounts must cover the full total. For example, with realPrice 50 and
        // reward 10, an enterprise account holding 55 is rejected, while a personal account may
        // leave the rest to a third-party channel. On rejection nothing here closes the dialog or
        // changes the selection.
        if (!account.type.equals(AccountEnum.Personal.getCodeStr()) && PriceUtils.toDouble(account.amount) < realPrice + rewardAmount)
        {
            showMessage(insufficientBalanceMessage);
        } else if (accountFragment != null && accountFragment.isVisible())
        {
            accountFragment.dismiss();
            accountType = account.type;
            accountId = account.accId;
            syncSelectedAccount();
            showPayChannel(payInfo);
        } else
        {
            accountType = account.type;
            accountId = account.accId;
            syncSelectedAccount();
            showPayChannel(payInfo);
        }
    }

    @Override
    public void onTagSelected(APIConfig.Tag tag)
    {
        // Counts as a user choice, so showPayChannel no longer opens the account selector.
        accountSelected = true;
        if (tag == null)
        {
            // A null tag clears the reward.
            rewardAmount = 0.00;
            showPayChannel(payInfo);
        } else
        {
            //打赏自定义
            if (tag.code.equals("-1"))
            {
                // For a custom amount the grid is swapped for the text field. afterTextChanged is
                // then run by hand on the field's current text, because the watcher fires only on
                // edits.
                mRewardGridView.setVisibility(View.GONE);
                mRewardEditTExt.setVisibility(View.VISIBLE);
                afterTextChanged(mRewardEditTExt.getText());
            } else
            {
                MobclickAgent.onEvent(getContext(), "打赏律师");
                mRewardGridView.setVisibility(View.VISIBLE);
                mRewardEditTExt.setVisibility(View.GONE);
                // Any other code is read as a whole-number amount, e.g. code "20" sets
                // rewardAmount to 20.0.
                rewardAmount = Integer.parseInt(tag.code);
                showPayChannel(payInfo);
            }
            // After switching to custom entry this checks the amount in the entry field.
            if (!accountType.equals(AccountEnum.Personal.getCodeStr()) && accountBalance < realPrice + rewardAmount)
            {
                showMessage("余额不足");
            }
        }
    }

    @Override
    public void showOrderStatus(APIOrderStatus status)
    {
        // Both the order id and the payment id must be present; otherwise the data counts as bad
        // and the user is sent to the main screen.
        if (status != null && !TextUtils.isEmpty(status.id) && !TextUtils.isEmpty(status.payId))
        {
            payId = status.payId;
            // With payId now set, a non-service order takes the branch of loadPayStatus that loads
            // accounts and pay info.
            loadPayStatus();
        } else
        {
            showMessage("支付数据出错");
            goToMainActivity();
        }
    }

    @Override
    public void showAccounts(APIUAccountList accountList)
    {
        // A null or empty list ends the screen, since later steps read accountList.accounts.
        if (accountList == null || accountList.accounts == null || accountList.accounts.size() == 0)
        {
            showMessage("账户列表不能为空");
            finish();
            return;
        }
        this.accountList = accountList;
        // Defaults to the first personal account in list order. If there is none, accountType,
        // accountId and accountBalance keep their prior values.
        for (APIUAccountList.Acc acc : this.accountList.accounts)
        {
            if (acc.type.equals(AccountEnum.Personal.getCodeStr()))
            {
                accountBalance = PriceUtils.toDouble(acc.amount);
                accountType = acc.type;
                accountId = acc.accId;
                mTitle.setText(acc.name);
                break;
            }
        }
        // With a single account there is nothing to switch to, so the switch button is hidden.
        if (this.accountList.accounts.size() == 1)
            mRightBtn.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // A leading zero clears the field. That setText fires this method again with empty text,
        // which resets the reward to 0, so typing "05" ends with an empty field.
        if (!TextUtils.isEmpty(s.toString()) && s.charAt(0) == '0')
        {
            mRewardEditTExt.setText("");
        } else if (TextUtils.isEmpty(mRewardEditTExt.getText().toString()))
        {
            rewardAmount = 0.00;
            showPayChannel(payInfo);
        } else
        {
            // Reads the field rather than s, so the manual call from onTagSelected works too. For
            // example, "15" sets rewardAmount to 15.0 and redraws the totals.
            rewardAmount = Integer.parseInt(mRewardEditTExt.getText().toString());
            showPayChannel(payInfo);
        }
    }

    /**
     * Back is swallowed; the title button and the success routes are the only ways out.
     */
    @Override
    public void onBackPressed()
    {
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Ids other than the two radio buttons leave payChannel as it was.
        switch (checkedId)
        {
            case R.id.pay_radioZFB:
                payChannel = "alipay_app";
                break;
            case R.id.pay_radioWX:
                payChannel = "wxpay_app";
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.title_left_btn)
    void onClickFinish()
    {
        // For an order whose isPrePay is "0", a local cancel broadcast goes out before the screen
        // closes.
        if (payInfo != null && !TextUtils.isEmpty(payInfo.isPrePay) && payInfo.isPrePay.equals("0"))
        {
            Intent intent = new Intent("com.selbero.customer.pay_cancel");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void onCancel(int requestId, int position)
    {
    }

    @OnClick(R.id.title_right_btn)
    void onClickTopRightBtn()
    {
        showAccountSelector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        mTitle.setText("支付");

        payPresenter = activityComponent.getOrderPresenter();
        this.payPresenter.attachView(this);

        mOrderPrice.setVisibility(View.VISIBLE);

        // Reward options appear in a grid whose adapter is given this activity as its listener.
        rewardAdapter = new PayRewardLawyerAdapter(this);
        rewardAdapter.setPrimaryListener(this);
        mRewardGridView.setAdapter(rewardAdapter);
        mRadioGroup.setOnCheckedChangeListener(this);

        sessionManager.setCurrentPage(1);

        articleUrl = getIntent().getStringExtra("articleUrl");
        callerType = getIntent().getIntExtra("in_pay_activity_caller", 0);
        orderProductType = getIntent().getIntExtra("intent_key_orderproducttype", 0);
        canQuitWithoutPay = getIntent().getBooleanExtra("can_quit_without_pay_key", true);
        if (canQuitWithoutPay)
        {
            mLeftBtn.setVisibility(View.VISIBLE);
        } else
        {
            // INVISIBLE rather than GONE keeps the title layout's spacing unchanged.
            mLeftBtn.setVisibility(View.INVISIBLE);
        }
        orderId = getIntent().getStringExtra("orderId");
        // Looked up before the empty check below; an empty result means the id has to come from a
        // status query.
        payId = StringCache.getInstance().get(orderId);
        if (TextUtils.isEmpty(orderId))
        {
            finish();
            return;
        }
        loadPayStatus();
        mRewardEditTExt.addTextChangedListener(this);
        payPresenter.showRewardOptions();
    }

    @OnClick(R.id.pay_submitPay)
    void onPaySubmitClick()
    {
        // Same rule as in onAccountSelected. For example, balance 40 against realPrice 35 plus
        // reward 10 blocks an enterprise payment, while a personal account submits and the
        // shortfall goes to payChannel.
        if (!accountType.equals(AccountEnum.Personal.getCodeStr()) && accountBalance < realPrice + rewardAmount)
        {
            showMessage(insufficientBalanceMessage);
        } else
        {
            payPresenter.pay(orderId, rewardAmount, accountId, accountType, payId, payChannel);
        }
    }

    @Override
    public void showPayInfo(APIUPayInfo.PayInfo payInfo)
    {
        this.payInfo = payInfo;
        mAllLayout.setVisibility(View.VISIBLE);
        mPayCommitLayout.setVisibility(View.VISIBLE);
        // Total and coupon come straight from the pay info, with the coupon shown under a minus
        // sign. The reward area starts hidden.
        mOrderPrice.setText(PriceUtils.toPriceText(payInfo.totalPrice));
        mCouponPrice.setText("-" + PriceUtils.toPriceText(payInfo.couponPrice));
        mPayRewardLayout.setVisibility(View.GONE);
        // The reward area is shown only for orders whose isPrePay is "0".
        if (this.payInfo != null && !TextUtils.isEmpty(this.payInfo.isPrePay) && this.payInfo.isPrePay.equals("0"))
        {
            mPayRewardLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRewardOptions(ArrayList<APIConfig.Tag> tags)
    {
        rewardAdapter.setTags(tags, -1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void showAuthRequired()
    {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("订单超时,请稍后重新下单");
        // With no cancel button, OK is the only action, and onConfirm maps its request id to a
        // return to the main screen.
        dialog.hideCancelButton();
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 1);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void showOrderStatus(FB_OrderStatus status)
    {
        // Service orders arrive here, and the payId is used at once. Going through loadPayStatus
        // would repeat the service status query for this product type.
        if (status != null && !TextUtils.isEmpty(status.payId))
        {
            payId = status.payId;
            payPresenter.loadAccountList(payId);
            payPresenter.loadPayInfo(payId);
        } else
        {
            showMessage("支付数据出错");
            goToMainActivity();
        }
    }

    @Override
    public void showLoading(String content)
    {
        showLoadingDialog(content);
    }

    @Override
    public void showPayChannel(APIUPayInfo.PayInfo data)
    {
        // Returns without change while no pay info has arrived, e.g. for an account or reward pick
        // made before loading finishes.
        if (data == null)
            return;
        this.payInfo = data;
        // Pay info that carries its own account id fixes the payer: the switch button is hidden
        // and that account's balance is loaded.
        if (!TextUtils.isEmpty(payInfo.accId))
        {
            accountId = payInfo.accId;
            mRightBtn.setVisibility(View.GONE);
            syncSelectedAccount();
        } else
        {
            // Assumes showAccounts has already stored a non-empty list.
            if (accountList.accounts.size() == 1)
            {
                mRightBtn.setVisibility(View.GONE);
            } else
            {
                mRightBtn.setVisibility(View.VISIBLE);
                // Opens the selector automatically only until the user has chosen something.
                if (!accountSelected) showAccountSelector();
            }
        }
        mRewardPrice.setText(PriceUtils.formatAmount(rewardAmount));
        // realPrice is refreshed only here, so the balance checks elsewhere use the value from the
        // latest call.
        realPrice = PriceUtils.toDouble(data.realPrice);
        if (rewardAmount <= 0)
        {
            mRewardItemLayout.setVisibility(View.GONE);
        } else
        {
            mRewardItemLayout.setVisibility(View.VISIBLE);
        }
        // For example, balance 100, realPrice 50 and reward 10 cover the total, showing -60.00
        // from the balance and 0.00 still due.
        if (accountBalance >= realPrice + rewardAmount)
        {
            mUserBalancePriceTextView.setText("-" + PriceUtils.formatAmount(realPrice + rewardAmount));
            mNeedPayPrice.setText("￥0.00");
            mNeedPayLayout.setVisibility(View.VISIBLE);
            needThirdPartyPay = false;
        } else
        {
            // Shortfall case, e.g. balance 30, realPrice 50, reward 10: the balance shows -30.00
            // and 30.00 remains. Only a personal account pays that rest through a third-party
            // channel; for other types the due row is hidden.
            mUserBalancePriceTextView.setText("-" + PriceUtils.formatAmount(accountBalance));
            mNeedPayPrice.setText(PriceUtils.toPriceText(String.format("%.2f", realPrice + rewardAmount - accountBalance)));
            if (accountType.equals(AccountEnum.Personal.getCodeStr()))
            {
                mNeedPayLayout.setVisibility(View.VISIBLE);
                needThirdPartyPay = true;
            } else
            {
                mNeedPayLayout.setVisibility(View.GONE);
                needThirdPartyPay = false;
            }
        }
        if (needThirdPartyPay)
        {
            // payFlag from the session config decides which channels are offered. Empty or "0"
            // offers none. "1" offers only mPayZFB, forced on with channel alipay_app. "2" also
            // shows mPayWX, and the channel follows whether mPayWX is checked. Any other value
            // leaves the group as it was.
            if (TextUtils.isEmpty(sessionManager.getConfig().payFlag) || "0".equals(sessionManager.getConfig().payFlag))
            {
                mRadioGroup.setVisibility(View.GONE);
            } else if ("1".equals(sessionManager.getConfig().payFlag))
            {
                mRadioGroup.setVisibility(View.VISIBLE);
                mPayLine.setVisibility(View.GONE);
                mPayWX.setVisibility(View.GONE);
                // If mPayZFB was not already checked, this also fires onCheckedChanged, which
                // stores the same channel.
                mPayZFB.setChecked(true);
                payChannel = "alipay_app";
            } else if ("2".equals(sessionManager.getConfig().payFlag))
            {
                mRadioGroup.setVisibility(View.VISIBLE);
                mPayLine.setVisibility(View.VISIBLE);
                mPayWX.setVisibility(View.VISIBLE);
                payChannel = mPayWX.isChecked() ? "wxpay_app" : "alipay_app";
            }
        } else
        {
            mRadioGroup.setVisibility(View.GONE);
        }
        mPayCommitLayout.setVisibility(View.VISIBLE);
        mAllLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message)
    {
        showToastShort(message);
    }

    @Override
    public void showLoadError()
    {
        // Hides the pay content and shows the failure area; tapping it retries through
        // clickAgainRequestStatus.
        mAllLayout.setVisibility(View.GONE);
        mPayCommitLayout.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        dismissLoadingDialog();
    }

    @Override
    public void showPayError()
    {
        // Payment failures use the same retry view as load failures.
        showLoadError();
    }

    @Override
    public void showError(String msg)
    {
        showToastShort(msg);
    }

    @Override
    public void onOrderPaySuccess()
    {
        // Success reported by the presenter takes the same route as success from the payment
        // broadcast.
        onPaySuccess();
    }

    @Override
    public void onPaySuccess()
    {
        showToastShort("支付成功");

        // The evaluate caller and unknown callers go to the main screen, and the submit caller
        // goes to the waiting screen. List and detail callers get an order-update broadcast and
        // then finish. The Mediation caller finishes with result code 100, and the rest simply
        // finish.
        switch (callerType)
        {
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_EVALUATE:
            {
                goToMainActivity();
            }
            break;
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_SUBMIT:
                gotoWaitingOrder();
                break;
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_ORDERLIST:
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_ORDERDETAIL:
            {
                Intent intent = new Intent("com.selbero.customer.updateorderstatus");
                intent.putExtra("updateordercode", UpdateOrderCode.UPDATE_NORMAL_ORDER);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                finish();
            }
            break;
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_Mediation:
                setResult(100);
                finish();
                break;
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_SERVICE:
                finish();
                break;
            case Constant.CALLER_IN_PAY_ACTIVITY_FROM_SUBMIT_PAY_LAST:
                finish();
                break;
            default:
            {
                goToMainActivity();
            }
            break;
        }
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // Registers the WeChat success action that onBroadcastReceived checks for.
        intentFilter.addAction("com.selbero.customer.wxpaysuccess");
    }

}
