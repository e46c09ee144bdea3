/*
 * Screen where a customer rates the lawyer on an order, picks impression tags and writes optional
 * feedback. onCreate reads the order id, lawyer info and flow flags from the intent, fills the
 * lawyer header and rating bars, then asks OrderDetailPresenter for tags. The presenter reports
 * back through the EvaluateView2 callbacks (showTags, loading, toasts, tag limit, onEvaluated).
 * submitEvaluate validates the ratings and hands them to the presenter, and onEvaluated picks the
 * next screen from isFromServing, the product type and the prepay flag.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.global.UpdateOrderCode;
import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.util.LevelIconHelper;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.EvaluateView2;
import com.selbero.customer.views.adapter.EvaluateLawyerAdapter;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.selbero.customer.views.customview.ScrollGridView;
import com.selbero.customer.views.customview.ViewCustomRatingEvaluate;
import com.selbero.customer.views.fragment.CommonDialogFragment;

import java.util.ArrayList;

/**
 * 律师评价界面
 */
public class EvaluateLawyerActivity extends BaseActivity implements EvaluateView2{
    
    /**
     * Comes from activityComponent in onCreate and is attached to this view there; the tag adapter
     * and every submit go through it.
     */
    OrderDetailPresenter presenter;
    
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;
    @Bind(R.id.evaluateLawyer_ratingBar1)
    ViewCustomRatingEvaluate mEvaluateRatingBar1;//律师服务态度
    @Bind(R.id.evaluateLawyer_ratingBar2)
    ViewCustomRatingEvaluate mEvaluateRatingBar2;//律师专业知识
    @Bind(R.id.evaluateLawyer_stepImg)
    ImageView mStepImg;//评价步骤图
    @Bind(R.id.evaluateLawyer_lawyerImg)
    CircularImageView mLawyerImg;//律师头像
    @Bind(R.id.evaluateLawyer_lawyerName)
    TextView mLawyerName;//律师名字
    @Bind(R.id.evaluateLawyer_lawyerLevel)
    ImageView mLawyerLevel;//律师等级
    @Bind(R.id.evaluateLawyer_orderNum)
    TextView mLawyerOrderNum;//服务单数
    @Bind(R.id.evaluateLawyer_evaluate1)
    TextView mFeedBackText1;//文字反馈1
    @Bind(R.id.evaluateLawyer_evaluate2)
    TextView mFeedBackText2;//文字反馈2
    @Bind(R.id.evaluateLawyer_evaluate3)
    TextView mFeedBackText3;//文字反馈3
    @Bind(R.id.evaluateLawyer_gridview)
    ScrollGridView mGridView;//可选择的反馈
    @Bind(R.id.evaluateLawyer_edittext)
    TextView mFeedBackEditText;//文字反馈
    @Bind(R.id.evaluateLawyer_feedback)
    TextView mFeedBackNum;//好评人数
    @Bind(R.id.evaluateLawyer_evaluateLayout)
    LinearLayout mFeedBackTextLayout;
    @Bind(R.id.evaluateLawyer_gridViewLayout)
    LinearLayout mGridViewLayout;
    
    /**
     * Both this id and lawyerInfo.id must be non-empty; onCreate finishes the screen otherwise and
     * submitEvaluate refuses to send.
     */
    private String orderId;
    private LawyerInfo lawyerInfo;
    
    /**
     * Only the empty string or "0" count as a normal evaluation in onRefresh; any other value
     * shows the forced-evaluation step image.
     */
    private String forceStep; // 强制评价
    /**
     * Read from the intent with default 0; decides whether the step image is hidden and is sent
     * with the evaluation.
     */
    private int productType;
    private boolean isPrepayOrder = false; // 是否是已预付的订单
    private EvaluateLawyerAdapter adapter;

    
    //是否从服务中进入评价
    private boolean isFromServing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_lawyer);
        // Must follow setContentView, since binding looks the views up in that layout; every field
        // use below depends on it.
        ButterKnife.bind(this);
        
        // The view is attached before the adapter gets the presenter and before loadTags, so
        // callbacks fired by the presenter have a view to reach.
        presenter = activityComponent.getOrderDetailPresenter();
        presenter.attachView(this);
        
        mMiddleText.setText("评价律师");
        
        adapter = new EvaluateLawyerAdapter(this, presenter);
        mGridView.setAdapter(adapter);
        
        isFromServing = getIntent().getBooleanExtra("isFromServing", false);
        isPrepayOrder = getIntent().getBooleanExtra("is_prepay_order_key", false);
        orderId = getIntent().getStringExtra("orderId");
        productType = getIntent().getIntExtra("intent_key_orderproducttype", 0);
        lawyerInfo = (LawyerInfo) getIntent().getSerializableExtra("lawyerInfo");
        forceStep = getIntent().getStringExtra("intent_key_isforce");
        // finish does not stop onCreate, but the else branch keeps onRefresh and loadTags from
        // touching the null or incomplete lawyerInfo.
        if(lawyerInfo==null || TextUtils.isEmpty(lawyerInfo.id) || TextUtils.isEmpty(orderId)){
            showToastShort("mLawyerInfo or mOrderId is null");
            finish();
        }else{
            // Hiding the back button here, together with onBackPressed ignoring back in this mode,
            // leaves submitting as the only way off the screen when coming from serving.
            if(isFromServing)
            mLeftBtn.setVisibility(View.GONE);
            else
            mLeftBtn.setVisibility(View.VISIBLE);
            
            onRefresh();
            fillRatingBars();
            
            // The result comes back asynchronously through showTags.
            presenter.loadTags(); // 获取evaluate tag
        }
        
    }
    
    
    /**
     * Fills the lawyer header from lawyerInfo; onCreate calls it only after lawyerInfo and its id
     * have been validated.
     */
    private void onRefresh(){
        mLawyerName.setText(lawyerInfo.real_name);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(lawyerInfo.photoPic, mLawyerImg, ImageOptionsFactory.buildImageOptions(R.mipmap.img_lawyer_default1));
        // An empty level gives icon type 0; for example a level of "3" parses to 3 and is passed
        // to LevelIconHelper.
        int levelType = 0;
        if (!TextUtils.isEmpty(lawyerInfo.level)) {
            levelType = Integer.parseInt(lawyerInfo.level);
        }
        LevelIconHelper.showLevel(this,mLawyerLevel, levelType);
        mFeedBackNum.setText(lawyerInfo.highOpinion);
        // Mediation orders hide the step image entirely, so forceStep only matters for other
        // product types.
        if (productType == Constant.PRODUCT_TYPE_MEDIATION) {
            mStepImg.setVisibility(View.GONE);
        } else {
            mStepImg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(forceStep) || forceStep.equals("0")) {
                mStepImg.setImageResource(R.mipmap.step_evaluate);
            } else {
                mStepImg.setImageResource(R.mipmap.step_force_evaluate);
            }
        }
        mLawyerOrderNum.setText(lawyerInfo.got_count);
        if (!TextUtils.isEmpty(lawyerInfo.lawyer_tag)) {
            mFeedBackTextLayout.setVisibility(View.VISIBLE);
            // The argument to split is a regex, so the pipe has to be escaped; for example
            // "patient|clear" gives two tags, showing the first two text views and hiding the
            // third.
            String[] tags = lawyerInfo.lawyer_tag.split("\\|");
            switch (tags.length) {
            case 1:
                mFeedBackText1.setVisibility(View.VISIBLE);
                mFeedBackText2.setVisibility(View.GONE);
                mFeedBackText3.setVisibility(View.GONE);
                mFeedBackText1.setText(tags[0]);
                break;
            case 2:
                mFeedBackText1.setVisibility(View.VISIBLE);
                mFeedBackText2.setVisibility(View.VISIBLE);
                mFeedBackText3.setVisibility(View.GONE);
                mFeedBackText1.setText(tags[0]);
                mFeedBackText2.setText(tags[1]);
                break;
            case 3:
                mFeedBackText1.setVisibility(View.VISIBLE);        
                mFeedBackText2.setVisibility(View.VISIBLE);
                mFeedBackText3.setVisibility(View.VISIBLE);
                mFeedBackText1.setText(tags[0]);
                mFeedBackText2.setText(tags[1]);
                mFeedBackText3.setText(tags[2]);
                break;
            // With four or more pieces none of the three text views is changed, so they keep
            // whatever visibility and text the layout gave them.
            default:
                break;
            }
        }else{
            // INVISIBLE rather than GONE keeps the row's space in the layout when the lawyer has
            // no tags.
            mFeedBackTextLayout.setVisibility(View.INVISIBLE);
        }
        
    }
    
    /**
     * Maps the first one or two rating items of the session's config onto the two rating bars.
     * When the config or its list is missing or empty, neither bar is touched or given rating
     * info.
     */
    private void fillRatingBars() {
        if (sessionManager.getConfig() != null && sessionManager.getConfig().lawyerServicePj != null && sessionManager.getConfig().lawyerServicePj.size() != 0) {
            ArrayList<APIConfig.EvaluateItem> lawyerServicePj = sessionManager.getConfig().lawyerServicePj;
            if (lawyerServicePj.size() == 1) {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.GONE);
                mEvaluateRatingBar1.setRatingInfo(lawyerServicePj.get(0));
            } else if (lawyerServicePj.size() == 2) {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.VISIBLE);
                mEvaluateRatingBar1.setRatingInfo(lawyerServicePj.get(0));
                mEvaluateRatingBar2.setRatingInfo(lawyerServicePj.get(1));
            } else {
                mEvaluateRatingBar1.setVisibility(View.VISIBLE);
                mEvaluateRatingBar2.setVisibility(View.VISIBLE);
                mEvaluateRatingBar1.setRatingInfo(lawyerServicePj.get(0));
                mEvaluateRatingBar2.setRatingInfo(lawyerServicePj.get(1));
            }
        }
    }
    
    /**
     * The parameter shadows the productType field, so the mediation and normal branches test the
     * value passed in by the caller. Any other type leaves the screen open without navigating.
     */
    @Override
    public void onEvaluated(int productType) {
        // Coming from serving takes precedence over productType. The forwarded extras are product type
        // 1 and caller 1, and prepaid orders go to the tip screen instead of payment.
        if (isFromServing) {
            Intent intent;
            // On the serving path a non-prepaid order goes to payment with
            // can_quit_without_pay_key set to false.
            if (isPrepayOrder) {
                intent = new Intent(EvaluateLawyerActivity.this, TipOrderActivity.class);
                intent.putExtra("is_prepay_order_key", true);
            } else {
                intent = new Intent(EvaluateLawyerActivity.this, PayOrderActivity.class);
                intent.putExtra("can_quit_without_pay_key", false);
            }
            intent.putExtra("orderId", orderId);
            intent.putExtra("intent_key_orderproducttype", Constant.PRODUCT_TYPE_NORMAL);
            intent.putExtra("in_pay_activity_caller", Constant.CALLER_IN_PAY_ACTIVITY_FROM_EVALUATE);
            startActivity(intent);
            finish();
        } else
        if(productType == Constant.PRODUCT_TYPE_MEDIATION){
            // Mediation orders do not open another screen; a local broadcast carrying
            // UPDATE_MEDIATION_ORDER lets receivers in this app refresh the order status before
            // this screen closes.
            Intent intent = new Intent("com.selbero.customer.updateorderstatus");
            intent.putExtra("updateordercode", UpdateOrderCode.UPDATE_MEDIATION_ORDER);
            android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        }else if (productType == Constant.PRODUCT_TYPE_NORMAL) {
            Intent intent = new Intent(EvaluateLawyerActivity.this, PayOrderActivity.class);
            // Here a prepaid order still opens PayOrderActivity, just without
            // can_quit_without_pay_key; only the serving path sends prepaid orders to
            // TipOrderActivity.
            if (!isPrepayOrder) {
                intent.putExtra("can_quit_without_pay_key", false);
            }
            // The caller id is the literal 3 here rather than a named constant, and no product
            // type is forwarded on this path.
            intent.putExtra("in_pay_activity_caller", 3);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showTags(ArrayList<APIConfig.Tag> tags, ArrayList<Boolean> checkedStates) {
        if(tags == null || tags.size() == 0){
            mGridViewLayout.setVisibility(View.GONE);
        }else{
            com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之律师印象");
            mGridViewLayout.setVisibility(View.VISIBLE);
            adapter.setTagsAndChecked(tags, checkedStates);
            adapter.notifyDataSetChanged();
        }
        
    }

    @Override
    public void showLoading(String msg) {
        // The message is shown as a loading dialog; hideLoading closes it.
        showLoadingDialog(msg);
    }

    @Override
    public void showToast(String error) {
        showToastShort(error);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showTagLimitReached() {
        // Informs the user that at most three tags may be chosen; hideCancelButton leaves a single
        // button to close the dialog.
        CommonDialogFragment frag = CommonDialogFragment.newInstance();
        frag.setTitle("温馨提示");
        frag.setContent("最多给律师3个标签");
        frag.hideCancelButton();
        DialogUtil.showFragment(getSupportFragmentManager(), frag, CommonDialogFragment.TAG);
        // Redraws the grid so each cell shows the adapter's current checked state after the
        // rejected selection.
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Bound to the title's left button, which is visible only when the screen was not opened from
     * serving.
     */
    @OnClick(R.id.title_left_btn)
    void finishThis(){
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "咨询评价页面之返回退出");
        finish();
    }
    
    @OnClick(R.id.evaluateLawyer_submit)
    void submitEvaluate(){
        // Repeats onCreate's check so a submit never reaches the presenter without an order id and
        // lawyer id.
        if (TextUtils.isEmpty(orderId) || lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.id)) {
            showToastShort("orderId or LawyerInfo is null");
            return;
        }
        
        String advice = mFeedBackEditText.getText().toString();
        if(!TextUtils.isEmpty(advice))//提交详细评价
            com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之详细评价");

        // The first bar is always required, even when fillRatingBars left it without rating info.
        if (mEvaluateRatingBar1.getRatingNum() == 0) {
            showToastShort("请评价律师的服务态度");
            return;
        }
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之服务态度");

        // The second bar is required only while visible, so a config with a single rating item
        // lets the user submit with one rating.
        if (mEvaluateRatingBar2.getVisibility() == View.VISIBLE && mEvaluateRatingBar2.getRatingNum() == 0) {
            showToastShort("请评价律师的专业知识");
            return;
        }
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之专业水平");
        String professionRating = "";
        String serviceRating = "";
        String weiXinShareFlag = "0";
        // Each bar's own grade flags decide which field it fills, not its position. For example,
        // bar1 as service with 4 stars and bar2 as profession with 5 give serviceRating "4" and
        // professionRating "5".
        if (mEvaluateRatingBar1.isServiceGrade()) {
            serviceRating = "" + mEvaluateRatingBar1.getRatingNum();
        } else if (mEvaluateRatingBar1.isProfessionGrade()) {
            professionRating = "" + mEvaluateRatingBar1.getRatingNum();
        }
        
        // Runs after bar1, even when bar2 is hidden, so if both bars report the same grade kind,
        // bar2's value overwrites bar1's.
        if (mEvaluateRatingBar2.isServiceGrade()) {
            serviceRating = "" + mEvaluateRatingBar2.getRatingNum();
        } else if (mEvaluateRatingBar2.isProfessionGrade()) {
            professionRating = "" + mEvaluateRatingBar2.getRatingNum();
        }
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "评价页面之提交评价");
        
        // A field left unfilled by both bars goes as an empty string; the fourth argument is
        // always empty and the share flag always "0". The presenter's answer arrives through
        // onEvaluated.
        presenter.submitEvaluation(productType, orderId, lawyerInfo.id, "", serviceRating, professionRating,
                advice, weiXinShareFlag);
    }
    
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Hands the activity itself to the presenter and to the analytics calls as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
    
    @Override
    public void onBackPressed() {
        // When opened from serving, back is swallowed entirely because super is never called,
        // which matches the hidden title back button.
        if(!isFromServing){
            com.umeng.analytics.MobclickAgent.onEvent(getContext(), "咨询评价页面之返回退出");
            finish();
        }
    }
}
