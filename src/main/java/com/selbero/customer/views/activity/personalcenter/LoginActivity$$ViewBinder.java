/*
 * Connects LoginActivity's annotated view fields and click handlers to the inflated layout. bind
 * looks up each view by id, stores it in the matching field, and installs a listener built from
 * this binder and the target on each clickable view. unbind later clears the fields so the
 * activity no longer holds its views.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description text names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.login_get_verifycode, "field 'mGetVerifyCode' and method 'onRequestVerifyCode'");
    target.mGetVerifyCode = finder.castView(view, R.id.login_get_verifycode, "field 'mGetVerifyCode'");
    view.setOnClickListener(new LoginVerifyCodeListener(this,target)
);
    view = finder.findRequiredView(source, R.id.login_submit, "field 'mLoginBtn' and method 'onRequestLogin'");
    target.mLoginBtn = finder.castView(view, R.id.login_submit, "field 'mLoginBtn'");
    view.setOnClickListener(new LoginSubmitListener(this,target)
);
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.login_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.login_verifycode, "field 'mVerifyCode'");
    target.mVerifyCode = finder.castView(view, R.id.login_verifycode, "field 'mVerifyCode'");
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.login_serviceText, "field 'mServiceText' and method 'registerAgreement'");
    target.mServiceText = finder.castView(view, R.id.login_serviceText, "field 'mServiceText'");
    view.setOnClickListener(new LoginAgreementListener(this,target)
);
    view = finder.findRequiredView(source, R.id.login_serviceCheckBox, "field 'mServiceCheckBox'");
    target.mServiceCheckBox = finder.castView(view, R.id.login_serviceCheckBox, "field 'mServiceCheckBox'");
    // The title back button is looked up only to get a listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new LoginFinishListener(this,target)
);
  }

  /**
   * Only the seven fields are nulled; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mGetVerifyCode = null;
    target.mLoginBtn = null;
    target.mPhone = null;
    target.mVerifyCode = null;
    target.mMiddleText = null;
    target.mServiceText = null;
    target.mServiceCheckBox = null;
  }
}
