/*
 * Shows the customer's profile summary and routes each tapped entry to another screen, acting as
 * the view for a PresenterPersonalCenter. onCreate attaches this activity to the presenter and
 * calls init. Each onResume asks the presenter to reload personal info and the message count, and
 * a message_update broadcast reloads the count again. The presenter calls back into the show
 * methods to fill the text fields and into the goTo methods to navigate, while click handlers pass
 * an event name to MobclickAgent and then defer to the presenter. Coupon, account, order and
 * profile screens are held back with a wait tip while appData has no personal info.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.presenter.PresenterPersonalCenter;
import com.selbero.customer.views.PersonalCenterView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.order.MyOrderListActivity;
import com.selbero.customer.views.customview.MoveScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PersonalCenterActivity extends BaseActivity implements PersonalCenterView {

    /**
     * These view fields are package-private so PersonalCenterActivity$$ViewInjector, in the same
     * package, can assign them. They are null until inject runs and again after reset.
     */
    TextView userName;
    MoveScrollView scrollView;
    ImageView moveImage;
    TextView userPhone;
    TextView userInfo;
    TextView pointsNum;
    Button loginButton;
    TextView balanceText;
    TextView couponNumText;
    TextView msgNumText;
    TextView orderNumText;

    /**
     * Set in onCreate; every click handler and the broadcast handler dereference it, so they rely
     * on onCreate having run.
     */
    PresenterPersonalCenter presenter;

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void addReceiverActions() {
        // Adds the message-update action to the inherited intentFilter; receiveBroadcast below
        // reacts to this action after calling super.
        intentFilter.addAction("com.selbero.customer.message_update");
    }

    @Override
    protected void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Other actions are left to super; only this one fetches a fresh message count.
        if ("com.selbero.customer.message_update".equals(intent.getAction())){
            presenter.loadMessageNum();
        }
    }


    /**
     * Back does not finish this activity directly. CLEAR_TOP together with SINGLE_TOP brings an
     * existing MainActivity in the task to the front, removes every activity above it including
     * this one, and delivers the intent to that instance instead of creating a new one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        ButterKnife.a(this);
        presenter = presenterProvider.getPersonalCenterPresenter();
        // The view is attached before init, so any callback the presenter makes during init
        // reaches this activity.
        presenter.attachView(this);
        presenter.init();
        // scrollView and moveImage must both be assigned by this point, or this call fails on a
        // null field.
        scrollView.setMoveImageView(moveImage);
        // Visibility is set here and again in showPersonalInfo, so the row is right even before
        // profile data arrives.
        if (appData.shouldShowUserInfo()){
            userInfo.setVisibility(View.VISIBLE);
        }else {
            userInfo.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on screens opened from here show up on return.
        presenter.loadPersonalInfo();
        presenter.loadMessageNum();
    }

    @Override
    public void reloadData(){
        refreshPage();
    }

    /**
     * Uses the same event name and destination as goToLogin; this path starts from the login
     * button, goToLogin from the presenter.
     */
    void clickLogin(){
        MobclickAgent.a(getActivityContext(), "personal_center_login");
        startActivity(new Intent(this, LoginActivity.class));
    }


    void clickPersonInfo(){
        MobclickAgent.a(getActivityContext(), "personal_center_personinfo");
        presenter.onPersonalInfoClick();
    }

    void clickAccount(){
        MobclickAgent.a(getActivityContext(), "personal_center_account");
        presenter.onAccountClick();
    }

    void clickAuction(){
        // Passes the activity itself, which is the same object getActivityContext returns.
        MobclickAgent.a(this, "enter_auction");
        presenter.onPointsMallClick();
    }

    void clickCoupon(){
        MobclickAgent.a(getActivityContext(), "personal_center_coupon");
        presenter.onCouponClick();
    }

    void clickMessage(){
        MobclickAgent.a(getActivityContext(), "personal_center_msgcenter");
        presenter.onMessageCenterClick();
    }

    void clickAbout(){
        MobclickAgent.a(getActivityContext(), "personal_center_about");
        presenter.onAboutClick();
    }

    void clickHelp(){
        MobclickAgent.a(getActivityContext(), "personal_center_help");
        presenter.onHelpClick();
    }

    void clickOrderManager(){
        MobclickAgent.a(getActivityContext(), "personal_center_ordermanager");
        presenter.onOrderListClick();
    }

    /**
     * Uses the same flags and has the same effect as onBackPressed.
     */
    void goToMain(){
        Intent intent = new Intent(PersonalCenterActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void goToLogin(){
        MobclickAgent.a(getActivityContext(), "personal_center_login");
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void goToPersonalInfo(){
        // Null personal info means the profile has not loaded yet, so the user sees a wait tip and
        // stays here. goToCoupon, goToMyAccount and goToOrderList use the same guard.
        if (appData.getPersonalInfo() == null){
            showTipMessage("用户信息获取中,请稍候");
        }else {
            startActivity(new Intent(this, PersonalInfoActivity.class));
        }
    }


    /**
     * Fills the signed-in fields and hides the login button. Values are shown as received, with no
     * number formatting.
     */
    @Override
    public void showPersonalInfo(APIPersonalInfo personalInfo){
        if (appData.shouldShowUserInfo()){
            userInfo.setVisibility(View.VISIBLE);
        }else {
            userInfo.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(personalInfo.name)){
            userName.setVisibility(View.GONE);
        }else {
            userName.setText(personalInfo.name);
            userName.setVisibility(View.VISIBLE);
        }
        // If score is empty, "0" is shown; "120" is shown as is.
        if (TextUtils.isEmpty(personalInfo.score)){
            pointsNum.setText("0");
        }else {
            pointsNum.setText(personalInfo.score);
        }
        // If balance is empty or exactly "0", "0.00" is shown, and "25.5" is shown unchanged.
        // "0.0" is not equal to "0", so it is shown as "0.0".
        if (TextUtils.isEmpty(personalInfo.balance) || "0".equals(personalInfo.balance)){
            balanceText.setText("0.00");
        }else {
            balanceText.setText(personalInfo.balance);
        }
        userPhone.setText("手机号：" + personalInfo.phone);
        // If ticketNum is "3", "3" is shown; if it is empty or "0", the count is blanked but the
        // view stays visible.
        if (!TextUtils.isEmpty(personalInfo.ticketNum) && !"0".equals(personalInfo.ticketNum)){
            couponNumText.setText(personalInfo.ticketNum);
        }else {
            couponNumText.setText("");
        }

        userPhone.setVisibility(View.VISIBLE);
        couponNumText.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
    }

    /**
     * Switches to the signed-out layout and then walks the tip list from appData's config rather
     * than from the argument. balance_tips sets "0.0", and coupon_tips writes the tip's name into
     * the coupon count. credit_card_tips and unknown codes change nothing, and if a code repeats,
     * the last entry wins.
     */
    @Override
    public void showNoLoginTips(APIConfig config) {
        ArrayList<APIConfig.PersonNoLogin> tags = appData.getConfig().personNoLoginTips;
        userName.setVisibility(View.GONE);
        userPhone.setVisibility(View.GONE);
        loginButton.setVisibility(View.VISIBLE);

        for (int i=0; i<tags.size(); i++){
            if ("balance_tips".equals(tags.get(i).code)){
                balanceText.setText("0.0");
            } else if ("coupon_tips".equals(tags.get(i).code)){
                couponNumText.setText(tags.get(i).name);
            }else if ("credit_card_tips".equals(tags.get(i).code)){
                // no use
            }
        }
    }

    @Override
    public void goToCoupon() {
        if (appData.getPersonalInfo() == null){
            showTipMessage("用户信息获取中,请稍候");
        }else {
            startActivity(new Intent(this, MyCouponActivity.class));
        }
    }

    @Override
    public void goToMyAccount(){
        if (appData.getPersonalInfo() == null){
            showTipMessage("用户信息获取中,请稍候");
        }else {
            startActivity(new Intent(this, MyAccountActivity.class));
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an order list already in the task. The extra tags this
     * launch with caller value 2.
     */
    @Override
    public void goToOrderList(){
        if (appData.getPersonalInfo() == null){
            showTipMessage("用户信息获取中,请稍候");
        }else {
            Intent intent = new Intent(this, MyOrderListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("in_orderlist_activity_caller", 2);
            startActivity(intent);
        }
    }

    /**
     * SINGLE_TOP alone reuses the message center only when it is already on top; an instance
     * deeper in the stack is not brought forward.
     */
    @Override
    public void goToMessageCenter() {
        Intent intent = new Intent(this, MyMessageCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void goToAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    public void goToHelp() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    /**
     * from_type 1 and the url are passed as extras for ArticleDetailActivity.
     */
    @Override
    public void openWebUrl(String url) {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("from_type", 1);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    /**
     * The number is shown exactly as given; an empty string blanks the count.
     */
    @Override
    public void showMsgNum(String number){
        msgNumText.setText(number);
    }

    @Override
    public void showError(String error) {
        showErrorMessage(error);
    }

    @Override
    public void showTip(String tip) {
        showTipMessage(tip);
    }

}
