/*
 * Drives a screen where the user picks a consultation product, optionally a coupon and another
 * person's phone, and then submits an order through the ProductPresenter held in mOrderController.
 * onCreate reads the launch extras, binds views and calls requestLawyerProducts, which hides the
 * content and asks the presenter for coupons and products. The presenter answers through the
 * OrderCallback methods, chiefly showProducts, which fills the product rows and calls showProduct
 * to compute the price. Order data is written to the shared order form held by sessionManager. Row
 * taps, the coupon picker and the contact picker all feed back into showProduct or the phone field
 * before submitOrderClick sends the order or opens the face-to-face consultation form.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APISubmitOrder;
import com.selbero.customer.entity.APISubmitRechargeInfo;
import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.OrderForm;
import com.selbero.customer.entity.Product;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.global.Constant;
import com.selbero.customer.chat.DialectUtil;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.OrderCallback;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.selbero.customer.views.fragment.ChooseDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.SinglePickerFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Implements the picker, chooser, dialog and order callbacks itself, so every dialog reports back
 * to this activity and a caller or request number tells them apart.
 */
public class QuickSubmitOrderActivity extends BaseActivity implements SinglePickerFragment.SingleSelectListener,
        ChooseDialogFragment.OnItemChosenListener, CommonDialogFragment.OnDialogActionListener, OrderCallback {
    /**
     * Labels for the coupon picker, rebuilt on each onRefresh; index 0 is always the no-coupon
     * entry, so label i maps to mCoupons.get(i - 1).
     */
    private ArrayList<String> mNames = new ArrayList<String>();
    /**
     * Who started this screen, read from the launch extras; only the general caller shows the line
     * above the for-someone-else option.
     */
    private int mCaller = 0;
    /**
     * null means no coupon has been picked yet, and showProduct then picks the first listed
     * coupon; a fresh Coupon set by the picker marks an explicit no-coupon choice.
     */
    private Coupon mCurrentCoupon;
    /**
     * Products from the last successful load; rows 1 and 2 map to indexes 0 and 1.
     */
    private ArrayList<Product> mProducts;
    private ArrayList<Coupon> mCoupons = null;
    private ImageView mSpecialIcon2;
    private ImageView mSpecialIcon3;
    private ImageView mSpecialIcon4;
    private ImageView mSpecialIcon5;
    private ImageView mSpecialIcon6;
    private ImageView mSpecialIcon7;
    private ImageView mSpecialIcon8;
    private ImageView mSpecialIcon9;
    private ImageView mSpecialIcon10;
    private Product mCurrentProduct;
    /**
     * Discount in tenths: 10 means full price, 8 means 80 percent of the listed price.
     */
    private int mOrderDiscount = 10;
    private APISubmitRechargeInfo mRechargeInfo;
    private String auctionProductid;
    /**
     * url is the article link passed on to payment and saved with a new order; contractId is
     * copied onto the order form at submit.
     */
    private String url, contractId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_submit_order);
        ButterKnife.bind(this);
        mOrderController = activityComponent.getProductPresenter();
        mOrderController.attachView(this);
        // Each product row includes the same child ids, so the text and icons are looked up inside
        // each row layout rather than on the whole window.
        mSpecialType1 = (TextView) findViewById(R.id.lawyer_product_special1).findViewById(R.id.order_lawyerType_special);
        mSpecialIcon2 = (ImageView) findViewById(R.id.lawyer_product_special1).findViewById(R.id.order_lawyer_icon_two);
        mSpecialIcon3 = (ImageView) findViewById(R.id.lawyer_product_special1).findViewById(R.id.order_lawyer_icon_three);
        mSpecialIcon4 = (ImageView) findViewById(R.id.lawyer_product_special1).findViewById(R.id.order_lawyer_icon_four);

        mSpecialType2 = (TextView) findViewById(R.id.lawyer_product_special2).findViewById(R.id.order_lawyerType_special);
        mSpecialIcon5 = (ImageView) findViewById(R.id.lawyer_product_special2).findViewById(R.id.order_lawyer_icon_two);
        mSpecialIcon6 = (ImageView) findViewById(R.id.lawyer_product_special2).findViewById(R.id.order_lawyer_icon_three);
        mSpecialIcon7 = (ImageView) findViewById(R.id.lawyer_product_special2).findViewById(R.id.order_lawyer_icon_four);

        mSpecialType3 = (TextView) findViewById(R.id.lawyer_product_special3).findViewById(R.id.order_lawyerType_special);
        mSpecialIcon8 = (ImageView) findViewById(R.id.lawyer_product_special3).findViewById(R.id.order_lawyer_icon_two);
        mSpecialIcon9 = (ImageView) findViewById(R.id.lawyer_product_special3).findViewById(R.id.order_lawyer_icon_three);
        mSpecialIcon10 = (ImageView) findViewById(R.id.lawyer_product_special3).findViewById(R.id.order_lawyer_icon_four);
        mTitle.setText("提交订单");
        mLawyerServiceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        mLawyerServiceText.getPaint().setAntiAlias(true);// 抗锯齿
        mOrderPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mPeoplePhone.setNumberInputType();
        mPeoplePhone.setEditSize(16);
        mPeoplePhone.setEditTextHint(R.string.edit_hint_other_phone);
        mPeoplePhone.setEditGravity(Gravity.END);
        url = getIntent().getStringExtra("articleUrl");
        contractId = getIntent().getStringExtra("INTENT_KEY_CONTRACT_ID");
        // The default of 10 keeps the price unchanged when the launcher passes no discount.
        mOrderDiscount = getIntent().getIntExtra("intent_key_order_discount", 10);
        this.mCaller = getIntent().getIntExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
        if (mCaller == Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL) {
            mForOtherPeoperLine.setVisibility(View.VISIBLE);
        } else {
            mForOtherPeoperLine.setVisibility(View.GONE);
        }
        // An empty or "0" value makes requestLawyerProducts hide the face-to-face row.
        auctionProductid = sessionManager.getConfig().auctionProduct;

        // Only when personal info is loaded is the favourite language copied onto the order form
        // as its dialect.
        if (sessionManager.getPersonalInfo() != null) {
            DialectUtil.getDialectName(this,
                    sessionManager.getPersonalInfo().favoriteLanguage, sessionManager.getConfig().dialectsTips);
            sessionManager.getOrderForm().setDialect(sessionManager.getPersonalInfo().favoriteLanguage);
        }
        // Clears coupon state left on the shared order form before products load, so
        // showProducts reads only a list set after this point.
        sessionManager.getOrderForm().setCouponList(null);
        sessionManager.getOrderForm().setCoupon(null);
        requestLawyerProducts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must match the action string tested in onBroadcastReceived, or cancelling payment will
        // not close this screen.
        intentFilter.addAction("com.selbero.customer.pay_cancel");
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.selbero.customer.pay_cancel".equals(action)) {// 去付款时，界面按下取消
            finish();
        }
    }

    /**
     * Expects exactly three views in this order: the row's text, its middle icon and its right
     * icon; another order fails the casts. It marks the row chosen by showing the right icon,
     * darkening the text and using the checked image, and leaves the row's product picture
     * untouched.
     */
    private void selectProductView(View... views) {
        TextView textView = (TextView) views[0];
        ImageView middleImg = (ImageView) views[1];
        ImageView rightImg = (ImageView) views[2];
        rightImg.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor("#333333"));
        middleImg.setImageResource(R.mipmap.checked);

    }

    /**
     * Reverse of selectProductView with the same three-view order: hides the right icon, greys the
     * text and restores the unchecked image.
     */
    private void deselectProductView(View... views) {
        TextView textView = (TextView) views[0];
        ImageView middleImg = (ImageView) views[1];
        ImageView rightImg = (ImageView) views[2];
        rightImg.setVisibility(View.INVISIBLE);
        textView.setTextColor(Color.parseColor("#999999"));
        middleImg.setImageResource(R.mipmap.check_defauct);
    }

    @Override
    public void showLoading(String info) {
        showLoadingDialog(info);
    }

    @Override
    public void showMessage(String error) {
        showToastShort(error);
    }

    /**
     * The article link is saved against the order only when both the launch url and the new order
     * id are present; the next screen gets the id either way.
     */
    @Override
    public void showOrderCreated(String orderId) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(orderId)) {
            mOrderController.saveArticleOrderInfo(orderId, url);
        }
        Intent intent = new Intent(this, WaitingOrderActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void showPayOrder(APISubmitOrder orderInfo) {
        // 订单提交成功，跳转到支付界面
        StringCache.getInstance().put(orderInfo.id, orderInfo.payId);
        // The pay id is stored in StringCache under the same order id that is put into the intent
        // below.
        Intent intent = new Intent(QuickSubmitOrderActivity.this,
                PayOrderActivity.class);
        intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
        intent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_SUBMIT);
        intent.putExtra("orderId", orderInfo.id);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("articleUrl", url);
        }
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return QuickSubmitOrderActivity.this;
    }

    /**
     * Two paths. With no current product while the face-to-face row is visible, which happens
     * after chooseFaceProduct, it only checks the agreement box and opens the info form for a
     * product built from the configured auction id. Otherwise it writes phone and proxy flag to
     * the shared order form and submits the current product and coupon through the presenter.
     */
    @OnClick(R.id.quick_order_submit)
    void submitOrderClick() {
        if (mCurrentProduct == null && mSpecial3LinearLayout.getVisibility() == View.VISIBLE) {
            if (!mLawyerServiceCheckBox.isChecked()) {
                showToastShort("您是否同意安澜法务服务协议");
            } else {
                MobclickAgent.onEvent(getContext(), "咨询单之提交订单", "见面咨询");
                FB_Product product = new FB_Product();
                product.id = sessionManager.getConfig().auctionProduct;
                product.bussName = "见面咨询";
                Intent intent = new Intent(QuickSubmitOrderActivity.this,
                        ServiceWriteInfoActivity.class);
                intent.putExtra("product", product);
                startActivity(intent);
            }
        } else {
            // 如果为别人下单，从输入框中得到电话号
            if (mSubmitForOtherPeople.isChecked()) {
                // Both the empty check and the format check return before the order form is
                // touched, so a bad number leaves the previous phone and flag in place.
                if (TextUtils.isEmpty(mPeoplePhone.getEditText())) {
                    showToastShort("为别人下单请填写手机号");
                    return;
                } else if (!PriceUtils.isPhoneNumber(mPeoplePhone.getEditText())) {
                    showToastShort("手机号格式填写有误");
                    return;
                }
                MobclickAgent.onEvent(getContext(), "提交订单之为别人下单");
                showToastLong("您在为他人下单,请及时提醒接听电话");
                sessionManager.getOrderForm().setPhone(
                        mPeoplePhone.getEditText());
                sessionManager.getOrderForm().setProxyFlag("1"); // 帮其他人下单
            } else {
                // Ordering for oneself resets the flag to "0" and uses the logged-in user's phone,
                // replacing any number stored by an earlier proxy attempt.
                sessionManager.getOrderForm().setProxyFlag("0");
                sessionManager.getOrderForm().setPhone(
                        sessionManager.getLoginUser().getUserPhone());
            }
            // The contract id and phone are written before the agreement check, so they stay on
            // the order form even when the submit is refused below.
            sessionManager.getOrderForm().setContractId(contractId);
            if (!mLawyerServiceCheckBox.isChecked()) {
                showToastShort("您是否同意安澜法务服务协议");
            }else {
                mOrderController.submitOrder(mCurrentProduct, mCurrentCoupon);
            }
        }
    }

    /**
     * Also reached from the retry layout. A missing order form or simple product leaves nothing to
     * price, so it reports an error and closes the screen. Otherwise it sets the face-to-face
     * row's visibility, hides the content and starts the coupon and product requests, whose
     * results arrive later through showProducts or showLoadError.
     */
    private void requestLawyerProducts() {
        OrderForm orderForm = sessionManager.getOrderForm();
        if (orderForm == null || orderForm.getSimpleProduct() == null) {
            showToast(R.string.error_net_data);
            finish();
            return;
        }
        if (TextUtils.isEmpty(auctionProductid)
                || "0".equals(auctionProductid)) {
            mSpecial3LinearLayout.setVisibility(View.GONE);
        } else {
            mSpecial3LinearLayout.setVisibility(View.VISIBLE);
            mSpecialType3.setText("见面咨询");
            mSpecialIcon9.setImageResource(R.mipmap.product_type3);
        }
        // Everything is hidden until the request ends. showProductDetails or showLoadError then
        // reveals the matching parts.
        mBottomLayout.setVisibility(View.GONE);
        mServiceLawyerAgreement.setVisibility(View.GONE);
        mProductPrice.setVisibility(View.GONE);
        mLoadingFailLayout.setVisibility(View.GONE);
        mProductTypesLayout.setVisibility(View.GONE);
        mLawyerDescInfoLayout.setVisibility(View.GONE);
        // showProducts takes its coupon list from the order form, not from this call's return.
        mOrderController.loadCoupons("productId");
        mOrderController.loadProducts();
    }

    /**
     * A null or empty list shows the retry layout. Otherwise the first product becomes current,
     * its forcePushProduct value sets the order type and step image, and the coupon list is copied
     * from the order form at this moment, so coupons stored there later are not seen until the
     * next load.
     */
    @Override
    public void showProducts(ArrayList<Product> products) {
        mProducts = products;
        if (mProducts == null || mProducts.size() == 0) {
            showLoadError();
        } else {
            mCoupons = sessionManager.getOrderForm()
                    .getCouponList();
            sessionManager.getOrderForm()
                    .setOrderType(PriceUtils.toInt(products.get(0).forcePushProduct));
            mCurrentProduct = mProducts.get(0);
            if (sessionManager.getOrderForm()
                    .getOrderType() == 0) {
                mStepImg.setImageResource(R.mipmap.step_submit);
            } else {
                mStepImg.setImageResource(R.mipmap.step_force_submit);
            }
            showProductDetails(products);
            showProduct(products.get(0));
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 根据产品数量显示产品选项，默认选中第一个产品
     */
    private void showProductDetails(ArrayList<Product> products) {
        // Reveals the content blocks hidden by requestLawyerProducts; the switch below then
        // decides which product rows appear.
        mLoadingFailLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mProductPrice.setVisibility(View.VISIBLE);
        mServiceLawyerAgreement.setVisibility(View.VISIBLE);
        mProductTypesLayout.setVisibility(View.VISIBLE);
        mLawyerDescInfoLayout.setVisibility(View.VISIBLE);
        // default runs for three or more products, since showProducts never calls this with an
        // empty list, and it hides both product rows and their container. Case 1 shows only row 1
        // and case 2 shows rows 1 and 2; both preselect row 1, matching mCurrentProduct being the
        // first product.
        switch (mProducts.size()) {
            default:
                mProductTypesLayout.setVisibility(View.GONE);
                mSpecial1LinearLayout.setVisibility(View.GONE);
                mSpecial2LinearLayout.setVisibility(View.GONE);
                break;
            case 1:
                selectProductView(mSpecialType1, mSpecialIcon2,mSpecialIcon4);
                // Row 3 is reset to unchosen so only row 1 looks selected.
                deselectProductView(mSpecialType3, mSpecialIcon8, mSpecialIcon10);
                mProductTypesLayout.setVisibility(View.VISIBLE);
                mSpecial1LinearLayout.setVisibility(View.VISIBLE);
                mSpecial2LinearLayout.setVisibility(View.GONE);
                mSpecialType1.setText(mProducts.get(0).productName);
                String specialIconUrl1 = products.get(0).midPic;
                if (!TextUtils.isEmpty(specialIconUrl1)) {
                    ImageLoader.getInstance().displayImage(specialIconUrl1, mSpecialIcon3, ImageOptionsFactory.buildImageOptions(R.mipmap.product_type0));
                }
                break;
            case 2:
                selectProductView(mSpecialType1, mSpecialIcon2,mSpecialIcon4);
                deselectProductView(mSpecialType2, mSpecialIcon5, mSpecialIcon7);
                deselectProductView(mSpecialType3, mSpecialIcon8, mSpecialIcon10);
                mProductTypesLayout.setVisibility(View.VISIBLE);
                mSpecial1LinearLayout.setVisibility(View.VISIBLE);
                mSpecial2LinearLayout.setVisibility(View.VISIBLE);
                mSpecialType1.setText(mProducts.get(0).productName);
                mSpecialType2.setText(mProducts.get(1).productName);
                String specialIconUrl = products.get(1).midPic;
                String specialIconUrl2 = products.get(0).midPic;
                if (!TextUtils.isEmpty(specialIconUrl)) {
                    ImageLoader.getInstance().displayImage(specialIconUrl, mSpecialIcon6, ImageOptionsFactory.buildImageOptions(R.mipmap.product_type0));
                    ImageLoader.getInstance().displayImage(specialIconUrl2, mSpecialIcon3, ImageOptionsFactory.buildImageOptions(R.mipmap.product_type0));
                }
                break;
        }
    }

    /**
     * 勾选咨询按钮后显示价格
     */
    private void showProduct(Product product) {
        // Sets the current product and redraws the price area. A null product is the face-to-face
        // option: no price or coupon, and the submit button reads as consult. For a real product
        // the shown price is evaluatePrice scaled by the discount, then reduced by the coupon.
        mCurrentProduct = product;
        if (product != null) {
            // 基本服务和专业服务
            mSubmit.setText("提交订单");
            mServiceLawyerAgreement.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.VISIBLE);
            mLawyerDescInfoLayout.setVisibility(View.VISIBLE);
            mCouponLayout.setEnabled(true);
            mCouponText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.productDesc)) {
                mLawyerInfo1.setText(product.productDesc);
            }
            if (!TextUtils.isEmpty(product.priceDetailDesc)) {
                mLawyerInfo2.setText(product.priceDetailDesc);
            }
            mOrderPrice.setText("￥" + product.evaluatePrice);
            mBaseService.setText("基础服务费");
            mStepImg.setImageResource(R.mipmap.step_submit);
            // Worked example: evaluatePrice "100" and mOrderDiscount 8 give 8 / 10.0 * 100 = 80.0.
            // The cast to double comes before the division; with int division 8 / 10 would be 0
            // and every discounted price would become 0.
            double mCurrentCheckoutPrice = PriceUtils
                    .toDouble(product.evaluatePrice);

            mCurrentCheckoutPrice = (double) mOrderDiscount / 10
                    * mCurrentCheckoutPrice;

            // Auto-picks the first coupon only when nothing has been chosen, so an earlier choice,
            // including the no-coupon marker, survives a product switch.
            if (mCurrentCoupon == null && mCoupons != null
                    && mCoupons.size() != 0) {
                mCurrentCoupon = mCoupons.get(0);
            }

            // 没有折扣时不显示原价
            if (mOrderDiscount == 10) {
                mOrderPrice.setVisibility(View.GONE);
            } else {
                mOrderPrice.setVisibility(View.VISIBLE);
            }

            // Three cases: no coupon at all, a coupon without ticketId meaning the no-coupon
            // choice, or a real coupon. A real coupon also shows the struck-through original price
            // even when there is no discount.
            if (mCurrentCoupon == null) {
                mCouponText.setText("暂无优惠券");
            } else if (TextUtils.isEmpty(mCurrentCoupon.ticketId)) {
                mCouponText.setText("不使用优惠券");
            } else {
                mCouponText.setText(mCurrentCoupon.ticketName);
                mOrderPrice.setVisibility(View.VISIBLE);
                // Type "1" subtracts a fixed amount: 80.0 minus ticketAmount "30" leaves 50.0,
                // while an amount of 100 would give -20 and is reset to 0; the test is written as
                // !(x > 0) so NaN also becomes 0. Type "2" makes the order free, and other types
                // leave the price unchanged.
                if ("1".equals(mCurrentCoupon.ticketType)) {
                    mCurrentCheckoutPrice -= PriceUtils
                            .toDouble(mCurrentCoupon.ticketAmount);
                    if (!(mCurrentCheckoutPrice > 0d)) {
                        mCurrentCheckoutPrice = 0d;
                    }
                } else if ("2".equals(mCurrentCoupon.ticketType)) {
                    mCurrentCheckoutPrice = 0d;
                }
            }
            // The price is concatenated as a double, so 50 shows as 50.0.
            mOrderPriceReal.setText(Html.fromHtml("￥"+"<big><big>"+
                    mCurrentCheckoutPrice+"</big></big>"));
        } else {
            // The face-to-face option has no fixed price, so price and coupon parts are hidden and
            // the coupon row is disabled.
            mLawyerInfo1.setText("资深律师为您服务,工作经验：2~5年以上。");
            mLawyerInfo2.setText("律师见面服务根据见面时长收费");
            // 见面咨询
            mOrderPrice.setVisibility(View.INVISIBLE);
            mOrderPriceReal.setText("");
            mBaseService.setText("待律师报价");
            mCouponLayout.setEnabled(false);
            mCouponText.setVisibility(View.INVISIBLE);
            mBottomLayout.setVisibility(View.INVISIBLE);
            mServiceLawyerAgreement.setVisibility(View.VISIBLE);
            mProductTypesLayout.setVisibility(View.VISIBLE);
            mLawyerDescInfoLayout.setVisibility(View.VISIBLE);

            mSubmit.setText("去咨询");
            mStepImg.setImageResource(R.mipmap.step_submit5);
        }

    }

    @Override
    public void onConfirm(int caller, int which) {
        // Caller ids are the second argument passed to setListenerWithRequestId. 2 comes from the unpaid-order
        // dialog. 3, from the submit-failure dialog, has no case, so confirming only closes it.
        switch (caller) {
            case 2:
                startActivity(new Intent(this, MyOrderListActivity.class));
                break;
            case 4:
                MobclickAgent.onEvent(getContext(), "预付费之确定");
                Intent intent = new Intent(QuickSubmitOrderActivity.this,
                        RechargeOrderActivity.class);
                intent.putExtra("rechargeInfo", mRechargeInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCancel(int caller, int which) {
        switch (caller) {
            case 4:
                MobclickAgent.onEvent(getContext(), "预付费之取消");
                break;
        }
    }

    /**
     * Caller 0 is the coupon picker opened in onRefresh. which counts the no-coupon label at index
     * 0, so which 2 selects mCoupons.get(1). After either choice the current product is redrawn to
     * apply it.
     */
    @Override
    public void onSingleSelected(int caller, int which, int other) {
        switch (caller) {
            case 0:
                if (which != 0) {
                    mCurrentCoupon = mCoupons.get(which - 1);
                    MobclickAgent.onEvent(getContext(), "提交订单之结算规则选项");
                } else {
                    mCurrentCoupon = new Coupon();
                }
                showProduct(mCurrentProduct);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish is still called after super, and the back event is recorded the same way as for
        // the title back button.
        super.onBackPressed();
        MobclickAgent.onEvent(getContext(), "提交订单之返回取消订单");
        finish();
    }

    @OnClick(R.id.title_left_btn)
    void leftBtnClick() {
        MobclickAgent.onEvent(getContext(), "提交订单之返回取消订单");
        finish();
    }

    @Override
    public void onItemChosen(String name) {
        // Receives the number picked in chooseFromPhones; the parameter holds a phone, not a name.
        mPeoplePhone.setEditText(name);
    }

    @Override
    public void showOrderExists(APISubmitOrder orderInfo) {
        // Caches the pending order's pay id as showPayOrder does, then shows a dialog whose
        // confirm arrives in onConfirm with caller 2 and opens the order list.
        MobclickAgent.onEvent(getContext(),"咨询单之提交订单",mCurrentProduct.productName);
        StringCache.getInstance().put(orderInfo.id, orderInfo.payId);
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent("你有订单未支付，不能下单");
        dialog.setCancelText("取消");
        dialog.setOkText("去支付");
        dialog.setListenerWithRequestId(this, 2);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog,
                CommonDialogFragment.TAG);
    }

    @Override
    public void showLoadError() {
        // Hides the same content blocks that showProductDetails reveals and shows the retry
        // layout, whose tap reloads through clickAgainRequestLawyerProducts.
        mBottomLayout.setVisibility(View.GONE);
        mProductPrice.setVisibility(View.GONE);
        mServiceLawyerAgreement.setVisibility(View.GONE);
        mLawyerDescInfoLayout.setVisibility(View.GONE);
        mProductTypesLayout.setVisibility(View.GONE);
        mLoadingFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubmitError(String message) {
        String msg = message;
        // An empty or null message falls back to a generic failure text.
        if (TextUtils.isEmpty(msg)) {
            msg = "下单失败";
        }
        CommonDialogFragment dialog = CommonDialogFragment.newInstance();
        dialog.setTitle("温馨提示");
        dialog.setContent(msg);
        dialog.hideCancelButton();
        dialog.setOkText("确定");
        dialog.setListenerWithRequestId(this, 3);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog,
                CommonDialogFragment.TAG);
    }

    /**
     * 填充联系人电话
     *
     * @param name
     * @param phones
     */
    private void fillPhoneNumbers(String name, ArrayList<String> phones) {
        // No number clears the field, one number is filled in directly, and several open a chooser
        // titled with the contact name whose pick lands in onItemChosen.
        if (phones == null || phones.size() == 0) {
            mPeoplePhone.setEditText("");
        } else if (phones.size() == 1) {
            mPeoplePhone.setEditText(phones.get(0));
        } else {
            // 弹出对话框选择
            chooseFromPhones(name, phones);
        }
    }

    /**
     * 从获取的联系人所有电话中选择一个电话
     *
     * @param name
     * @param phones
     */
    private void chooseFromPhones(String name, ArrayList<String> phones) {
        ChooseDialogFragment dialog = ChooseDialogFragment.newInstance();
        dialog.setTitles("", name);
        dialog.setItems(phones);
        dialog.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), dialog,
                ChooseDialogFragment.TAG);
    }

    @OnClick(R.id.submit_order_nameAddressBook)
    void chooseAddressBook() {
        // 跳转到通讯录
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // Request code 1000 is the one onActivityResult checks.
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.lawyer_product_special3)
    void chooseFaceProduct() {
        // Marks row 3 chosen and passes null to showProduct, which leaves mCurrentProduct null;
        // submitOrderClick relies on that to take the face-to-face path.
        deselectProductView(mSpecialType1, mSpecialIcon2, mSpecialIcon4);
        deselectProductView(mSpecialType2, mSpecialIcon5, mSpecialIcon7);
        selectProductView(mSpecialType3, mSpecialIcon8, mSpecialIcon10);
        showProduct(null);
    }

    @OnClick(R.id.lawyer_product_special1)
    void chooseNormalProduct() {
        deselectProductView(mSpecialType2, mSpecialIcon5, mSpecialIcon7);
        deselectProductView(mSpecialType3, mSpecialIcon8, mSpecialIcon10);
        selectProductView(mSpecialType1, mSpecialIcon2, mSpecialIcon4);
        // Row 1 always maps to the first loaded product.
        showProduct(mProducts.get(0));
    }

    @OnClick(R.id.lawyer_product_special2)
    void chooseSpecialProduct() {
        deselectProductView(mSpecialType1, mSpecialIcon2, mSpecialIcon4);
        deselectProductView(mSpecialType3, mSpecialIcon8, mSpecialIcon10);
        selectProductView(mSpecialType2, mSpecialIcon5, mSpecialIcon7);
        // Row 2 maps to index 1 and is shown only when showProductDetails saw exactly two
        // products.
        showProduct(mProducts.get(1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick started by chooseAddressBook is handled. The first query reads
        // the contact's display name and id from the picked row; the second lists that contact's
        // numbers, skipping empty ones.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Uri uri = null;
            String name = "";
            String contactId = "";
            ArrayList<String> phones = new ArrayList<String>();
            Cursor cursor = null;
            try {
                uri = data.getData();
                cursor = getContentResolver().query(uri, null, null,
                        null, null);
                // If the picked uri yields no row, the reads below throw and the outer catch shows
                // the failure toast.
                cursor.moveToFirst();
                // 获取联系人姓名
                name = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                // The first cursor is closed before the variable is reused, so the outer catch
                // only has the latest cursor to close.
                try {
                    cursor.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // 获取该联系人手机号
                cursor = getContentResolver().query(
                        Phone.CONTENT_URI,
                        null,
                        Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(contactId)}, null);
                while (cursor.moveToNext()) {
                    String phone = cursor.getString(cursor
                            .getColumnIndex(Phone.NUMBER));
                    if (!TextUtils.isEmpty(phone)) {
                        phones.add(phone);
                    }
                }
                // 将数据填充到输入框中
                fillPhoneNumbers(name, phones);
                try {
                    cursor.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e) {
                // Any failure, including a null data intent, closes the open cursor and shows a
                // toast instead of ending the activity.
                if (cursor != null) {
                    cursor.close();
                }
                Toast.makeText(QuickSubmitOrderActivity.this, "获取联系人信息失败",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.user_center_main_text_couponLayout)
    void clickCoupon() {
        // Opens the coupon picker; in face-to-face mode the coupon row is disabled, so taps do not
        // reach here.
        onRefresh();
    }

    @OnCheckedChanged(R.id.submit_order_forOtherPeopleCheckBox)
    void isForOtherPeopleChecked(boolean isChecked) {
        // Shows the phone field and contact button only while ordering for someone else;
        // submitOrderClick reads the checkbox, not this visibility.
        if (isChecked) {
            mPeoplePhone.setVisibility(View.VISIBLE);
            mAddressBtn.setVisibility(View.VISIBLE);
        } else {
            mPeoplePhone.setVisibility(View.GONE);
            mAddressBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestLawyerProducts() {
        requestLawyerProducts();
    }

    public void onRefresh() {
        // With no coupons it only shows a message. Otherwise it rebuilds mNames with the no-coupon
        // label first, preselects the current coupon's name or the no-coupon label, and opens the
        // picker with caller 0, which onSingleSelected handles.
        if (mCoupons == null || mCoupons.size() == 0) {
            showMessage("暂无优惠券");
        } else {
            String chosenCouponName = "不使用优惠券";
            if (mCurrentCoupon != null
                    && !TextUtils.isEmpty(mCurrentCoupon.ticketId)) {
                chosenCouponName = mCurrentCoupon.ticketName;
            }

            mNames.clear();
            mNames.add("不使用优惠券");
            if (mCoupons == null) {
                mCoupons = new ArrayList<Coupon>();
            }
            for (int i = 0; i < mCoupons.size(); i++) {
                mNames.add(mCoupons.get(i).ticketName);
            }
            SinglePickerFragment dialog = SinglePickerFragment.newInstance();
            dialog.setListener(this, 0);
            dialog.setItems(chosenCouponName, mNames);
            DialogUtil.showFragment(getSupportFragmentManager(),
                    dialog, SinglePickerFragment.TAG);
        }
    }

    // 跳转到服务协议
    @OnClick(R.id.quick_order_serviceText)
    void serviceAgreement() {
        MobclickAgent.onEvent(getContext(), "咨询产品提交订单之查看服务协议");
        // Opens the service agreement page inside the in-app article screen.
        Intent intent = new Intent(QuickSubmitOrderActivity.this, ArticleDetailActivity.class);
        intent.putExtra("webUrl","http://app.example/singlePage/user/help/service.html" );
        startActivity(intent);
    }


    /**
     * View fields filled by ButterKnife.bind in onCreate; the mSpecialType fields between them are
     * set by hand there.
     */
    @Bind(R.id.title_middle_text) TextView mTitle;
    @Bind(R.id.submit_order_forOtherPeopleCheckBox) CheckBox mSubmitForOtherPeople;
    @Bind(R.id.submit_order_forOtherPeoplePhone) ViewCustomEditText mPeoplePhone;
    @Bind(R.id.submit_order_forOtherPeopleLayout) LinearLayout mForOtherLayout;
    @Bind(R.id.quick_order_serviceText) TextView mLawyerServiceText;
    @Bind(R.id.quick_order_serviceCheckBox) CheckBox mLawyerServiceCheckBox;
    @Bind(R.id.submit_order_forOtherPeopleLine) View mForOtherPeoperLine;
    @Bind(R.id.quick_order_bottomLayout) LinearLayout mBottomLayout;
    @Bind(R.id.loading_fail_layout) RelativeLayout mLoadingFailLayout;
    @Bind(R.id.quick_order_step) ImageView mStepImg;

    /**
     * Not bound by annotation; set in onCreate from inside row 1, and rows 2 and 3 follow the same
     * pattern.
     */
    private TextView mSpecialType1;
    @Bind(R.id.lawyer_product_special1) LinearLayout mSpecial1LinearLayout;
    private TextView mSpecialType2;
    @Bind(R.id.lawyer_product_special2) LinearLayout mSpecial2LinearLayout;
    private TextView mSpecialType3;
    @Bind(R.id.lawyer_product_special3) LinearLayout mSpecial3LinearLayout;

    @Bind(R.id.base_service) TextView mBaseService;
    @Bind(R.id.submit_order_price_real) TextView mOrderPriceReal;
    @Bind(R.id.submit_order_price) TextView mOrderPrice;
    @Bind(R.id.submit_order_couponText) TextView mCouponText;
    @Bind(R.id.submit_order_lawyerInfo1) TextView mLawyerInfo1;
    @Bind(R.id.submit_order_lawyerInfo2) TextView mLawyerInfo2;
    @Bind(R.id.product_price) LinearLayout mProductPrice;
    @Bind(R.id.user_center_main_text_couponLayout) LinearLayout mCouponLayout;
    @Bind(R.id.lawyer_desc_info) LinearLayout mLawyerDescInfoLayout;
    @Bind(R.id.product_types) LinearLayout mProductTypesLayout;
    @Bind(R.id.quick_order_submit) Button mSubmit;
    @Bind(R.id.submit_order_nameAddressBook) ImageButton mAddressBtn;
    @Bind(R.id.service_Lawyer_agreement) LinearLayout mServiceLawyerAgreement;

    /**
     * Set in onCreate from activityComponent and attached to this view; every load and submit goes
     * through it, and its results come back through the OrderCallback methods.
     */
    com.selbero.customer.presenter.ProductPresenter mOrderController;
}
