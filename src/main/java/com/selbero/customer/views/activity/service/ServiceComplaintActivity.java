/*
 * Shows a complaint screen with the complaint phone number taken from the session config. Tapping
 * the number opens the phone dialer with it filled in, and the title's left button closes the
 * screen. onCreate binds the views, takes the presenter from activityComponent and attaches this
 * activity as its view. Loading and message callbacks map to BaseActivity's dialog and toast
 * helpers.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.views.AboutView;
import com.selbero.customer.views.activity.BaseActivity;

public class ServiceComplaintActivity extends BaseActivity implements AboutView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.complaint_phone)
    TextView mServicePhone;

    AboutPresenter presenter;

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showMessage(String errorMessage) {
        showToastShort(errorMessage);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.complaint_phone)
    void clickPhone() {
        // The number is read back from the view itself. Empty text does nothing, and text such as
        // "123" becomes the URI "tel:123".
        if (!TextUtils.isEmpty(mServicePhone.getText())) {
            Uri number = Uri.parse("tel:" + mServicePhone.getText());
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            startActivity(dial);
        }
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_complaint);
        ButterKnife.bind(this);

        presenter = activityComponent.getAboutPresenter();
        presenter.attachView(this);

        mMiddleText.setText("投诉");
        // The config value is written into the view that clickPhone later reads. Whatever it holds
        // decides whether tapping does anything.
        mServicePhone.setText(sessionManager.getConfig().telephoneComplaints);
    }
}
