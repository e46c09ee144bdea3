/*
 * Shows a customer's four kinds of orders (types 1 to 4) in one ListView, swapping adapters as
 * tabs change. onCreate binds views, attaches the presenter and picks a starting tab;
 * onCheckedChanged sets currentType and calls loadList, which either asks the presenter for data
 * or reshows a cached list. The show* callbacks store each list in its own field but change the
 * views only when that type is current, so a late reply for another tab just fills its cache.
 * Broadcasts and onResume force reloads, and item clicks open detail, payment, chat or evaluation
 * screens.
 */
package com.selbero.customer.views.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.entity.Contract;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.entity.Order;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.global.Constant;
import com.selbero.customer.global.MediationOrderStatus;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.PlaceOrderPresenter;
import com.selbero.customer.views.OrderActionCallback;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.EvaluateLawyerActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.activity.contract.ContractDetailActivity;
import com.selbero.customer.views.activity.contract.ContractListActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.service.ServiceChooseLawyerActivity;
import com.selbero.customer.views.activity.service.ServiceOrderDetailActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;
import com.selbero.customer.views.adapter.ContractListAdapter;
import com.selbero.customer.views.adapter.UserOrderAdapter;
import com.selbero.customer.views.adapter.UserServiceOrderAdapter;
import com.selbero.customer.views.adapter.mediation.MediationOrderAdapter;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理列表
 */
public class MyOrderListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OrderActionCallback {

    /**
     * Set in onCreate from activityComponent and attached to this view. Every list request and
     * several item-click actions go through it.
     */
    private PlaceOrderPresenter orderPresenter;

    /**
     * 普通律师列表数据
     **/
    private List<Order> orders;
    /**
     * 专业调解员列表数据
     **/
    private List<MediationOrder> mediationOrders;
    /**
     * 服务产品委托列表数据
     **/
    private List<FB_Order> serviceOrders;
    /**
     * 合同列表数据
     **/
    private ArrayList<Contract> contracts;

    /**
     * One adapter per type, each made once in onCreate and swapped into the shared mListView.
     * Swapping adapters is how tabs change content.
     */
    private UserOrderAdapter userOrderAdapter;
    private MediationOrderAdapter mediationOrderAdapter;
    private ContractListAdapter contractListAdapter;

    /**
     * Which list is on screen: 1 ordinary orders, 2 mediation, 3 contracts, 4 service orders. The
     * radio ids map as radio1→1, radio2→4, radio3→3, radio4→2, and each show* callback compares
     * against this.
     */
    private int currentType = 1;
    @Bind(R.id.user_order_listView)
    ListView mListView;
    @Bind(R.id.user_order_prompt)
    TextView mPromptText;
    @Bind(R.id.user_order_radio2)
    RadioButton radioButton2;
    @Bind(R.id.user_order_radio3)
    RadioButton radioButton3;
    @Bind(R.id.user_order_radio4)
    RadioButton radioButton4;
    @Bind(R.id.user_order_group)
    RadioGroup mOrderRadioGroup;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.user_order_orderLayout)
    LinearLayout mOrderLayout;

    @Bind(R.id.contract_button_layout)
    LinearLayout mContractLayout;
    @Bind(R.id.title_left_btn)
    TextView mTitleLeftBtn;

    @Bind(R.id.user_list_line1)
    View mLine1;
    @Bind(R.id.user_list_line2)
    View mLine2;
    @Bind(R.id.user_list_line3)
    View mLine3;
    @Bind(R.id.user_list_line4)
    View mLine4;

    private UserServiceOrderAdapter userServiceOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be inflated before ButterKnife.bind can find them.
        setContentView(R.layout.activity_my_orer_list);
        ButterKnife.bind(this);
        orderPresenter = activityComponent.getPlaceOrderPresenter();
        // Attached before any loadList, so replies have a view to reach.
        orderPresenter.attachView(this);

        // Registered before the setChecked calls below. RadioGroup calls the listener only when
        // the checked button changes, and that call is what sets currentType and loads the list
        // for types 2 to 4.
        mOrderRadioGroup.setOnCheckedChangeListener(this);

        // All adapters must exist before loadList, which may install any of them.
        userOrderAdapter = new UserOrderAdapter(this, this);
        mediationOrderAdapter = new MediationOrderAdapter(this, this);
        contractListAdapter = new ContractListAdapter(this);
        userServiceOrderAdapter = new UserServiceOrderAdapter(this, this);


        // Defaults to 1 when the extra is absent. Type 1 is loaded directly, leaving currentType
        // at its initial 1.
        int requestType = getIntent().getIntExtra("request_type_key", 1);
        if (requestType == 1) {
            loadList(requestType, false);
        } else if (requestType == 2) {
            radioButton2.setChecked(true);
        } else if (requestType == 3) {
            radioButton3.setChecked(true);
        } else if (requestType == 4) {
            radioButton4.setChecked(true);
        } else {
            // Any other value shows a toast, then falls back to the type 1 list.
            showError("参数错");
            loadList(1, false);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the new extras. The reload is always type 1 and not
        // forced, so cached orders are just reshown through showItems.
        setIntent(intent);
        loadList(1, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the service-order tab is refreshed, and forced, on every return to the foreground.
        if (currentType == 4) {
            loadList(currentType, true);
        }
    }

    /**
     * Shows one type's list and requests it only when isForce is set or that type has never loaded
     * (its cache field is null). A null cache first installs that type's adapter emptied, so rows
     * from the previous tab are not shown while the request runs. A forced reload of a loaded type
     * keeps the old rows until the reply. Each type has its own presenter call: 1 loadOrders, 2
     * loadMediationOrders, 3 loadContracts, 4 loadServiceOrders.
     */
    private void loadList(int type, boolean isForce) {
        // Resets a previous failure state before loading, whichever type is asked for.
        mOrderLayout.setVisibility(View.VISIBLE);
        mLoadFailLayout.setVisibility(View.GONE);

        // MobclickAgent.onEvent is called on every pass, including forced reloads from broadcasts.
        switch (type) {
            case 1:
                //普通律师
                MobclickAgent.onEvent(getContext(), "订单管理之普通咨询");
                if (isForce || orders == null) {
                    if (orders == null) {
                        userOrderAdapter.setOrders(null);
                        mListView.setAdapter(userOrderAdapter);
                    }
                    orderPresenter.loadOrders();
                } else {
                    showItems(orders);
                }
                break;
            case 2:
                //律师代你说
                MobclickAgent.onEvent(getContext(), "订单管理之律师代你说");
                if (isForce || mediationOrders == null) {
                    if (mediationOrders == null) {
                        mediationOrderAdapter.setOrders(null);
                        mListView.setAdapter(mediationOrderAdapter);
                    }
                    orderPresenter.loadMediationOrders();
                } else {
                    showMediationOrders(mediationOrders);
                }
                break;
            case 3:
                //电子口袋合同
                MobclickAgent.onEvent(getContext(), "订单管理之口袋合同");
                // Only type 3 shows the contract button bar here. Hiding it for other tabs happens
                // in onCheckedChanged.
                mContractLayout.setVisibility(View.VISIBLE);
                if (isForce || contracts == null) {
                    if (contracts == null) {
                        contractListAdapter.setContracts(null);
                        mListView.setAdapter(contractListAdapter);
                    }
                    orderPresenter.loadContracts();
                } else {
                    showItems(contracts);
                }
                break;
            case 4:
                //口袋委托
                MobclickAgent.onEvent(getContext(), "订单管理之口袋委托");
                if (isForce || serviceOrders == null) {
                    if (serviceOrders == null) {
                        userServiceOrderAdapter.setOrders(null);
                        mListView.setAdapter(userServiceOrderAdapter);
                    }
                    orderPresenter.loadServiceOrders();
                } else {
                    showFbOrders(serviceOrders);
                }
                break;
        }
    }


    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestList() {
        // Not forced. The failure layout is shown only while this type's cache is still null, so
        // this requests again.
        loadList(currentType, false);
    }


    @OnClick(R.id.contract_list_btn)
    void clickStartMediation() {
        MobclickAgent.onEvent(getContext(), "我要写合同");
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("webUrl", "http://app.legalhelp.example/contractGuide.html");
        startActivity(intent);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }


    @Override
    public void showError(String info) {
        showToastShort(info);
    }

    @Override
    public void showLoadError() {
        // A tab on screen whose data has loaded keeps its list. Otherwise hides both list and empty
        // prompt. Tapping the failure layout retries through clickAgainRequestList.
        if (isCurrentTypeLoaded()) {
            return;
        }
        mPromptText.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Tells whether the current type's cache field is non-null; any type outside 1 to 4 counts as
     * not loaded.
     */
    private boolean isCurrentTypeLoaded() {
        switch (currentType) {
            case 1:
                return orders != null;
            case 2:
                return mediationOrders != null;
            case 3:
                return contracts != null;
            case 4:
                return serviceOrders != null;
        }
        return false;
    }

    @Override
    public void showItems(List<Order> orders) {
        // A null reply is stored as an empty list, so the type counts as loaded afterwards. For
        // example, if it arrives while currentType is 2, orders becomes empty and the views stay
        // untouched. A later switch to tab 1 then shows the empty prompt without a new request.
        this.orders = orders;
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        if (currentType == 1) {
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (this.orders.size() == 0) {
                mPromptText.setText("暂无订单");
                mPromptText.setVisibility(View.VISIBLE);
            } else {
                mPromptText.setVisibility(View.GONE);
            }

            userOrderAdapter.setOrders(this.orders);
            // If another tab's adapter is installed, the order adapter is swapped in; otherwise it
            // is only notified.
            if (mListView.getAdapter() instanceof UserOrderAdapter) {
                userOrderAdapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(userOrderAdapter);
            }
        }
    }


    @Override
    public void showMediationOrders(List<MediationOrder> mediationOrders) {
        // Same caching, null handling and current-tab check as showItems, for type 2.
        this.mediationOrders = mediationOrders;
        if (this.mediationOrders == null) {
            this.mediationOrders = new ArrayList<>();
        }
        if (currentType == 2) {
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (this.mediationOrders.size() == 0) {
                mPromptText.setText("暂无订单");
                mPromptText.setVisibility(View.VISIBLE);
            } else {
                mPromptText.setVisibility(View.GONE);
            }

            mediationOrderAdapter.setOrders(this.mediationOrders);
            // notifyDataSetChanged is enough when the mediation adapter is already installed;
            // otherwise setAdapter replaces the other tab's adapter.
            if (mListView.getAdapter() instanceof MediationOrderAdapter) {
                mediationOrderAdapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(mediationOrderAdapter);
            }
        }

    }

    @Override
    public void showFbOrders(List<FB_Order> list) {
        // Same caching, null handling and current-tab check as showItems, for type 4.
        this.serviceOrders = list;
        if (this.serviceOrders == null) {
            this.serviceOrders = new ArrayList<>();
        }
        if (currentType == 4) {
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (this.serviceOrders.size() == 0) {
                mPromptText.setText("暂无订单");
                mPromptText.setVisibility(View.VISIBLE);
            } else {
                mPromptText.setVisibility(View.GONE);
            }

            // The non-null cached list is passed, so the adapter never gets null here.
            userServiceOrderAdapter.setOrders(serviceOrders);
            if (mListView.getAdapter() instanceof UserServiceOrderAdapter) {
                userServiceOrderAdapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(userServiceOrderAdapter);
            }
        }
    }


    @Override
    public Context getContext() {
        return MyOrderListActivity.this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch sets currentType before loadList, because loadList and the later reply both
        // depend on it. It then shows only that tab's underline.
        switch (checkedId) {
            case R.id.user_order_radio1:
                currentType = 1;
                loadList(currentType, false);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
                mLine3.setVisibility(View.INVISIBLE);
                mLine4.setVisibility(View.INVISIBLE);
                // The contract button bar is hidden on every tab except type 3.
                mContractLayout.setVisibility(View.GONE);
                break;
            case R.id.user_order_radio2:
                currentType = 4;
                loadList(currentType, false);
                mLine4.setVisibility(View.INVISIBLE);
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLine3.setVisibility(View.INVISIBLE);
                mContractLayout.setVisibility(View.GONE);
                break;
            case R.id.user_order_radio4:
                currentType = 2;
                loadList(currentType, false);
                mLine2.setVisibility(View.INVISIBLE);
                mLine1.setVisibility(View.INVISIBLE);
                mLine3.setVisibility(View.INVISIBLE);
                mLine4.setVisibility(View.VISIBLE);
                mContractLayout.setVisibility(View.GONE);
                break;
            case R.id.user_order_radio3:
                currentType = 3;
                loadList(currentType, false);
                mLine3.setVisibility(View.VISIBLE);
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
                mLine4.setVisibility(View.INVISIBLE);
                mContractLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    @OnItemClick(R.id.user_order_listView)
    void onItemClick(int position) {

        switch (currentType) {
            case 1:
                //普通律师
                MobclickAgent.onEvent(getContext(), "订单管理之语音咨询继续问");
                // Type 1 opens nothing here; it passes the tapped order's id to
                // orderPresenter.openOrderDetail.
                String orderId = userOrderAdapter.getOrder(position).id;
                orderPresenter.openOrderDetail(orderId);
                break;

            case 2:
                //律师代你说
                MediationOrder mediationOrder = mediationOrderAdapter.getOrder(position);
                // Stays 0 when the status is empty or not an integer; parse failures are printed,
                // not rethrown.
                int status = 0;
                if (!TextUtils.isEmpty(mediationOrder.status)) {
                    try {
                        status = Integer.parseInt(mediationOrder.status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A paid flag of "1", or any status other than ORDER_TO_PAY, opens the detail
                // screen. Only an unpaid order still awaiting payment goes back to the mediation
                // main screen with the order attached.
                if ("1".equals(mediationOrder.ispay_flag) || status != MediationOrderStatus.ORDER_TO_PAY) {//进详情
                    Intent intent = new Intent(this, MediationOrderDetailActivity.class);
                    intent.putExtra("orderId", mediationOrder.id);
                    intent.putExtra("in_mediation_detail", Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_ORDER_LIST);
                    startActivity(intent);
                } else {//普通用户未支付
                    Intent intent = new Intent(this, MediationMainActivity.class);
                    intent.putExtra("intent_key_mediation_order", mediationOrder);
                    startActivity(intent);
                }
                break;
            case 3:
                //电子口袋合同
                if (null != contracts && contracts.get(position) != null) {
                    Intent intent = new Intent(this, ContractDetailActivity.class);
                    intent.putExtra("contract", contracts.get(position));
                    startActivity(intent);
                } else {
                    showToastShort("数据有误");
                }
                break;
            case 4:
                //口袋委托
                FB_Order serviceOrder = userServiceOrderAdapter.getOrder(position);
                // The service order is passed to the presenter as is; no screen is opened here.
                orderPresenter.showOrder(serviceOrder);
                break;
        }
    }

    @Override
    public void showItems(ArrayList<Contract> contracts) {
        // Same caching, null handling and current-tab check as showItems, for type 3.
        this.contracts = contracts;
        if (this.contracts == null) {
            this.contracts = new ArrayList<>();
        }
        if (currentType == 3) {
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (this.contracts.size() == 0) {
                mPromptText.setText("暂无合同");
                mPromptText.setVisibility(View.VISIBLE);
            } else {
                mPromptText.setVisibility(View.GONE);
            }

            // Hands the adapter the parameter, which may still be null, while the field holds the
            // empty-list replacement.
            contractListAdapter.setContracts(contracts);
            if (mListView.getAdapter() instanceof ContractListAdapter) {
                contractListAdapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(contractListAdapter);
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void openOrderList() {
        startActivity(new Intent(this, ContractListActivity.class));
    }

    @Override
    public void showOrderDetail(FB_Order serviceOrder) {
        // An empty groupId means no chat can be opened, so a toast is shown instead.
        if (TextUtils.isEmpty(serviceOrder.groupId)) {
            showToastShort("该订单聊天群组已解散");
        } else {
            String groupId = serviceOrder.groupId;
            if (RongContext.getInstance() != null && !TextUtils.isEmpty(groupId)) {
                Uri uri = Uri.parse("rong://" + this.getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversation1").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase())
                        .appendQueryParameter("targetId", groupId).appendQueryParameter("title", "聊天").build();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.putExtra("orderId", serviceOrder.orderId);
                startActivity(intent);
            } else {
                // A null RongContext means the chat library is not set up, so no intent is sent.
                showToastShort("RongCloud SDK not init");
            }
        }
    }

    /**
     * 调到详情
     */
    @Override
    public void openOrderDetail(Bundle bundle) {
        MobclickAgent.onEvent(getContext(), "订单列表之跳转到订单详情");
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        intent.putExtra("bundle_data", bundle);
        startActivity(intent);
    }

    /**
     * 调解主界面
     */
    @Override
    public void onPay(MediationOrder order) {
        // Sends the whole mediation order through the intent, like the unpaid branch of
        // onItemClick.
        Intent intent = new Intent(this, MediationMainActivity.class);
        intent.putExtra("intent_key_mediation_order", order);
        startActivity(intent);
    }

    @Override
    public void showPlaceOrder() {
        startActivity(new Intent(this, MediationMainActivity.class));
    }

    @Override
    public void showPayOrder(FB_Order serviceOrder) {
        Intent intent = new Intent(this, ServiceChooseLawyerActivity.class);
        // Asks the lawyer-choice screen to fetch lawyers itself, identified by the order id and
        // product name.
        intent.putExtra("isNeedRequestLawyer", true);
        intent.putExtra("orderId", serviceOrder.orderId);
        intent.putExtra("productName", serviceOrder.productName);
        startActivity(intent);
    }

    @Override
    public void showProductOrder(FB_Product product) {
        Intent intent = new Intent(this, ServiceWriteInfoActivity.class);
        intent.putExtra("product", product);
        startActivity(intent);
    }

    @Override
    public void showSingleOrder(FB_Order serviceOrder) {
        // Checks for a null order first, so the orderId read never runs on null.
        if(serviceOrder == null || TextUtils.isEmpty(serviceOrder.orderId)){
            showToastShort("orderId is null");
        }else{
            Intent intent = new Intent(this, ServiceOrderDetailActivity.class);
            intent.putExtra("orderId", serviceOrder.orderId);
            startActivity(intent);
        }

    }

    @Override
    public void onPay(String orderId) {
        // An empty order id stops here with a toast; the pay screen is opened only with a
        // non-empty id.
        if (TextUtils.isEmpty(orderId)) {
            showToastShort("数据有误 orderId is null");
        } else {
            MobclickAgent.onEvent(getContext(), "订单列表之跳转到支付页面");
            Intent intent = new Intent(this, PayOrderActivity.class);
            // can_quit_without_pay_key is false, and the caller constant marks the order list as
            // the origin.
            intent.putExtra("can_quit_without_pay_key", false);
            intent.putExtra("orderId", orderId);
            intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
            intent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_ORDERLIST);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading(String info) {
        // Under this callback the text goes to the loading dialog, not a toast; hideLoading() is
        // what dismisses it.
        showLoadingDialog(info);
    }

    @Override
    public void showMessage(String info) {
        showToastShort(info);
    }

    @Override
    public void onContinueAsk(Bundle bundle) {
        // Continuing a consultation opens the same detail screen as openOrderDetail, with the same
        // analytics event.
        openOrderDetail(bundle);
    }


    @Override
    public void onEvaluate(String orderId, LawyerInfo lawyerInfo, int orderType, String from, String isForce) {
        MobclickAgent.onEvent(getContext(), "订单列表之跳转到评价订单");
        Intent intent = new Intent(this, EvaluateLawyerActivity.class);
        // CLEAR_TOP removes any activities above an existing evaluation screen in the task instead
        // of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        // isForce is passed on as a String extra, unparsed.
        intent.putExtra("intent_key_isforce", isForce);
        intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
        intent.putExtra("lawyerInfo", lawyerInfo);
        startActivity(intent);
    }

    @Override
    public void onEvaluate(MediationOrder mediationOrder) {
        MobclickAgent.onEvent(getContext(), "订单管理之律师点你说之评价");
        Intent intent = new Intent(this, EvaluateLawyerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The mediation order supplies both the id and the lawyer info, tagged with the mediation
        // product type.
        intent.putExtra("orderId", mediationOrder.id);
        intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_MEDIATION);
        intent.putExtra("lawyerInfo", mediationOrder.lawyerInfo);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // These four actions are exactly the ones onBroadcastReceived branches on; keep both lists in step.
        intentFilter.addAction("com.selbero.customer.getrongmessage");
        intentFilter.addAction("com.selbero.customer.mediation_first_success");
        intentFilter.addAction("com.selbero.customer.updateorderstatus");
        intentFilter.addAction("com.selbero.customer.clickrongmessage");
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.selbero.customer.updateorderstatus".equals(action)) {
            // A missing code reads as 0 and matches no branch unless a listed constant equals 0. A
            // contract-order update reloads type 1, not type 3.
            int updateOrderCode = intent.getIntExtra("updateordercode", 0);
            switch (updateOrderCode) {
                case UpdateOrderCode.UPDATE_NORMAL_ORDER:
                case UpdateOrderCode.UPDATE_CONTRACT_ORDER:
                    // Forced reloads keep an already loaded list on screen until the reply
                    // replaces it.
                    loadList(1, true);
                    break;
                case UpdateOrderCode.UPDATE_MEDIATION_ORDER:
                    loadList(2, true);
                    break;
                case UpdateOrderCode.UPDATE_SERVICE_ORDER:
                    loadList(4, true);
                    break;
            }
        } else if ("com.selbero.customer.mediation_first_success".equals(action)) {
            loadList(1, true);
        } else if ("com.selbero.customer.getrongmessage".equals(action)) {
            // New chat messages refresh service orders only after that list has loaded once.
            if (serviceOrders != null) {
                loadList(4, true);
            }
        }else if ("com.selbero.customer.clickrongmessage".equals(action)) {
            MyServiceJumpPlaceOrderMessage placeOrderMessage = intent.getParcelableExtra("placeOrderMessage");
            // Passes to the presenter only a present message whose getBuType() does not equal "";
            // a null bu type still passes.
            if(placeOrderMessage != null && !"".equals(placeOrderMessage.getBuType())){
                orderPresenter.jumpToPlaceOrder(placeOrderMessage);
            }

        }
    }
}
