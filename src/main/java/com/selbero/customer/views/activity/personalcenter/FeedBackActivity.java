/*
 * Collects a free-text suggestion and submits it through an ArticlePresenter, whose results arrive
 * through the ArticleView callbacks: loading dialog, toasts, the submit button's enabled state and
 * onSubmitSuccess. Blank input is rejected with a toast before any presenter call. On success a
 * single-button notice replaces any dialog already shown under the shared tag, and its callbacks
 * do nothing. A customer service entry opens the dialer with the number from the session config.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.ArticleView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.fragment.CommonDialogFragment;
import com.selbero.customer.views.fragment.CommonDialogFragment.OnDialogActionListener;

/**
 * 功能: 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements ArticleView, OnDialogActionListener {

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.feedback_suggestion)
    EditText mFeedBackSuggestion;
    @Bind(R.id.feedback_submit)
    Button mCommitButton;

    /**
     * Set and attached in onCreate; feedbackSubmit depends on that attachment.
     */
    ArticlePresenter presenter;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void showToast(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 设置提交按钮是否可用
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Driven through ArticleView; nothing in this class changes the button's enabled state
        // itself.
        mCommitButton.setEnabled(enabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        presenter = activityComponent.getArticlePresenter();
        presenter.attachView(this);

        mMiddleText.setText(R.string.text_feedback_suggestion);
    }

    /**
     * 客服电话
     */
    @OnClick(R.id.customer_service_phone)
    void customerServicePhone() {
        String phoneStr = sessionManager.getConfig().telephoneComplaints;
        // A null or empty configured number makes the tap do nothing; otherwise the dialer opens
        // prefilled.
        if (!TextUtils.isEmpty(phoneStr)) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneStr));//调出打电话界面
            startActivity(intent);
        }
    }

    /**
     * 提交意见
     */
    @OnClick(R.id.feedback_submit)
    void feedbackSubmit() {
        String feedbackSuggestion = mFeedBackSuggestion.getText().toString();
        // Only the trimmed text is tested: "  " counts as empty and shows the toast, but " ok " is
        // submitted untrimmed, surrounding spaces included.
        if (TextUtils.isEmpty(feedbackSuggestion.trim())) {
            showToastShort("反馈内容不能为空");
        } else {
            presenter.submitFeedback(feedbackSuggestion);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // 成功对话框
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG);
        // An earlier dialog under the same tag is dismissed first, so the success notice does not
        // stack on top of it.
        if (fragment != null) {
            ((CommonDialogFragment) fragment).dismissSafely();
        }
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setTitle("温馨提示");
        dialogFragment.setContent("您的反馈已经提交,如有疑问请致电客服：400-000-0000");
        // Only the OK button remains; onConfirm does nothing, so the user stays on this page with
        // the submitted text still in the input.
        dialogFragment.hideCancelButton();
        dialogFragment.setOkText("确定");
        dialogFragment.setListener(this);
        DialogUtil.showFragment(getSupportFragmentManager(), dialogFragment, CommonDialogFragment.TAG);
    }

    @Override
    public void onCancel(int requestCode, int type) {
        return;
    }

    @Override
    public void onConfirm(int requestCode, int type) {
        return;
    }


    /**
     * 返回
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        // Closes without any confirmation; unsubmitted text in the input is not kept.
        finish();
    }
}
