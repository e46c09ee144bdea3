/*
 * Shows one lawyer's details for a chosen service and lets the user retry a failed load, ask for
 * free, or choose the lawyer. The lawyer arrives as a serialized FB_LawyerInfo intent extra.
 * onCreate binds the views, takes the presenter from activityComponent and attaches this activity
 * as its view, fills the header from the extra, then starts the detail request. The presenter
 * answers through the LawyerDetailView callbacks, which switch which layouts are visible, open a
 * group chat, or show a dialog. Every dialog shares BaseDialogFragment.TAG, so each new dialog
 * first looks up and dismisses the current one. Request id 2 marks the timeout dialog, whose
 * confirm goes to the main activity.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.R;
import com.selbero.customer.chat.AddressResolver;
import com.selbero.customer.chat.WriteInfoViewBuilder;
import com.selbero.customer.entity.nservice.FB_APIChoiceLawyerSuccessInfo;
import com.selbero.customer.entity.nservice.FB_LawyerDetailInfo;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.views.LawyerDetailView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.adapter.CustomerCommentAdapter;
import com.selbero.customer.views.fragment.BaseDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

public class ServiceChooseLawyerDetailActivity extends BaseActivity implements LawyerDetailView, CommonDialogFragment.OnDialogActionListener {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.service_chooseLawyerDetail_topLayout)
    LinearLayout mTopLayout;
    @Bind(R.id.lawyer_tag_items)
    LinearLayout mLawyerTagItems;
    @Bind(R.id.service_chooseLawyerDetail_bottomLayout)
    LinearLayout mBottomLayout;
    @Bind(R.id.service_chooseLawyerDetail_middleLayout)
    ScrollView mMiddleLayout;
    @Bind(R.id.service_chooseLawyerDetail_lawyerImg)
    CircularImageView mLawyerImg;
    @Bind(R.id.service_chooseLawyerDetail_lawyerName)
    TextView mLawyerName;
    @Bind(R.id.service_chooseLawyerDetail_lawyerPlace)
    TextView mLawyerPlace;
    @Bind(R.id.service_chooseLawyerDetail_useNum)
    TextView mUseNum;
    @Bind(R.id.service_chooseLawyerDetail_feedBack)
    TextView mPriseNum;
    @Bind(R.id.service_chooseLawyerDetail_lawyerLevel)
    ImageView mLawyerLevel;
    @Bind(R.id.service_chooseLawyerDetail_viewLayout)
    LinearLayout mViewLayout;
    @Bind(R.id.service_chooseLawyerDetail_solution)
    TextView mLawyerSolution;
    @Bind(R.id.service_chooseLawyerDetail_price)
    TextView mLawyerPrice;
    @Bind(R.id.customer_comment_less)
    LinearLayout mHasNoComment;
    @Bind(R.id.customer_comments)
    ListView mCustomerCommentListView;
    @Bind(R.id.service_chooseLawyerDetail_freeAskBtn)
    Button mFreeAskBtn;
    @Bind(R.id.service_chooseLawyer_address)
    TextView mLawyerAddress;
    @Bind(R.id.service_chooseLawyerDetail_LawyerDesc)
    TextView mLawyerDesc;

    /**
     * Set in onCreate, before any load or click can reach it.
     */
    LawyerDetailPresenter presenter;

    /**
     * Read once from the intent in onCreate. If it is null, no load starts and no adapter is
     * created.
     */
    private FB_LawyerInfo lawyerInfo;
    /**
     * Created only when lawyerInfo is present. showLawyerDetail fills it with the comments.
     */
    private CustomerCommentAdapter commentAdapter;
    /**
     * May be null. It is used as the screen title and as the label for analytics events.
     */
    private String productName;

    /**
     * Inflates with a null parent, so the item's root layout params from XML are not applied. The
     * tag view is appended to mLawyerTagItems, and the caller ignores the returned view.
     */
    private View addLawyerTag(String lawyerTag) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_lawyer_tags, null);
        TextView mLawyerTagItem = (TextView) view.findViewById(R.id.lawyer_tag_item);
        mLawyerTagItem.setText(lawyerTag);
        mLawyerTagItems.addView(view);
        return view;
    }

    /**
     * Hides every content block, including the failure layout, before the request starts. Only
     * showLawyerDetail or onDetailFailed makes a block visible again, so the screen stays blank
     * until one of them runs.
     */
    private void loadLawyerDetail() {
        mLoadFailLayout.setVisibility(View.GONE);
        mTopLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mMiddleLayout.setVisibility(View.GONE);

        // The answer comes later through showLawyerDetail or onDetailFailed. Retrying from the
        // failure layout re-enters here and hides everything again.
        presenter.loadLawyerDetail(lawyerInfo);
    }

    /**
     * Fills the header from the intent data alone, without waiting for the request, while the top
     * layout is still hidden. Tags are appended on each call, so a second call would repeat them.
     */
    private void bindLawyerInfo() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.imageUrl, mLawyerImg, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
        mLawyerName.setText(lawyerInfo.lawyerName);
        mLawyerPlace.setText(lawyerInfo.lawyerOffice);
        // An empty short intro is replaced by placeholder text.
        mLawyerDesc.setText(android.text.TextUtils.isEmpty(lawyerInfo.shortIntro) ? "暂无描述" : lawyerInfo.shortIntro);
        mPriseNum.setText("综合好评率" + lawyerInfo.good);
        // An empty serverNum is shown as "0".
        mUseNum.setText("已服务人次" + (android.text.TextUtils.isEmpty(lawyerInfo.serverNum) ? "0" : lawyerInfo.serverNum));
        // The level defaults to 0 when empty. A value such as "3" parses to 3, but a non-numeric
        // value makes parseInt throw NumberFormatException.
        int lawyerLevel = 0;
        if (!TextUtils.isEmpty(lawyerInfo.level)) {
            lawyerLevel = Integer.parseInt(lawyerInfo.level);
        }

        if (!TextUtils.isEmpty(lawyerInfo.lawyerTag)) {
            mLawyerTagItems.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped. For example, "A||B" gives ["A", "",
            // "B"]; the empty piece is skipped and two tags are added.
            String[] lawyerTags = lawyerInfo.lawyerTag.split("\\|");

            for (int i = 0; i < lawyerTags.length; i++) {
                if (!TextUtils.isEmpty(lawyerTags[i])) {
                    addLawyerTag(lawyerTags[i]);
                }
            }
        }

        LevelIconHelper.showLevel(this, mLawyerLevel, lawyerLevel);
    }

    @Override
    public void onDetailFailed() {
        // This is the reverse of showLawyerDetail. Content and the description are hidden, and the
        // tappable failure layout is shown for a retry.
        mTopLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mMiddleLayout.setVisibility(View.GONE);
        mLawyerDesc.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel(int requestId, int resultCode) {

    }

    @Override
    public void onConfirm(int requestId, int resultCode) {
        // Only request id 2 acts. It comes from the timeout dialog built in onLoginInvalid. The
        // dialog in onOrderTaken sets no listener here.
        switch (requestId) {
            case 2:
                goToMainActivity();
                break;
        }
    }

    @Override
    public void showChoiceSuccess(FB_APIChoiceLawyerSuccessInfo responseData) {
        String groupId = responseData.groupId;
        // If the chat context is not initialised, a toast is shown and the user stays on this
        // screen.
        if (RongContext.getInstance() == null)
            showToastShort("RongCloud SDK not init");
        else {
            Uri uri = Uri
                    .parse("rong://" + getApplicationInfo().packageName)
                    .buildUpon()
                    .appendPath("conversation1")
                    .appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase())
                    .appendQueryParameter("targetId", groupId)
                    .appendQueryParameter("title", "聊天")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The chat screen receives the order id and a flag to return to the main activity.
            // finish then takes this screen off the back stack.
            intent.putExtra("orderId", lawyerInfo.orderId);
            intent.putExtra("isToMainActivity", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLawyerDetail(FB_LawyerDetailInfo lawyerDetailInfo) {
        // Undoes the hiding done in loadLawyerDetail and hides the failure layout.
        mTopLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.setVisibility(View.VISIBLE);
        mLawyerDesc.setVisibility(View.VISIBLE);
        mLoadFailLayout.setVisibility(View.GONE);


        mLawyerSolution.setText(lawyerDetailInfo.solution);

        // Passes the bidding template JSON and mViewLayout to the shared builder, which places its
        // views in that container.
        WriteInfoViewBuilder.getInstance().buildViews(this, lawyerDetailInfo.biddingTempleJson, mViewLayout);

        mLawyerPrice.setText(lawyerDetailInfo.bidAmount);

        // With no feedback only the "no comments" note shows; the list is switched on when at
        // least one comment exists.
        if (lawyerDetailInfo.userFeedbackDetails == null
                || lawyerDetailInfo.userFeedbackDetails.size() == 0) {
            mHasNoComment.setVisibility(View.VISIBLE);
        } else {
            mHasNoComment.setVisibility(View.GONE);
            mCustomerCommentListView.setVisibility(View.VISIBLE);
            commentAdapter.setComments(lawyerDetailInfo.userFeedbackDetails);

            ActionGuard.guardListView(mCustomerCommentListView);
        }
    }

    /**
     * Shows the order-timeout dialog. If that dialog is already up, it does nothing; any other
     * dialog under the shared tag is replaced.
     */
    @Override
    public void onLoginInvalid() {
        CommonDialogFragment fragment = (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag(BaseDialogFragment.TAG);
        if (fragment != null) {
            int requestId = fragment.getRequestId();
            // request id 2 marks the order-timeout dialog, which is already shown
            if (requestId == 2) {
                return;
            } else {
                fragment.dismissSafely();
            }
        }

        // Registering request id 2 sends the OK press to onConfirm, which opens the main activity.
        fragment = CommonDialogFragment.newInstance();
        fragment.setTitle("温馨提示");
        fragment.setContent("订单超时,请稍后重新下单");
        fragment.hideCancelButton();
        fragment.setOkText("确定");
        fragment.setListenerWithRequestId(this, 2);
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, BaseDialogFragment.TAG);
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
    public void onSuccess() {
        // Logs an analytics event with productName as its label, after the presenter reports
        // success.
        MobclickAgent.onEvent(getContext(), "律师详情页面之免费先问问", productName);
    }

    @Override
    public void showToast(String errorMessage) {
        showToastShort(errorMessage);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadLawyerDetail();
    }


    @OnClick(R.id.service_chooseLawyerDetail_freeAskBtn)
    void clickFreeAsk() {
        // The result comes back through the view callbacks.
        presenter.contactLawyer(lawyerInfo);
    }

    @OnClick(R.id.service_chooseLawyerDetail_useServiceBtn)
    void clickUseService() {
        //用于统计功能
        MobclickAgent.onEvent(getContext(), "非标单律师详情页面之使用服务", productName);

        presenter.chooseLawyer(lawyerInfo);
    }

    @Override
    public void onOrderTaken() {
        // Replaces any dialog under the shared tag, including the timeout dialog.
        CommonDialogFragment fragment = (CommonDialogFragment) getSupportFragmentManager().findFragmentByTag(BaseDialogFragment.TAG);
        if (fragment != null) {
            fragment.dismissSafely();
        }

        // No listener or request id is set, so pressing OK never reaches onConfirm.
        fragment = CommonDialogFragment.newInstance();
        fragment.setTitle("提示");
        fragment.setContent("该专业人士暂时无法提供服务,请选择其他服务人员");
        fragment.hideCancelButton();
        fragment.setOkText("确定");
        DialogUtil.showFragment(getSupportFragmentManager(), fragment, BaseDialogFragment.TAG);
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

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
        setContentView(R.layout.activity_service_chooselawyer_detail);
        ButterKnife.bind(this);
        // activityComponent comes from BaseActivity. The presenter must be attached before
        // loadLawyerDetail sends its first request.
        presenter = activityComponent.getLawyerDetailPresenter();
        presenter.attachView(this);

        productName = getIntent().getStringExtra("productName");
        // A null or empty productName falls back to the default title.
        if (productName == null || TextUtils.isEmpty(productName)) {
            mMiddleText.setText("专业人士详情");
        } else {
            mMiddleText.setText(productName);
        }

        // The serving address is a static value on AddressResolver. When it is empty, the address
        // row is hidden.
        if (TextUtils.isEmpty(AddressResolver.servingAddress)) {
            mLawyerAddress.setVisibility(View.GONE);
        } else {
            mLawyerAddress.setVisibility(View.VISIBLE);
            mLawyerAddress.setText(AddressResolver.servingAddress);
        }

        lawyerInfo = (FB_LawyerInfo) getIntent().getSerializableExtra("lawyerInfo");
        // With no lawyer, only a toast is shown. The layouts keep their XML visibility and no
        // request is made.
        if (lawyerInfo == null) {
            showToastShort("mLawyerInfo is null");
        } else {
            // The adapter is set before the load starts, so showLawyerDetail always finds it in
            // place.
            commentAdapter = new CustomerCommentAdapter(this);
            mCustomerCommentListView.setAdapter(commentAdapter);

            // Hides the content and starts the request first, then fills the header from the
            // intent data.
            loadLawyerDetail();
            bindLawyerInfo();
        }
    }
}
