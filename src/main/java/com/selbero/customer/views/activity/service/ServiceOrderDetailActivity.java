/*
 * Shows the details of one service order and links to its chat log, schedule and evaluation
 * screens. onCreate binds the views, attaches the presenter, reads orderId from the intent and
 * starts the first load through onRefresh. The presenter then calls back showOrderDetail on
 * success or showLoadFailed on failure, and the loading callbacks drive a dialog. showOrderDetail
 * stores the order in orderDetail, which the schedule and evaluate handlers read later. A
 * status-update broadcast carrying the service-order code and a tap on the failure layout both
 * reload through onRefresh.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.WriteInfoViewBuilder;
import com.selbero.customer.entity.nservice.FB_OrderDetail;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.OrderDetailView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;

/**
 * 职责： 订单详情
 */
public class ServiceOrderDetailActivity extends BaseActivity implements OrderDetailView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    @Bind(R.id.service_orderDetail_layout)
    ScrollView mScrollView;

    @Bind(R.id.service_orderDetail_bottomLayout)
    LinearLayout mBottomLayout;
    /**
     * 订单号
     */
    @Bind(R.id.service_orderDetail_code)
    TextView mOrderCode;
    /**
     * 律师姓名
     */
    @Bind(R.id.service_orderDetail_lawyerName)
    TextView mLawyerName;
    /**
     * 产品类型
     */
    @Bind(R.id.service_orderDetail_productType)
    TextView mProductType;
    /**
     * 所有产品的总价格
     */
    @Bind(R.id.service_orderDetail_allPrice)
    TextView mAllPrice;

    /**
     * 当前产品的价格
     */
    @Bind(R.id.service_orderDetail_price)
    TextView mPrice;

    /**
     * 附加产品的价格
     */
    @Bind(R.id.service_orderDetail_otherPrice)
    TextView mOtherPrice;

    /**
     * 律师建议
     */
    @Bind(R.id.service_orderDetail_result)
    TextView mLawyerSolution;

    @Bind(R.id.service_orderDetail_viewLayout)
    LinearLayout mViewLayout;

    @Bind(R.id.service_orderDetail_code1)
    TextView mOrderCode1;
    @Bind(R.id.service_orderDetail_createTime)
    TextView mTime;

    @Bind(R.id.service_orderDetail_servicePhone)
    TextView mServicePhone;

    @Bind(R.id.service_orderDetail_evaluateBtn)
    Button mEvaluateBtn;

    /**
     * 律师的等级
     */
    @Bind(R.id.service_orderDetail_Level)
    ImageView mLawyerLevel;

    @Bind(R.id.service_orderDetail_lawyerImg)
    ImageView mLawyerImg;

    /**
     * Read once from the "orderId" intent extra in onCreate. It is sent with every load and passed
     * on to the chat, schedule and evaluate screens.
     */
    private String orderId;

    /**
     * Supplies loadOrderDetail and reports back through this activity's OrderDetailView methods;
     * it is attached to this activity in onCreate.
     */
    ChangePasswordPresenter orderPresenter;

    /**
     * Null until the first showOrderDetail call, and replaced on every reload.
     */
    private FB_OrderDetail orderDetail;

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        onRefresh();
    }

    @OnClick(R.id.service_orderDetail_chatLog)
    void clickChatLog(){
        // Opens the chat log in the article detail screen, passing type 3 and a web address built
        // by appending orderId as the query value.
        Intent intent = new Intent(ServiceOrderDetailActivity.this, ArticleDetailActivity.class);
        intent.putExtra("from_type", 3);
        intent.putExtra("webUrl", "http://app.service.example/chat?orderId=" + orderId);
        startActivity(intent);
    }

    @OnClick(R.id.service_orderDetail_evaluateBtn)
    void clickEvaluate() {
        Intent intent = new Intent(this, ServiceEvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        // Reads orderDetail, so this needs a prior successful showOrderDetail.
        intent.putExtra("lawyerInfo", orderDetail.lawyerInfo);
        startActivity(intent);
    }

    @OnClick(R.id.service_orderDetail_schedule)
    void clickSchedule() {
        Intent intent = new Intent(ServiceOrderDetailActivity.this, ServiceScheduleActivity.class);
        intent.putExtra("orderId", orderId);
        // Same precondition as clickEvaluate: orderDetail must already hold a loaded order.
        intent.putExtra("lawyerInfo", orderDetail.lawyerInfo);
        startActivity(intent);
    }

    @Override
    public void showOrderDetail(FB_OrderDetail orderDetail) {

        // Reverses showLoadFailed: the content and bottom bar come back and the failure layout
        // goes away.
        mLoadFailLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);

        this.orderDetail = orderDetail;

        // Only state "9" shows the evaluate button. Any other state makes it INVISIBLE, which,
        // unlike GONE, keeps its space in the layout.
        if (this.orderDetail.state.equals("9")) {
            mEvaluateBtn.setVisibility(View.VISIBLE);
        } else {
            mEvaluateBtn.setVisibility(View.INVISIBLE);
        }

        //展示反馈信息
        // Cleared first: a reload (the evaluation's update broadcast) would otherwise add a second
        // set of rows under the first.
        mViewLayout.removeAllViews();
        WriteInfoViewBuilder.getInstance().buildViews(this, orderDetail.feedbackMJsonValue, mViewLayout);

        mOrderCode.setText("订单号-" + orderDetail.orderId);
        mOrderCode1.setText(orderDetail.orderId);
        mTime.setText(orderDetail.orderTime);
        mLawyerName.setText(orderDetail.lawyerInfo.lawyerName);
        mProductType.setText(orderDetail.productName);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(orderDetail.lawyerInfo.imageUrl, mLawyerImg, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));

        // TextUtils.isEmpty treats null and "" alike, and both leave level at 0. Any other value
        // must parse as an int; for example, "3" gives 3.
        int level = 0;
        if (!TextUtils.isEmpty(orderDetail.lawyerInfo.level)) {
            level = Integer.parseInt(orderDetail.lawyerInfo.level);
        }
        LevelIconHelper.showLevel(this, mLawyerLevel, level);

        mLawyerSolution.setText(orderDetail.solution);

        // Each amount string goes straight to PriceUtils.formatPrice, and no arithmetic happens
        // here.
        mAllPrice.setText(PriceUtils.formatPrice(orderDetail.totalAmount));
        mPrice.setText(PriceUtils.formatPrice(orderDetail.amount));
        mOtherPrice.setText(PriceUtils.formatPrice(orderDetail.money));
    }

    @Override
    public void showLoading(String message) {
        // Shows progress with this message: it opens the loading dialog that dismissLoading
        // closes.
        showLoadingDialog(message);
    }

    @Override
    public void showMessage(String errorMessage) {
        showToastShort(errorMessage);
    }

    /**
     * Hides the content and bottom bar and shows the failure layout, whose tap reloads through
     * clickAgainWebView.
     */
    @Override
    public void showLoadFailed() {
        mScrollView.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The failure layout is hidden before the request so a retry tap cannot be repeated while
     * loading. A failed load shows it again through showLoadFailed.
     */
    private void onRefresh() {
        mLoadFailLayout.setVisibility(View.GONE);
        orderPresenter.loadOrderDetail(orderId);
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        // The constant comes first, so a null action just fails the match. A missing extra
        // defaults to 0, and any code other than UPDATE_SERVICE_ORDER is ignored.
        if ("com.selbero.customer.updateorderstatus".equals(intent.getAction())) {
            int code = intent.getIntExtra("updateordercode", 0);
            switch (code) {
                case UpdateOrderCode.UPDATE_SERVICE_ORDER:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers the action so onBroadcastReceived gets status-update broadcasts while this
        // screen exists.
        intentFilter.addAction("com.selbero.customer.updateorderstatus");
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Does the same as dismissLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_orerdetail);
        ButterKnife.bind(this);

        orderPresenter = activityComponent.getChangePasswordPresenter();
        orderPresenter.attachView(this);

        mMiddleText.setText("订单详情");

        orderId = getIntent().getStringExtra("orderId");

        // Comes after the binding, the presenter attach and the orderId read, because the reload
        // uses all three.
        onRefresh();

        mServicePhone.setText(sessionManager.getConfig().telephoneComplaints);

        // setFlags replaces every paint flag with the underline flag alone, which also clears
        // anti-aliasing; the next line turns anti-aliasing back on.
        mServicePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mServicePhone.getPaint().setAntiAlias(true);
        mServicePhone.setOnClickListener(new ServiceOrderDetailDialListener(this));
    }
}
