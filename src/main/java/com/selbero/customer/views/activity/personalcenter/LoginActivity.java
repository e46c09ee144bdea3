/*
 * Runs a login screen that takes a phone number and a verification code. It validates input
 * locally, hands valid requests to LoginPresenter2, and implements LoginView2 so the presenter can
 * drive the code button, phone field, dialogs and toasts. The presenter is attached and resumed in
 * onCreate after view binding. Each exit goes through onRefresh or onLoginSuccess, which send
 * local broadcasts; the extra broadcasts depend on fromMainMsg, read from the
 * "start_up_from_main_msg" intent extra.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.presenter.LoginPresenter2;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.LoginView2;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.customview.ViewCustomEditText;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity implements LoginView2 {


    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.login_phone)
    ViewCustomEditText mPhone;
    @Bind(R.id.login_verifycode)
    ViewCustomEditText mVerifyCode;
    @Bind(R.id.login_get_verifycode)
    TextView mGetVerifyCode;
    @Bind(R.id.login_submit)
    Button mLoginBtn;
    @Bind(R.id.login_serviceText)
    TextView mServiceText;
    @Bind(R.id.login_serviceCheckBox)
    CheckBox mServiceCheckBox;
    /**
     * Set once in onCreate from the intent extra; while false, cancel and success send no second
     * broadcast.
     */
    private boolean fromMainMsg = false;

    LoginPresenter2 presenter;


    @OnClick(R.id.title_left_btn)
    void finishThis() {
        MobclickAgent.onEvent(getContext(), "登入页面之返回");
        // RESULT_CANCELED is set here before onRefresh; the back-key path skips this call.
        setResult(RESULT_CANCELED);
        onRefresh();
    }

    /**
     * Shared exit for the title back button and the back key: broadcasts
     * "login_cancel_from_main_msg" only when fromMainMsg is true, then always finishes.
     */
    private void onRefresh() {
        if (fromMainMsg) {
            Intent intent = new Intent("login_cancel_from_main_msg");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        finish();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.login_get_verifycode)
    void onRequestVerifyCode() {
        String phone = mPhone.getEditText();
        // Checks run in order and stop at the first failure: empty phone, then the format check by
        // PriceUtils.isValidPhone; only a phone passing both reaches the presenter, after an
        // analytics event.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(LoginActivity.this, getString(R.string.hint_phone_is_not_null), Toast.LENGTH_SHORT).show();
        } else if (!PriceUtils.isValidPhone(phone)) {
            showToastShort("手机号格式填写有误");
        } else {
            MobclickAgent.onEvent(getContext(), "登入页面之验证码");
            presenter.sendVerifyCode(phone);
        }
    }

    /**
     * 登录请求
     */
    @OnClick(R.id.login_submit)
    void onRequestLogin() {
        String phone = mPhone.getEditText();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(LoginActivity.this, getString(R.string.hint_phone_is_not_null), Toast.LENGTH_SHORT).show();
        } else if (!PriceUtils.isValidPhone(phone)) {
            showToastShort("手机号格式填写有误");
        } else {
            // The code is read only once the phone is valid. Example: valid phone, code typed,
            // agreement box unchecked gives the agreement toast and no request; all three checks
            // must pass before presenter.login.
            String verifycode = mVerifyCode.getEditText();
            if (TextUtils.isEmpty(verifycode)) {
                Toast.makeText(LoginActivity.this, getString(R.string.edit_hint_verifycode), Toast.LENGTH_SHORT).show();
            } else if(!mServiceCheckBox.isChecked()) {
                Toast.makeText(LoginActivity.this,"你是否同意示例应用注册协议?",Toast.LENGTH_SHORT).show();
            } else {
                MobclickAgent.onEvent(getContext(), "登入页面之确认登录");
                presenter.login(phone, verifycode);
            }
        }
    }

    @OnClick({R.id.login_serviceText})
    void registerAgreement() {
        // Opens ArticleDetailActivity with a fixed page address under the "webUrl" extra.
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("webUrl", "http://app.example/singlePage/user/help/register.html");
        startActivity(intent);
    }


    @Override
    public void onLoginSuccess() {
        showToastShort("登录成功");
        // The general success broadcast goes out on every success; the second one only when
        // fromMainMsg is set.
        Intent intent = new Intent("com.selbero.customer.login_success");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        if (fromMainMsg) {
            Intent intent1 = new Intent("login_success_from_main_msg");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent1);
        }
        // Result 1002 differs from the RESULT_CANCELED set by finishThis, so a caller waiting for
        // a result can tell success from cancel.
        setResult(1002);
        finish();
    }

    @Override
    public void setVerifyCodeButtonText(String text) {
        mGetVerifyCode.setText(text);
    }

    @Override
    public void setInputEnabled(boolean enable) {
        // Only the phone field is toggled; the code field stays editable.
        mPhone.setEnable(enable);
    }

    @Override
    public void showProgressDialog(String info) {
        showLoadingDialog(info);
    }

    @Override
    public void setVerifyCodeButtonEnabled(boolean enable) {
        mGetVerifyCode.setEnabled(enable);
    }

    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @Override
    public void setPhone(String phone) {
        // Empty or null input leaves the field's current text unchanged.
        if(!TextUtils.isEmpty(phone)){
            mPhone.setEditText(phone);
        }
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showToastShort(message);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never finishes directly; it goes through onRefresh,
        // and with no result set here Android's default RESULT_CANCELED applies.
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before attachView/resume, since any view callback from the presenter
        // touches these fields, which stay null until bound.
        ButterKnife.bind(this);
        // The presenter is attached and resumed before the hints and input types are set and
        // before fromMainMsg is read, so anything it does during resume runs with fromMainMsg
        // still false.
        presenter = activityComponent.getLoginPresenter2();
        presenter.attachView(this);
        presenter.resume();
        mMiddleText.setText(R.string.text_login);
        mPhone.setNumberInputType();
        mPhone.setEditTextHint(R.string.edit_hint_phone);
        mVerifyCode.setNumberInputType();
        mVerifyCode.setEditTextHint(R.string.edit_hint_verifycode);
        // Paint.setFlags replaces every paint flag, so anti-aliasing is turned back on in the next
        // line.
        mServiceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mServiceText.getPaint().setAntiAlias(true);
        fromMainMsg = getIntent().getBooleanExtra("start_up_from_main_msg", false);
    }
}
