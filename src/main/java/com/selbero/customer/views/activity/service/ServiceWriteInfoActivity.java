/*
 * Lets the user fill in an information form for a product and submit it as an order. onCreate
 * takes a product id from EXTRA_PRODUCT_ID, or else the id of a serialized product, and asks
 * PaymentPresenter for the form definition. showViewInfo then fills the header and has
 * WriteInfoViewBuilder2 build the input views into mLayout. submitClick collects the entered
 * values from that builder, sends them as JSON, and the presenter answers through onOrderCreated,
 * onOrderRefused (which opens the ID-card dialog) or showUnpaidOrder. The ask-lawyer button
 * instead starts a quick order for the configured bidding product.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;
import com.selbero.customer.chat.WriteInfoViewBuilder2;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.entity.writeinfo.APIViewInfoList;
import com.selbero.customer.entity.writeinfo.ViewInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.PaymentPresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.PaymentView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.QuickSubmitOrderActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.IdCardDialogFragment;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ServiceWriteInfoActivity extends BaseActivity implements PaymentView,
        IdCardDialogFragment.OnIdCardSubmitListener, CommonDialogFragment.OnDialogActionListener {
    @Bind(R.id.serviceWriteInfo_askLawyer)
    Button mAskLawyer;
    @Bind(R.id.serviceWriteInfo_content)
    TextView mContent;
    @Bind(R.id.iv_guide_pic)
    ImageView mGuidePic;
    @Bind(R.id.serviceWriteInfo_lawyerImg)
    CircularImageView mLawyerImg;
    @Bind(R.id.serviceWriteInfo_layout)
    LinearLayout mLayout;
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.serviceWriteInfo_submit)
    Button mSubmiButton;
    @Bind(R.id.serviceWriteInfo_title)
    TextView mTitle;
    @Bind(R.id.serviceWriteInfo_prompt)
    TextView mBottomInfo;

    @Bind(R.id.top_info)
    LinearLayout mTopInfo;
    @Bind(R.id.service_face_to_ask)
    LinearLayout mServiceFaceToAsk;

    /**
     * Stays empty until onCreate reads the extra.
     */
    private String productId = "";
    private static String TAG = "ServiceWriteInfoActivity";
    /**
     * Evaluates to "ServiceWriteInfoActivityproductId". TAG is declared above this line, so it is
     * already set when this initializer runs. Moving TAG below it would produce "nullproductId".
     */
    public final static String EXTRA_PRODUCT_ID = ServiceWriteInfoActivity.TAG + "productId";

    /**
     * Set only when no product id extra was given.
     */
    private FB_Product product;
    /**
     * Set by showViewInfo. submitClick does nothing while it is null or has no id, and
     * askLawyerClick reads its bussName for analytics.
     */
    private FB_ProductDto productDto;
    /**
     * First holds the form definition from showViewInfo. submitClick then overwrites it with the
     * collected values.
     */
    private ArrayList<ViewInfo> viewInfos;

    PaymentPresenter presenter;


    private ArrayList<View> infoViews;


    /**
     * showViewInfo replaces "{time}" and stores the result back here. A second showViewInfo call
     * therefore finds no placeholder and keeps the first time.
     */
    private String awaitTimeTemplate = "平均等待时间{time}分钟";

    /**
     * Requests the form definition for this id, passing "1" as the second argument. It also has
     * the builder load area data from sessionManager.
     */
    private void requestProductInfo(String id) {
        presenter.loadViewInfo(id, "1");
        WriteInfoViewBuilder2.getInstance().loadAreaData(sessionManager);
    }

    /**
     * Needs a configured bidding product id. Without a session, a config or that id, it shows a
     * failure toast and stops. Otherwise it clears the shared order form first, so earlier
     * contents do not carry over, then stores a SimpleProduct with that id and opens
     * QuickSubmitOrderActivity as a general caller.
     */
    @OnClick(R.id.serviceWriteInfo_askLawyer)
    void askLawyerClick() {
        if (sessionManager == null || sessionManager.getConfig() == null || TextUtils.isEmpty(sessionManager
                .getConfig().biddingProductId)) {
            showToastShort("咨询失败,请稍后重试");
            return;
        }
        MobclickAgent.onEvent(getContext(), "非标产品之咨询按钮", this.productDto.bussName);
        sessionManager.getOrderForm().clear();
        SimpleProduct product = new SimpleProduct();
        product.productId = sessionManager.getConfig().biddingProductId;
        sessionManager.getOrderForm().setSimpleProduct(product);
        Intent intent = new Intent(this, QuickSubmitOrderActivity.class);
        intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
        startActivity(intent);
    }

    /**
     * Looks up the dialog by tag first so that repeated refusals do not stack a second ID-card
     * dialog. The card data comes back to this activity through onSubmit.
     */
    @Override
    public void onOrderRefused() {
        IdCardDialogFragment fragment = (IdCardDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(IdCardDialogFragment.TAG);
        if (fragment == null) {
            MobclickAgent.onEvent(getContext(), "未填写个人信息");

            fragment = IdCardDialogFragment.newInstance();
            fragment.setListener(this);
            DialogUtil.showFragment(getSupportFragmentManager(), fragment,
                    IdCardDialogFragment.TAG);
        }
    }

    /**
     * Passes the presenter's request id through unchanged. onConfirm later maps 211 and 212 to
     * order-list screens.
     */
    @Override
    public void showUnpaidOrder(int requestId) {
        CommonDialogFragment okDialog = CommonDialogFragment.newInstance();
        okDialog.setTitle("温馨提示");
        okDialog.setContent("您有未支付的订单，请去支付");
        okDialog.hideCancelButton();
        okDialog.setOkText("去支付");
        okDialog.setListenerWithRequestId(this, requestId);
        DialogUtil.showFragment(getSupportFragmentManager(), okDialog, CommonDialogFragment.TAG);
    }

    /**
     * Closes the ID-card dialog once the presenter confirms the update. If the dialog is already
     * gone, nothing happens.
     */
    @Override
    public void onRealNameUpdated() {
        IdCardDialogFragment fragment = (IdCardDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(IdCardDialogFragment.TAG);
        if (fragment != null) {
            MobclickAgent.onEvent(getContext(), "填写个人信息");
            fragment.dismissSafely();
        }
    }

    /**
     * Forwards the dialog's ID number and picture to the presenter. The dialog stays open until
     * onRealNameUpdated dismisses it.
     */
    @Override
    public void onSubmit(String idCardNo, String idCardPic) {
        presenter.updateRealName(idCardNo, idCardPic);
    }

    /**
     * Reads the values from the builder's current views on every tap, so edits made since the last
     * submit are included. It returns without feedback when the builder gives null or the product
     * has not loaded. The same JSON is logged and sent, and the two trailing "0" arguments are
     * passed as fixed strings.
     */
    @OnClick(R.id.serviceWriteInfo_submit)
    void submitClick() {
        viewInfos = WriteInfoViewBuilder2.getInstance().collectValues(sessionManager);
        if (viewInfos == null || this.productDto == null || TextUtils.isEmpty(this.productDto.id)) {
            return;
        }

        MobclickAgent.onEvent(getContext(), "非标产品之寻求报价", this.productDto.bussName);
        MobclickAgent.onEvent(getContext(), "非标产品之填写个人资料", new Gson().toJson(viewInfos));
        presenter.submitOrder(this.productDto, new Gson().toJson(viewInfos),"0","0");

    }

    /**
     * A failed form load leaves the page unchanged.
     */
    @Override
    public void onViewInfoFailed() {
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    @Override
    public void onCancel(int requestId, int requestType) {
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    /**
     * Only request code 1 with result 2 is handled. The returned PoiItem and the "clickPosition"
     * extra, which defaults to 0, are handed to the builder so it can fill that form field with
     * the address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            int requestType = data.getIntExtra("clickPosition", 0);

            //解析最新位置
            PoiItem poiItem = data.getParcelableExtra("addressInfo");
            WriteInfoViewBuilder2.getInstance().setPoiAddress(poiItem, requestType);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 211 and 212 are ids that can reach showUnpaidOrder. They open MyOrderListActivity with
     * request_type_key 1 and 2 respectively, and any other id does nothing.
     */
    @Override
    public void onConfirm(int requestId, int resultCode) {
        switch (requestId) {
            case 211:
                Intent intent1 = new Intent(this, MyOrderListActivity.class);
                intent1.putExtra("request_type_key", 1);
                startActivity(intent1);
                break;
            case 212:
                Intent intent2 = new Intent(this, MyOrderListActivity.class);
                intent2.putExtra("request_type_key", 2);
                startActivity(intent2);
                break;
        }

    }

    /**
     * A null value leaves the page unchanged. Otherwise the header and face-to-face sections
     * become visible and the form definition and product replace any earlier ones. The builder
     * creates the input views inside mLayout even when productDto is null.
     */
    @Override
    public void showViewInfo(APIViewInfoList value) {

        if (value != null) {
            mTopInfo.setVisibility(View.VISIBLE);
            mServiceFaceToAsk.setVisibility(View.VISIBLE);
            // The list must really be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            this.viewInfos = (ArrayList<ViewInfo>) value.fbProductColDto;
            this.productDto = value.productDto;
            if (this.productDto != null) {
                mMiddleText.setText(productDto.bussName);
                this.mTitle.setText(this.productDto.bussName);
                this.mContent.setText(this.productDto.aliasName);
                ImageLoader.getInstance().displayImage(this.productDto.imgUrl, mLawyerImg, ImageOptionsFactory.buildImageOptions(R.mipmap.img_product_default));
                ImageLoader.getInstance().displayImage(this.productDto.flowimgUrl, mGuidePic, ImageOptionsFactory.buildImageOptions(R.mipmap.main_card));
                // A blank awaitTime becomes "0", which shows "(平均等待时间0分钟)". An awaitTime of "15"
                // shows "(平均等待时间15分钟)".
                awaitTimeTemplate = awaitTimeTemplate.replace("{time}", TextUtils.isEmpty(this.productDto.awaitTime) ? "0"
                        : this.productDto.awaitTime);

                this.mBottomInfo.setText("(" + awaitTimeTemplate + ")");
            }


            //填写个人资料的view
            infoViews = WriteInfoViewBuilder2.getInstance().buildViews(this, this.viewInfos, mLayout);
        }
    }


    /**
     * ADJUST_PAN pans the window instead of resizing it when the keyboard opens. The product id
     * extra takes priority over the serialized product. If neither gives a usable id, the activity
     * finishes without loading anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_service_write_info);
        ButterKnife.bind(this);
        presenter = activityComponent.getPaymentPresenter();
        presenter.attachView(this);

        mGuidePic.setScaleType(ImageView.ScaleType.FIT_XY);

        productId = getIntent().getStringExtra(ServiceWriteInfoActivity
                .EXTRA_PRODUCT_ID);
        if (!TextUtils.isEmpty(productId)) {
            requestProductInfo(productId);
        } else {
            product = (FB_Product) getIntent().getSerializableExtra("product");
            if (product == null || TextUtils.isEmpty(product.id)) {
                finish();
            } else {
                requestProductInfo(product.id);
            }
        }
    }

    /**
     * An empty id only shows a toast, and the user stays on this page. Otherwise it opens
     * ServiceChooseLawyerActivity for the new order. productName is added only when bussName is
     * non-empty, so in every other case the next screen receives no product name.
     */
    @Override
    public void onOrderCreated(String orderID) {
        if (TextUtils.isEmpty(orderID)) {
            showToastShort("orderId is null");
        } else {
            MobclickAgent.onEvent(getContext(), "下非标单成功");
            Intent intent = new Intent(this, ServiceChooseLawyerActivity.class);
            intent.putExtra("orderId", orderID);
            if (this.productDto != null && !TextUtils.isEmpty(this.productDto.bussName)) {
                intent.putExtra("productName", TextUtils.isEmpty(this.productDto.bussName) ? "产品信息" : this.productDto.bussName);
            }
            startActivity(intent);
        }
    }




}
