/*
 * Shows the details of one mediation order, taken from the "orderId" intent extra, and keeps them
 * current while the screen is open. onCreate attaches the presenter and asks it to load the order.
 * The view callbacks showDetail and showDetailError then switch between the scroll content and a
 * tap-to-retry error layout. showDetail fills the header, lawyer card, feedback block, call-time
 * list, recording lists and price rows, and stores the detail that the click handlers read later.
 * Broadcasts about this order either reload it or show a call tip once, and back navigation
 * depends on the launch-mode extra and on whether a first-success broadcast has arrived.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.CallRecordFilter;
import com.selbero.customer.entity.APIMediationOrderDetail;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.entity.MediationOrderVoice;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.global.Constant;
import com.selbero.customer.global.MediationOrderStatus;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.util.AudioPlayerController;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.MediationDetailView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.EvaluateLawyerActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.adapter.mediation.CallTimeAdapter;
import com.selbero.customer.views.customview.ScrollListView;
import com.selbero.customer.views.customview.layoutforlistview.LinearLayoutForListView;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import java.util.ArrayList;

public class MediationOrderDetailActivity extends BaseActivity implements CommonDialogFragment.OnDialogActionListener, MediationDetailView {

    /**
     * Taken from activityComponent in onCreate and attached to this view before any request, so
     * every loadMediationDetail call can report back through showDetail or showDetailError.
     */
    MessageDetailPresenter orderPresenter;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.loading_fail_text)
    TextView mLoadFailText;
    @Bind(R.id.mediation_orderDetail_layout)
    ScrollView mScrollView;
    @Bind(R.id.view_lawyerInfo_productType)
    TextView mProductTypeText;
    @Bind(R.id.mediation_orderDetail_code)
    TextView mOrderCode;
    @Bind(R.id.mediation_orderDetail_code1)
    TextView mOrderCode1;
    @Bind(R.id.mediation_orderDetail_createTime)
    TextView mCreateTime;
    @Bind(R.id.mediation_orderDetail_status)
    TextView mOrderStatus;
    @Bind(R.id.mediation_orderDetail_price)
    TextView mOrderPrice;
    @Bind(R.id.view_lawyerInfo_lawyerImg)
    ImageView mLawyerImg;
    @Bind(R.id.view_lawyerInfo_lawyerName)
    TextView mLawyerName;
    @Bind(R.id.view_lawyerInfo_Level)
    ImageView mLawyerLevel;
    @Bind(R.id.view_lawyerInfo_feedbackRate)
    TextView mLawyerFeedBackNum;
    @Bind(R.id.mediation_orderDetail_servicePhone)
    TextView mComplaintsPhone;
    @Bind(R.id.mediation_orderDetail_evaluateBtn)
    Button mEvaluateBtn;
    @Bind(R.id.mediation_orderDetail_phoneTimeListView)
    ScrollListView mPhoneTimeListView;

    @Bind(R.id.mediation_orderDetail_lawyerFeedBackPrompt)
    TextView mLawyerFeedBackPrompt;
    //反馈信息
    @Bind(R.id.mediation_orderDetail_feedBackText1)
    TextView mLawyerFeedBackText1;
    @Bind(R.id.mediation_orderDetail_feedBackText2)
    TextView mLawyerFeedBackText2;
    @Bind(R.id.mediation_orderDetail_feedBackText3)
    TextView mLawyerFeedBackText3;
    @Bind(R.id.mediation_orderDetail_feedBackLayout2)
    LinearLayout mFeedBackLayout2;
    @Bind(R.id.mediation_orderDetail_feedBackLayout3)
    LinearLayout mFeedBackLayout3;
    @Bind(R.id.mediation_orderDetail_feedBackAllLayout)
    LinearLayout mFeedBackAllLayout;
    @Bind(R.id.mediation_orderDetail_priceLayout)
    LinearLayout mPriceLayout;

    @Bind(R.id.mediation_orderDetail_voicePrompt)
    TextView mVoicePrompt;
    @Bind(R.id.mediation_orderDetail_phoneRecordListView)
    LinearLayoutForListView mPhoneRecordListView;

    @Bind(R.id.mediation_orderDetail_otherVoicePrompt)
    TextView mOtherVoicePrompt;

    @Bind(R.id.mediation_orderDetail_phoneRecordOtherListView)
    LinearLayoutForListView mOtherPhoneRecordListView;

    /**
     * Set to an empty adapter in onCreate, then replaced by a fresh adapter each time showDetail
     * gets a non-empty voice list.
     */
    private CallTimeAdapter voiceAdapter;

    @Bind(R.id.mediation_orderDetail_feedBackLayout1)
    LinearLayout mFeedBackLayout1;

    @Bind(R.id.mediation_orderDetail_more)
    TextView mCallTimeMoreText;

    @Bind(R.id.title_middle_text)
    TextView mTitle;

    @Bind(R.id.mediation_orderDetail_phoneTimeLayout)
    LinearLayout mPhoneListLayout;
    @Bind(R.id.mediation_orderDetail_phoneRecordLayout)
    LinearLayout mRecordListLayout;
    @Bind(R.id.mediation_orderDetail_phoneRecordOtherLayout)
    LinearLayout mRecordOtherListLayout;


    /**
     * Holds the URL last handed to the shared player, so playVoice can tell a repeat tap (pause or
     * resume) from a new recording (rebind and play).
     */
    String currentVoiceUrl = "";
    /**
     * Set by the first onRefresh and never cleared in this class, so the call tip dialog appears
     * at most once for each activity instance.
     */
    private boolean callTipShown = false;

    /**
     * Read from the intent in onCreate; broadcasts are matched against it, and every reload uses
     * it.
     */
    String orderId;

    /**
     * Comes from the "in_mediation_detail" extra; when the extra is missing it stays 0, which
     * handleBackNavigation routes to its default branch and simply finishes.
     */
    private int mediationDetailMode = 0;

    /**
     * Becomes true only when a first-success broadcast for this order arrives; from the
     * waiting-phone mode it turns back navigation into a return to MainActivity.
     */
    private boolean firstSuccessReceived = false;

    /**
     * Registered in onCreate and unregistered in onDestroy, so its lifetime matches the activity.
     */
    private BroadcastReceiver phoneStateReceiver = new PhoneStateReceiver(this);

    /**
     * Stays null until the first showDetail; the "more", evaluate and recording code all read it.
     */
    private APIMediationOrderDetail orderDetail;

    @OnClick(R.id.mediation_orderDetail_more)
    void clcikMoreFeedBack() {
        // Passes the whole voice list, while the call-time list on this screen shows at most three
        // entries.
        Intent intent = new Intent(this, MediationMoreListActivity.class);
        intent.putExtra("voiceList", orderDetail.voiceList);
        startActivity(intent);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainRequestStatus() {
        // Hides the error layout and requests the details again; showDetail or showDetailError
        // then decides what is shown.
        mLoadFailLayout.setVisibility(View.GONE);
        //订单详情
        orderPresenter.loadMediationDetail(orderId);
    }


    @OnClick(R.id.mediation_orderDetail_evaluateBtn)
    void clickEvaluate() {
        //订单评论
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "律师代你说之订单详情之评价");
        // FLAG_ACTIVITY_CLEAR_TOP means an EvaluateLawyerActivity already in the task is brought
        // forward with the activities above it cleared. The id passed is the one in the loaded
        // detail, not the orderId field.
        Intent intent = new Intent(this, EvaluateLawyerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderDetail.mediateProxy.id);
        intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_MEDIATION);
        intent.putExtra("lawyerInfo", orderDetail.mediateProxy.lawyerInfo);
        startActivity(intent);
    }

    @Override
    public void showDetail(APIMediationOrderDetail orderDeatil1) {
        // Stored first because updateFeedbackLayout and showVoiceRecords read the field, not the
        // parameter.
        this.orderDetail = orderDeatil1;
        mScrollView.setVisibility(View.VISIBLE);
        mLoadFailLayout.setVisibility(View.GONE);

        MediationOrder mediateProxy = this.orderDetail.mediateProxy;

        mProductTypeText.setText(mediateProxy.category_name);
        // The first code view shows a prefixed label; the second shows the bare id.
        mOrderCode.setText("订单号-" + mediateProxy.id);
        mOrderCode1.setText(mediateProxy.id);


        mCreateTime.setText(mediateProxy.gmt_created);
        mOrderStatus.setText(mediateProxy.statusName);
        mOrderPrice.setText("￥" + mediateProxy.cut_coupon_price);

        LawyerInfo lawyerInfo = mediateProxy.lawyerInfo;
        // The lawyer card is filled only when a lawyer with a non-empty id is attached; otherwise
        // the name and rating are blanked and the level icon is hidden.
        if (lawyerInfo != null && !TextUtils.isEmpty(lawyerInfo.id)) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.photoPic, mLawyerImg,
                    ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));

            mLawyerName.setText(lawyerInfo.real_name);
            // An empty level string leaves the level at 0 rather than parsing it.
            int level = 0;

            if (!TextUtils.isEmpty(lawyerInfo.level)) {
                level = Integer.parseInt(lawyerInfo.level);
            }
            LevelIconHelper.showLevel(this, mLawyerLevel, level);
            mLawyerFeedBackNum.setText(lawyerInfo.highOpinion);
        } else {
            mLawyerLevel.setVisibility(View.GONE);
            mLawyerFeedBackNum.setText("");
            mLawyerName.setText("");
        }


        updateFeedbackLayout(mediateProxy);

        // A null or empty voice list hides the call-time section, its "more" link and both
        // recording sections together.
        if (this.orderDetail.voiceList == null || this.orderDetail.voiceList.size() == 0) {
            mPhoneListLayout.setVisibility(View.GONE);
            mCallTimeMoreText.setVisibility(View.GONE);

            mRecordListLayout.setVisibility(View.GONE);
            mRecordOtherListLayout.setVisibility(View.GONE);
        } else {
            ArrayList<MediationOrderVoice> dataList = new ArrayList<>();

            // With five calls, only calls 0 to 2 go into the adapter and the "more" link appears.
            // With three or fewer, the detail's own list is handed over as it is.
            if (this.orderDetail.voiceList.size() > 3) {
                mCallTimeMoreText.setVisibility(View.VISIBLE);
                dataList.add(this.orderDetail.voiceList.get(0));
                dataList.add(this.orderDetail.voiceList.get(1));
                dataList.add(this.orderDetail.voiceList.get(2));
            } else {
                dataList = this.orderDetail.voiceList;
                mCallTimeMoreText.setVisibility(View.GONE);
            }

            mPhoneListLayout.setVisibility(View.VISIBLE);
            mRecordListLayout.setVisibility(View.VISIBLE);
            mRecordOtherListLayout.setVisibility(View.VISIBLE);
            voiceAdapter = new CallTimeAdapter(this);
            voiceAdapter.setItems(dataList);
            mPhoneTimeListView.setAdapter(voiceAdapter);

            // Builds the recording lists from the full voice list, not from the truncated
            // dataList.
            showVoiceRecords();
        }
        // Runs on every load, whether or not there are calls.
        showPriceItems(mediateProxy);
    }


    private void showPriceItems(MediationOrder mediationOrder) {
        // Clearing first keeps reloads from piling up duplicate price rows.
        mPriceLayout.removeAllViews();
        if (mediationOrder == null) {
            showToastShort("数据有误");
            finish();
        }

        //订单总价
        View totalPriceView = LayoutInflater.from(this).inflate(R.layout.view_price_item, null);
        TextView nameText = (TextView) totalPriceView.findViewById(R.id.view_price_name);
        TextView numText = (TextView) totalPriceView.findViewById(R.id.view_price_num);
        nameText.setText("订单总价");
        // An empty total shows "￥0.00". A non-empty value is shown exactly as delivered, with no
        // currency sign added, unlike mOrderPrice, which prepends one.
        if (TextUtils.isEmpty(mediationOrder.total_price)) {
            numText.setText("￥0.00");
        } else {
            numText.setText(mediationOrder.total_price);
        }

        //优惠券
        View couponView = LayoutInflater.from(this).inflate(R.layout.view_price_item, null);
        nameText = (TextView) couponView.findViewById(R.id.view_price_name);
        numText = (TextView) couponView.findViewById(R.id.view_price_num);
        nameText.setText("优惠券");
        if (TextUtils.isEmpty(mediationOrder.coupon_price)) {
            numText.setText("￥0.00");
        } else {
            numText.setText(mediationOrder.coupon_price);
        }

        // Rows are added in a fixed order: the total first, the coupon below it.
        mPriceLayout.addView(totalPriceView);
        mPriceLayout.addView(couponView);
    }


    /**
     * 代理订单反馈模块
     */
    private void updateFeedbackLayout(MediationOrder mediateProxy) {
        // A status that will not parse, such as null or a non-numeric string, leaves 0. That hides
        // the evaluate button, and the code then relies on the feedback flags alone.
        int currentOrderStatus = 0;
        try {
            currentOrderStatus = Integer.parseInt(mediateProxy.status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 律师已反馈且用户未评价时显示评价按钮
         */
        if (currentOrderStatus >= 523
                && "1".equals(orderDetail.mediateProxy.has_lawyer_feedback)
                && "0".equals(orderDetail.mediateProxy.has_user_feedback)) {
            // Reached only when the status is 523 or more, the lawyer flag is "1" and the user
            // flag is "0". For example, status "530" with flags "1" and "0" shows the button; once
            // the user flag changes from "0", the next load hides it.
            mEvaluateBtn.setVisibility(View.VISIBLE);
        } else {
            mEvaluateBtn.setVisibility(View.GONE);
        }


        // Any value other than "0", including null, counts as lawyer feedback given. All three
        // rows are then shown, and each empty field shows the "not filled in" placeholder.
        if (!("0").equals(mediateProxy.has_lawyer_feedback)) {
            mFeedBackAllLayout.setVisibility(View.VISIBLE);
            mFeedBackLayout1.setVisibility(View.VISIBLE);
            mFeedBackLayout2.setVisibility(View.VISIBLE);
            mFeedBackLayout3.setVisibility(View.VISIBLE);
            mLawyerFeedBackPrompt.setVisibility(View.GONE);

            //客户索赔
            if (TextUtils.isEmpty(mediateProxy.entrust_claim)) {
                mLawyerFeedBackText1.setText("暂未填写");
            } else {
                mLawyerFeedBackText1.setText(mediateProxy.entrust_claim);
            }

            //反馈结果
            if (TextUtils.isEmpty(mediateProxy.feedback_result)) {
                mLawyerFeedBackText2.setText("暂未填写");

            } else {
                mLawyerFeedBackText2.setText(mediateProxy.feedback_result);
            }

            //律师建议
            if (TextUtils.isEmpty(mediateProxy.lawyer_advise)) {
                mLawyerFeedBackText3.setText("暂未填写");

            } else {
                mLawyerFeedBackText3.setText(mediateProxy.lawyer_advise);
            }
        } else if (currentOrderStatus == MediationOrderStatus.ORDER_REFUND_ING || currentOrderStatus == MediationOrderStatus.ORDER_REFUND_FINISH || currentOrderStatus == MediationOrderStatus.ORDER_GIVE_UP) {
            // Refund-in-progress, refunded or given-up orders with no lawyer feedback hide the
            // whole feedback block.
            mFeedBackAllLayout.setVisibility(View.GONE);
        } else {
            // For any other status without feedback, only the waiting prompt shows; onCreate may
            // have replaced its text with one built from the configured time span.
            mFeedBackAllLayout.setVisibility(View.VISIBLE);
            mFeedBackLayout1.setVisibility(View.GONE);
            mFeedBackLayout2.setVisibility(View.GONE);
            mFeedBackLayout3.setVisibility(View.GONE);
            mLawyerFeedBackPrompt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDetailError(String errorMessage) {
        // INVISIBLE keeps the content's layout space while the error layout is shown; tapping that
        // layout retries through clickAgainRequestStatus.
        mScrollView.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(errorMessage)) {
            mLoadFailText.setText(errorMessage);
        } else {
            // A null or empty message falls back to a generic network-error text that invites a
            // tap to reload.
            mLoadFailText.setText("网络出错,请轻触屏幕重新加载");
        }
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 播放录音
     */
    @Override
    public void playVoice(String playUrl, SeekBar seekBar, final ProgressBar progressBar, final ImageView playView) {
        // A null or empty URL means the recording is not available yet, so only a toast is shown.
        // The same URL toggles pause and resume based on the player's paused flag. A different URL
        // rebinds the player to the new row's seek bar, progress bar and icon before playing.
        if (playUrl != null && !TextUtils.isEmpty(playUrl)) {
            if (playUrl.equals(currentVoiceUrl)) {
                if (!AudioPlayerController.getInstance().paused) {
                    AudioPlayerController.getInstance().pause();
                } else {
                    AudioPlayerController.getInstance().resume();
                }
            } else {
                // Recorded before playback starts, so the next tap on the same row toggles instead
                // of restarting.
                currentVoiceUrl = playUrl;
                AudioPlayerController.getInstance().bindControls(seekBar, progressBar, playView);
                AudioPlayerController.getInstance().playUrl(playUrl);
                com.umeng.analytics.MobclickAgent.onEvent(this, "订单详情之播放语音记录");
            }
        } else {
            showToastShort("正在传送您的录音文件，请稍后再来播放");
        }

    }

    @Override
    public void showLoading(String message) {
        // Shows the text in a loading dialog, not a toast; hideLoading dismisses it.
        showLoadingDialog(message);
    }

    @Override
    public void onConfirm(int requestCode, int extraType) {
        // Reached from the call tip dialog, the only dialog in this class given this listener.
        // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity and clears what sits
        // above it, and this screen finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * The tip dialog hides its cancel button, so nothing needs handling here.
     */
    @Override
    public void onCancel(int requestCode, int extraType) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_orerdetail1);
        ButterKnife.bind(this);
        mTitle.setText("订单详情");
        orderPresenter = activityComponent.getMessageDetailPresenter();
        orderPresenter.attachView(this);

        // Paired with unregisterReceiver in onDestroy.
        registerPhoneStateReceiver();
        orderId = getIntent().getStringExtra("orderId");
        mediationDetailMode = getIntent().getIntExtra("in_mediation_detail", 0);

        // A message passed in that is not yet read is marked read locally and sent to the
        // presenter; an already-read or missing message triggers nothing.
        UserMessage message = (UserMessage) getIntent().getSerializableExtra("intent_key_message_data");
        if (message != null && message.readFlag != 1) {
            message.readFlag = 1;
            orderPresenter.updateMessage(message);
        }

        // The complaints number is underlined and anti-aliased so it reads as a link; tapping it
        // is handled by CallLawyerClickListener.
        mComplaintsPhone.setText(sessionManager.getConfig().telephoneComplaints);
        mComplaintsPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mComplaintsPhone.getPaint().setAntiAlias(true);
        mComplaintsPhone.setOnClickListener(new CallLawyerClickListener(this));


        // Gives the list an empty adapter before the details arrive; showDetail replaces it
        // with a new one on each load.
        voiceAdapter = new CallTimeAdapter(this);
        mPhoneTimeListView.setAdapter(voiceAdapter);


        // With no order id, no request is made and the error layout shows a fixed text instead.
        if (TextUtils.isEmpty(orderId)) {
            showDetailError("orderId is null");
        } else {
            //订单详情
            orderPresenter.loadMediationDetail(orderId);

            // The waiting prompt is replaced only when the config has a time span; otherwise the
            // layout's own text stays.
            if (sessionManager.getConfig() != null && !TextUtils.isEmpty(sessionManager.getConfig().mediateVerifiedTimespan)) {
                mLawyerFeedBackPrompt.setText(String.format("律师将在%s小时内处理您的订单,请耐心等待", sessionManager.getConfig().mediateVerifiedTimespan));
            }
        }
    }


    /**
     * 注册拨打电话的广播.
     */
    private void registerPhoneStateReceiver() {
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("android.intent.action.PHONE_STATE");
        registerReceiver(phoneStateReceiver, filter1);
    }


    /**
     * 显示拨打电话记录
     */
    private void showVoiceRecords() {
        // Releases the shared player before the recording lists are rebuilt for the newly loaded
        // detail.
        AudioPlayerController.getInstance().release();
        // The full voice list is split into two groups by CallRecordFilter. Each group that comes
        // back empty shows its prompt instead of filling its list.
        ArrayList<MediationOrderVoice> ownCalls = CallRecordFilter.filterType1Calls(orderDetail.voiceList);
        ArrayList<MediationOrderVoice> otherPartyCalls = CallRecordFilter.filterType2Calls(orderDetail.voiceList);
        if (ownCalls.size() == 0) {
            mVoicePrompt.setVisibility(View.VISIBLE);
        } else {
            mVoicePrompt.setVisibility(View.GONE);
            mPhoneRecordListView.setData(this, this, ownCalls);
        }


        if (otherPartyCalls.size() == 0) {
            mOtherVoicePrompt.setVisibility(View.VISIBLE);
        } else {
            mOtherVoicePrompt.setVisibility(View.GONE);
            mOtherPhoneRecordListView.setData(this, this, otherPartyCalls);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate and releases the shared player along
        // with the screen.
        unregisterReceiver(phoneStateReceiver);
        AudioPlayerController.getInstance().release();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.leftBtn)
    void leftBtnClick() {
        // The title-bar back button and the system back key both go through handleBackNavigation.
        handleBackNavigation();
    }


    /**
     * 处理回退逻辑
     */
    private void handleBackNavigation() {
        // For example, opened from the waiting-phone mode with a first-success broadcast received,
        // back goes to MainActivity; without that broadcast it only finishes. The phone-end and
        // mediation-main modes always go to MainActivity, and the order-list mode and unknown
        // modes finish.
        switch (mediationDetailMode) {
            case Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_WAITINGPHONE:
                if (firstSuccessReceived) {
                    goToMainActivity();
                } else {
                    finish();
                }
                break;
            case Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_PHONE_END:
                goToMainActivity();
                break;
            case Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_ORDER_LIST:
                finish();
                break;
            case Constant.CALLER_IN_MEDIATION_ORDERDETAIL_FROM_MEDIATION_MAIN:
                goToMainActivity();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    public void showMessage(String errorMessage) {
        showToastShort(errorMessage);
    }

    public void onRefresh() {
        // Guard so that repeated status broadcasts cannot stack several tip dialogs.
        if (callTipShown) {
            return;
        }
        callTipShown = true;
        // The dialog has only an OK button; confirming reaches onConfirm and returns to
        // MainActivity.
        CommonDialogFragment fragment = CommonDialogFragment.newInstance();
        fragment.setTitle("提示");
        fragment.setContent("通话未接通，请耐心等待律师给您拨打电话");
        fragment.setOkText("确定");
        fragment.hideCancelButton();
        fragment.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, CommonDialogFragment.TAG);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        // A status push for this order shows the call tip. Pushes with a missing id, or arriving
        // while this screen has no id, are ignored.
        if ("com.selbero.customer.order_status".equals(action)) {
            APIOrderStatus data = (APIOrderStatus) intent.getSerializableExtra("push_data");
            if (data == null || TextUtils.isEmpty(data.id) || TextUtils.isEmpty(orderId)) {
                return;
            }
            if (orderId.equals(data.id)) {
                onRefresh();
            }
        } else if ("com.selbero.customer.mediation_first_success".equals(action)) {
            APIOrderAndPay data = (APIOrderAndPay) intent.getSerializableExtra("push_data");
            if (data == null || TextUtils.isEmpty(data.orderId) || TextUtils.isEmpty(orderId)) {
                return;
            }
            // A first-success push for this order reloads the details and records the event for
            // back navigation.
            if (orderId.equals(data.orderId)) {
                //订单详情
                orderPresenter.loadMediationDetail(orderId);
                firstSuccessReceived = true;
            }
        } else if ("com.selbero.customer.updateorderstatus".equals(action)) {
            // Any UPDATE_MEDIATION_ORDER broadcast reloads, with no order-id check. Other codes,
            // and a missing extra (which reads as 0), do nothing.
            int op = intent.getIntExtra("updateordercode", 0);
            switch (op) {
                case UpdateOrderCode.UPDATE_MEDIATION_ORDER:
                    //订单详情
                    orderPresenter.loadMediationDetail(orderId);
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        // Adds the three actions that onBroadcastReceived checks for.
        intentFilter.addAction("com.selbero.customer.order_status");
        intentFilter.addAction("com.selbero.customer.mediation_first_success");
        intentFilter.addAction("com.selbero.customer.updateorderstatus");
    }
}
