/*
 * Screen where the user fills in a mediation order (own name, the other party's name and phone),
 * picks a coupon, sees the price and goes on to pay, driven by a MessagePresenter through the
 * MediationView callbacks. It starts in one of two modes: with an order extra that has an id, the
 * fields are filled and locked and the presenter loads that order's status; otherwise onRefresh
 * asks the presenter for coupons and products, and showProducts reveals the form. A pay tap asks
 * the presenter about pending payments, and showPay then warns about an unpaid order, pays the
 * existing order, or validates and submits the session-held order form. Broadcasts and
 * RequestDialogFragment answers are passed back to the presenter, and showDialog keeps a single
 * such dialog on screen.
 */
package com.selbero.customer.views.activity.mediation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.OrderMessageUtil;
import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.entity.Product;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.MediationView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.PayOrderActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.ChooseDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.RequestDialogFragment;
import com.selbero.customer.views.fragment.SinglePickerFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 调解主界面
 */
public class MediationMainActivity extends BaseActivity implements
        SinglePickerFragment.SingleSelectListener, RequestDialogFragment.OnRequestListener, ChooseDialogFragment
                .OnItemChosenListener, CommonDialogFragment.OnDialogActionListener, MediationView {
    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.mediation_main_layout)
    LinearLayout mLayout;
    @Bind(R.id.mediation_main_myName)
    ViewCustomEditText mMyName;
    @Bind(R.id.iv_guide_pic)
    ImageView mGuidePic;
    @Bind(R.id.mediation_main_othersName)
    ViewCustomEditText mOtherName;
    @Bind(R.id.mediation_main_othersPhone)
    ViewCustomEditText mOtherPhone;
    @Bind(R.id.mediation_main_oldPrice)
    TextView mOldPrice;// 老价格
    @Bind(R.id.mediation_main_newPrice)
    TextView mNewPrice;// 新价格
    @Bind(R.id.mediation_main_agreement)
    CheckBox mAgreementCheckBox;// 选择协议CheckBox
    @Bind(R.id.mediation_main_payBtn)
    Button mPayBtn;  //支付按钮
    @Bind(R.id.mediation_main_coupon)
    TextView mCoupon;
    @Bind(R.id.mediation_main_couponImg)
    TextView mCouponImg;
    @Bind(R.id.mediation_main_agreementText)
    TextView mAgreementText;
    @Bind(R.id.mediation_main_couponLayout)
    LinearLayout mCouponLayout;
    @Bind(R.id.mediation_main_nameAddressBookLine)
    View mAddressLine;
    @Bind(R.id.mediation_main_nameAddressBook)
    ImageButton mAddressBtn;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadingFailLayout;
    /**
     * The one RequestDialogFragment that showDialog creates or reuses. showOrder, showLawyer and
     * onOk with key 303 dismiss it and drop the reference.
     */
    private RequestDialogFragment messageDialog;
    /**
     * Null when there are no coupons. The coupon at index i appears at picker position i + 1,
     * because position 0 is the no-coupon entry.
     */
    private ArrayList<Coupon> coupons;// 所有优惠卷数据集合
    /**
     * A null value, or a coupon with an empty ticketId, means no discount is applied in
     * updatePrice and no coupon id is written in showPay.
     */
    private Coupon selectedCoupon;// 当前所选的优惠券
    /**
     * Set only by showProducts. updatePrice reads it, so it must not run before the products have
     * arrived.
     */
    private Product product;
    MessagePresenter presenter;
    private String parentProductId;
    /**
     * When non-null and carrying an id, the screen shows an existing order, and showPay pays that
     * order instead of submitting a new one.
     */
    private MediationOrder order;

    /**
     * A null name leaves the name field as it is. No numbers clears the phone field, exactly one
     * number is written straight in, and two or more open a chooser whose pick arrives at
     * onItemChosen.
     */
    private void fillOtherContact(String otherName, ArrayList<String> otherPhones) {
        if (otherName != null) {
            mOtherName.setEditText(otherName);
        }
        if (otherPhones == null || otherPhones.size() == 0) {
            mOtherPhone.setEditText("");
        } else {
            if (otherPhones.size() == 1) {
                mOtherPhone.setEditText(otherPhones.get(0));
            } else {
                showPhoneChooser(otherName, otherPhones);
            }
        }
    }

    /**
     * The chooser is titled with the contact's name. Because this activity is the listener, the
     * chosen number is written by onItemChosen.
     */
    private void showPhoneChooser(String otherName, ArrayList<String> otherPhones) {
        ChooseDialogFragment fragment = ChooseDialogFragment.newInstance();
        fragment.setTitles("", otherName);
        fragment.setItems(otherPhones);
        fragment.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, ChooseDialogFragment.TAG);
    }

    /**
     * 注意:onRefresh()里面只做一件事:请求数据，所有请求数据相关逻辑也写在里面
     */
    private void onRefresh() {
        // Hides the retry layout so that a repeated attempt from showEmpty starts from a clean
        // state.
        mLoadingFailLayout.setVisibility(View.GONE);
        // The form lives in the session, and onCreate resets it when a parentProductId extra is
        // present. Without a parent product id nothing is requested, and the screen shows an error
        // toast and closes.
        MediationOrderForm orderForm = sessionManager.getMediationOrderForm();
        if (orderForm == null || TextUtils.isEmpty(orderForm.getParentProductId())) {
            showToast(R.string.error_net_data);
            finish();
        } else {
            // The form stays hidden until showProducts shows it, or until showEmpty swaps
            // in the failure layout.
            mLayout.setVisibility(View.GONE);
            // Both requests are fired together. The coupon and product results come back together
            // through showProducts, or showEmpty is called instead.
            presenter.loadCoupons("productId");
            presenter.loadProducts();
        }
    }

    /**
     * 根据选中的优惠券更新产品的价格信息
     */
    private void updatePrice() {
        // The displayed price starts at 0.0 and only changes when a type "1" coupon leaves a
        // positive remainder.
        double newPrice = 0.0;
        if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.ticketId)) {
            mOldPrice.setVisibility(View.VISIBLE);
            mOldPrice.setText("￥" + product.basicPrice);
            double sourcePrice = 0.0;
            double couponPrice = 0.0;
            // If either string fails to parse, the stack trace is printed and that value stays at
            // 0.0. For example, an unparsable basicPrice gives a source price of 0, so the
            // displayed price is 0.0.
            try {
                sourcePrice = Double.parseDouble(product.basicPrice);
                couponPrice = Double.parseDouble(selectedCoupon.ticketAmount);
            } catch (Exception e) {
                // ignore
                e.printStackTrace();
            }
            // Worked example: basicPrice "100" with a type "1" ticketAmount of "30" gives 100 - 30
            // = 70.0. An amount of "120" gives -20, which fails the > 0 test, so the price stays
            // 0.0.
            if ("1".equals(selectedCoupon.ticketType)) {
                // 优惠券类型1：立减
                if (sourcePrice - couponPrice > 0) {
                    newPrice = sourcePrice - couponPrice;
                }
                //减成负数，视为0元
            } else if ("2".equals(selectedCoupon.ticketType)) {
                // 打折类型暂不处理

            }
            // The double is concatenated directly, so 70 shows as "70.0". The two nested big tags
            // enlarge only the number, not the currency sign.
            mNewPrice.setText(Html.fromHtml("￥<big><big>" + newPrice + "</big></big>"));

        } else {
            //不使用优惠券，直接显示原价
            mOldPrice.setVisibility(View.INVISIBLE);
            // Without a coupon, the price string from the product is shown as it is, without
            // parsing, and the struck-through old price is hidden while keeping its space.
            mNewPrice.setText(Html.fromHtml("￥<big><big>" + product.basicPrice + "</big></big>"));
        }
    }

    /**
     * Ok of the unpaid-order notice raised in showPay.
     */
    @Override
    public void onConfirm(int key, int requestCode) {
        // The key and requestCode are not checked here. Only the notice from showPay registers
        // this activity as a CommonDialogFragment listener.
        Intent intent = new Intent(this, MyOrderListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mediation_main_couponLayout)
    public void clickChooseCoupon() {
        // The picker does not open before showProducts has stored coupons, or when it stored none.
        if (coupons == null || coupons.size() == 0) {
            return;
        }
        ArrayList<String> titles = new ArrayList<String>();
        // Entry 0 is the "no coupon" choice. onSingleSelected subtracts one from the position to
        // map back to the coupons list.
        titles.add("不使用优惠券");
        for (int i = 0; i < coupons.size(); i++) {
            titles.add(coupons.get(i).ticketName);
        }
        SinglePickerFragment fragment = SinglePickerFragment.newInstance();
        fragment.setListener(this);
        // The current coupon label is passed in so that the picker can mark the entry that is
        // already selected.
        fragment.setItems(mCoupon.getText().toString(), titles);
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, SinglePickerFragment.TAG);
    }

    @Override
    public void onSingleSelected(int key, int pos, int requestCode) {
        //优惠券选项界面
        if (pos != 0) {
            // Position p maps to coupons index p - 1. For example, position 1 selects the first
            // coupon, the same one showProducts preselects.
            selectedCoupon = coupons.get(pos - 1);
            mCoupon.setText(selectedCoupon.ticketName);
        } else {
            mCoupon.setText("不使用优惠券");
            selectedCoupon = null;
        }
        // The price is recomputed after every pick, including the switch back to no coupon.
        updatePrice();
    }

    @OnClick(R.id.mediation_main_payBtn)
    void clickPayBtn() {
        // A pay tap does not submit anything directly. The presenter first checks for an unpaid
        // order and answers through showPay.
        presenter.loadPendingPayment();
    }

    @OnClick(R.id.mediation_main_agreementText)
    void serviceAgreement() {
        //点击协议事件
        MobclickAgent.onEvent(getContext(), "律师代你说界面之查看协议");
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("webUrl", "http://app.service.example/singlePage/user/view/mediateServiceRule.html");
        startActivity(intent);
    }

    @OnClick({R.id.mediation_main_nameAddressBook})
    void chooseAddressBook() {
        // Both address-book buttons launch the same contact pick with request code 1000, and
        // onActivityResult handles the result.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1000);
    }

    @OnClick({R.id.mediation_main_phoneAddressBook})
    void chooseAddressBook1() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the contact pick. A cancelled pick, with any result other than
        // RESULT_OK, changes nothing.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                Cursor cursor = null;
                Cursor phone = null;
                try {
                    Uri uri = data.getData();// 联系人的路径
                    ContentResolver contentResolver = getContentResolver();
                    cursor = contentResolver.query(uri, null, null, null, null);// 查询
                    // Reads the display name and _ID from the first row of the picked contact.
                    // That _ID is then used as CONTACT_ID to look up all of the contact's phone
                    // numbers.
                    cursor.moveToFirst();// 将cursor指向第一行
                    String name = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    String numberID = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.PhoneLookup._ID));
                    // The contact cursor is closed before the phone query. Errors while closing
                    // are swallowed so that loading the numbers still goes ahead.
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        // 有时获取的数据为null,会导致空指针异常,强制捕获忽略
                    }
                    // then loading all phones
                    phone = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{numberID},
                            null);
                    // Empty numbers are skipped, so a contact with only blank numbers reaches
                    // fillOtherContact with an empty list, and the phone field is cleared.
                    ArrayList<String> phones = new ArrayList<String>();
                    while (phone.moveToNext()) {
                        String phoneNum = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!TextUtils.isEmpty(phoneNum)) {
                            phones.add(phoneNum);
                        }
                    }
                    fillOtherContact(name, phones);
                    try {
                        phone.close();
                    } catch (Exception e) {
                        // 有时获取的数据为null,会导致空指针异常,强制捕获忽略
                    }
                } catch (Exception e) {
                    // Any failure closes whichever cursors were opened and shows a toast. A
                    // failure before fillOtherContact leaves the contact fields as they were.
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (phone != null) {
                        phone.close();
                    }
                    Toast.makeText(this, "获取联系人信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 1001) {
            // 1001 is the pay screen started in openPayment. Result code 100 reports a paid
            // order to the presenter; any other result reports it unpaid.
            if (resultCode == 100) {
                presenter.onPayResult(true);
            } else {
                presenter.onPayResult(false);
            }
        }

    }

    @Override
    protected void initViews() {
        // super.initViews() runs before the actions are added to the inherited intentFilter.
        super.initViews();
        // These four actions are delivered to onBroadcastReceived, which passes each action and its
        // push_data extra to the presenter.
        intentFilter.addAction("com.selbero.customer.lawyer_info");
        intentFilter.addAction("com.selbero.customer.pay_status");
        intentFilter.addAction("com.selbero.customer.mediation_first_success");
        intentFilter.addAction("com.selbero.customer.order_status");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_main);
        // Binding must come before any use of the view fields; mTitle is used on the very next
        // line.
        ButterKnife.bind(this);
        mTitle.setText("律师代你说");
        // The presenter is attached and started before anything below calls it: updateMessage,
        // setOrderId, loadMediationStatus and, through onRefresh, the coupon and product loads.
        presenter = activityComponent.getMessagePresenter();
        presenter.attachView(this);
        presenter.start();
        Intent startIntent = getIntent();
        order = (MediationOrder) startIntent.getSerializableExtra("intent_key_mediation_order");
        // 设置原价格字体添加删除线
        mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Paint.setFlags replaces every flag on the paint, which clears anti-aliasing, so it is
        // turned back on after the strike-through. The agreement text below is handled the same
        // way.
        mOldPrice.getPaint().setAntiAlias(true);
        //设置服务协议字体下划线
        mAgreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAgreementText.getPaint().setAntiAlias(true);
        mOtherName.setEditTextHint("请输入对方的姓名");
        mOtherName.setEditColor(getResources().getColor(R.color.text_color_grey_dark));
        mOtherName.setTextInputType();
        mOtherPhone.setEditTextHint("请输入对方的电话");
        mOtherPhone.setEditColor(getResources().getColor(R.color.text_color_grey_dark));
        mOtherPhone.setNumberInputType();
        // With the extra present, the session form is cleared and seeded before onRefresh reads
        // it. Without the extra, the form is used as it is, and onRefresh closes the screen if the
        // form has no parent product id.
        parentProductId = getIntent().getStringExtra("parentProductId");
        if (!TextUtils.isEmpty(parentProductId)) {
            // 清空单例对象
            sessionManager.getMediationOrderForm().clear();
            // 设置单例对象的parentProductId
            sessionManager.getMediationOrderForm().setParentProductId(parentProductId);
        }
        // 初始化界面数据
        mMyName.setEditTextHint("请输入自己的姓名");
        mMyName.setEditColor(getResources().getColor(R.color.text_color_grey_dark));
        mMyName.setTextInputType();
        UserMessage message = (UserMessage) getIntent().getSerializableExtra("intent_key_message_data");
        // An unread message passed in is marked as read locally and handed to the presenter to
        // update. A message that is already read is left alone.
        if (message != null && message.readFlag != 1) {
            message.readFlag = 1;
            presenter.updateMessage(message);
        }
        // Existing-order mode: coupon choice and contact picking are hidden, the fields are
        // locked, and the order's total replaces the computed price.
        if (order != null && !TextUtils.isEmpty(order.id)) {
            mCouponLayout.setVisibility(View.GONE);
            mMyName.setEditText(order.user_name);
            mOtherName.setEditText(order.dispute_name);
            mOtherPhone.setEditText(order.dispute_phone);
            mMyName.setEnable(false);
            mOtherName.setEnable(false);
            mOtherPhone.setEnable(false);
            // 隐藏添加联系人按钮
            mAddressLine.setVisibility(View.INVISIBLE);
            mAddressBtn.setVisibility(View.INVISIBLE);
            mOldPrice.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(order.total_price)) {
                mNewPrice.setText(Html.fromHtml("￥<big><big>" + order.total_price + "</big></big>"));
            }
            // The order id is given to the presenter before its status is requested.
            presenter.setOrderId(order.id);
            presenter.loadMediationStatus(order.id);
        } else {
            // New-order mode requests coupons and products. The form stays hidden until
            // showProducts reveals it.
            onRefresh();
            mCouponLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the presenter once the activity is torn down.
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No presenter.resume() here: it clears the order id and stops the countdown, and the
        // pay screen's result (onPayResult in onActivityResult) arrives just before this resume,
        // so the pushes for the new order would all be ignored. onDestroy stops the countdown.
    }

    @OnClick(R.id.title_left_btn)
    void leftBtnClick() {
        MobclickAgent.onEvent(getContext(), "律师代你说界面之返回");
        finish();
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @Override
    public void showStatus(int key, String res) {
        showDialog(key, res);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reuses the dialog already shown under RequestDialogFragment.TAG and updates it in place; a
     * new one is created only when none exists. Both branches set the same content, key, extra,
     * buttons and labels, and must be kept in step.
     */
    public void showDialog(int key, String extra) {
        // The buttons depend on getNextStep for the key. 1 shows the OK button, 2 sets the
        // double-button flag, 3 sets both, and any other value leaves both false.
        boolean showOkBtn = false, isDoubleBtn = false;
        String cancelBtnText = "取消";
        messageDialog = (RequestDialogFragment) getSupportFragmentManager().findFragmentByTag
                (RequestDialogFragment.TAG);
        // The step is worked out before branching, so both the reused dialog and a new one get the
        // same button flags.
        int action = OrderMessageUtil.getNextStep(key);
        if (action == 1) {
            showOkBtn = true;
        } else if (action == 2) {
            isDoubleBtn = true;
        } else if (action == 3) {
            showOkBtn = true;
            isDoubleBtn = true;
        }
        if (messageDialog != null) {
            // For key 101 with a non-empty extra, the extra itself is shown as the text and the
            // cancel button is labelled "确定". Any other key shows the message text for that key.
            if (key == 101 && !TextUtils.isEmpty(extra)) {
                messageDialog.setContent(extra);
                cancelBtnText = "确定";
            } else {
                messageDialog.setContent(OrderMessageUtil.getOrderMessage(key));
            }
            messageDialog.setCallbackCode(key);
            messageDialog.setPayload(extra);
            messageDialog.updateButtonVisibility(showOkBtn, isDoubleBtn);
            messageDialog.setButtonLabels(OrderMessageUtil.getButtonText(key), cancelBtnText);
            messageDialog.setAnimVisible(false);
        } else {
            messageDialog = RequestDialogFragment.newInstance();
            if (key == 101 && !TextUtils.isEmpty(extra)) {
                messageDialog.setPendingContent(extra);
                cancelBtnText = "确定";
            } else {
                messageDialog.setPendingContent(OrderMessageUtil.getOrderMessage(key));
            }
            messageDialog.setListener(this, key);
            messageDialog.setExtra(extra);
            messageDialog.setAnimEnabled(false);
            messageDialog.setButtonVisibility(showOkBtn, isDoubleBtn);
            messageDialog.setButtonTexts(OrderMessageUtil.getButtonText(key), cancelBtnText);
            DialogUtil.showFragment(getSupportFragmentManager(), messageDialog, RequestDialogFragment
                    .TAG);
        }
    }

    @Override
    public void onItemChosen(String item) {
        // Receives the number picked in the chooser opened by showPhoneChooser, and replaces the
        // phone field with it.
        mOtherPhone.setEditText(item);
    }

    /**
     * The cancel from CommonDialogFragment is ignored. Its cancel button is hidden in showPay
     * anyway.
     */
    @Override
    public void onCancel(int key, int requestCode) {
        // dummy response
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        // The action and its push_data extra are passed on unchanged, and the extra may be null if
        // the broadcast carries none.
        String key = intent.getAction();
        Serializable message = intent.getSerializableExtra("push_data");
        presenter.onBroadcast(key, message);
    }

    @Override
    public void showError(String content) {
        showToastShort(content);
    }

    @Override
    public void showOrder(String orderId) {
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing detail screen in the task come to the front,
        // with the activities above it closed, instead of stacking a second one.
        Intent intent = new Intent(this, MediationOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        intent.putExtra("in_mediation_detail", Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_MEDIATION_MAIN);
        startActivity(intent);
        // Once the next screen is started, the dialog is dismissed and dropped and this screen
        // finishes; showLawyer does the same.
        messageDialog.dismissSafely();
        messageDialog = null;
        finish();
    }

    @Override
    public void openPayment(String orderId) {
        MobclickAgent.onEvent(getContext(), "律师代你说之填写个人信息");
        // Started for a result with request code 1001, so onActivityResult can report the payment
        // outcome to the presenter.
        Intent payIntent = new Intent(this, PayOrderActivity.class);
        payIntent.putExtra("orderId", orderId);
        payIntent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_MEDIATION);
        payIntent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_Mediation);
        this.startActivityForResult(payIntent, 1001);
    }

    @Override
    public void showLawyer(String orderId, LawyerInfo lawyerInfo) {
        // The lawyer info and order id go to the waiting screen. This screen then closes, the same
        // way it does after showOrder.
        Intent lawyerIntent = new Intent(this, MediationWaitPhoneActivity.class);
        lawyerIntent.putExtra("lawyerInfo", lawyerInfo);
        lawyerIntent.putExtra("orderId", orderId);
        startActivity(lawyerIntent);
        messageDialog.dismissSafely();
        messageDialog = null;
        finish();
    }

    @Override
    public void onOk(int key, String extra) {
        // Only key 303 closes the dialog here, before the handler runs. For other keys the dialog
        // is left to handleOrderResult.
        if (key == 303 && messageDialog != null) {
            //调解无空闲律师
            MobclickAgent.onEvent(getContext(), "律师代你说界面之无空闲律师");
            messageDialog.dismissSafely();
            messageDialog = null;
        }
        // Every OK answer, whatever its key, is passed to the shared handler along with the
        // dialog's extra.
        OrderMessageUtil.handleOrderResult(presenter, key, this, extra);
    }

    @Override
    public void onCancel(int key, String payload) {
        // The cancel from RequestDialogFragment, unlike the two-int overload, hands the key and
        // payload to the shared finish handler.
        OrderMessageUtil.handleOrderFinish(presenter, key, this, payload);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showProducts(APICouponList couponResult, APIProductList productsResult) {
        // Reveals the form that onRefresh hid.
        mLayout.setVisibility(View.VISIBLE);
        // Only the first product in the list is used, and its id is written into the session form
        // for the later submit.
        product = (Product) productsResult.getProductList().get(0);
        sessionManager.getMediationOrderForm().setProductId(product.productId);
        // When coupons exist, the first one is preselected and the price below is computed with
        // it. When there are none, the coupon choice is cleared, disabled and shown with the grey
        // icon.
        if (couponResult != null && couponResult.couponList != null && couponResult.couponList.size() != 0) {
            coupons = couponResult.couponList;
            selectedCoupon = couponResult.couponList.get(0);
            mCoupon.setText(couponResult.couponList.get(0).ticketName);
            mCoupon.setEnabled(true);
            ActionGuard.setTextDrawable(MediationMainActivity.this, mCouponImg, R.mipmap
                    .user_center_coupon, 1, 1);
        } else {
            coupons = null;
            selectedCoupon = null;
            mCoupon.setText("暂无优惠券");
            mCoupon.setEnabled(false);
            ActionGuard.setTextDrawable(MediationMainActivity.this, mCouponImg, R.mipmap
                    .user_center_coupon_grey, 1, 1);
        }
        // The price is recomputed from whichever coupon state was just set.
        updatePrice();
    }

    @Override
    public void showPay(APIOrderAndPay result) {
        // A null result, or one with an empty payId, means there is no unpaid order, so the user
        // can go ahead and pay.
        if (result == null || TextUtils.isEmpty(result.payId)) {
            //调取支付接口返回数据为空，提交调解新的支付订单
            MobclickAgent.onEvent(getContext(), "律师代你说之确认订单信息之支付");
            // An existing order is validated with the checkbox and false and then paid through the
            // presenter. A new order is validated with true and then submitted.
            if (order != null && !TextUtils.isEmpty(order.id)) {
                // 已有调解订单，直接支付该订单
                if (OrderMessageUtil.validateOrderForm(this, sessionManager.getMediationOrderForm(),
                        mAgreementCheckBox, false)) {
                    presenter.openPayment(order.id);
                }
            } else {
                // The trimmed field text is copied into the session form before validation, so the
                // check and the submit see what the user typed.
                sessionManager.getMediationOrderForm().setDisputeName(PriceUtils.trimText(mOtherName.getEditText()));
                sessionManager.getMediationOrderForm().setDisputePhone(PriceUtils.trimText(mOtherPhone.getEditText()));
                sessionManager.getMediationOrderForm().setUserName(PriceUtils.trimText(mMyName.getEditText()));
                // A coupon id is written only when the selected coupon has a ticket id; otherwise it is cleared.
                if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.ticketId)) {
                    sessionManager.getMediationOrderForm().setCouponId(selectedCoupon.ticketId);
                } else {
                    sessionManager.getMediationOrderForm().setCouponId(null);
                }
                if (OrderMessageUtil.validateOrderForm(this, sessionManager.getMediationOrderForm(),
                        mAgreementCheckBox, true)) {
                    // 提交调解订单
                    presenter.submitMediationOrder();
                }
            }
        } else {
            //存在未支付调解订单
            MobclickAgent.onEvent(getContext(), "律师代你说界面之未支付");
            // Notice for an unpaid order. Its only button leads to onConfirm, which opens the
            // order list.
            CommonDialogFragment dialog = CommonDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("您有订单未支付,不能提交新的订单\n请至订单列表支付后,继续操作");
            dialog.setCancelText("取消");
            dialog.setOkText("确定");
            //不需要取消按钮，隐藏此按钮
            dialog.hideCancelButton();
            dialog.setListener(this);
            DialogUtil.showFragment(getSupportFragmentManager(), dialog, CommonDialogFragment.TAG);
        }
    }

    @Override
    public void showEmpty() {
        // Swaps the form for the retry layout. A tap on that layout calls onRefresh again.
        mLayout.setVisibility(View.GONE);
        mLoadingFailLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestLawyerProducts() {
        //再次请求网络
        onRefresh();
    }

    @Override
    public void showMediation(MediationOrder order) {
        // Fills and locks the fields the same way the existing-order branch in onCreate does. The
        // total price is written here without the empty check that branch makes.
        mMyName.setEditText(order.user_name);
        mOtherName.setEditText(order.dispute_name);
        mOtherPhone.setEditText(order.dispute_phone);
        mMyName.setEnable(false);
        mOtherName.setEnable(false);
        mOtherPhone.setEnable(false);
        mNewPrice.setText(Html.fromHtml("￥<big><big>" + order.total_price + "</big></big>"));
    }
}
