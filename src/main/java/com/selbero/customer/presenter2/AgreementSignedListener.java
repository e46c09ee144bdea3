/*
 * Turns a ContactPresenter reply into an agreement display or a status-driven fallback, hiding the
 * loading indicator first in every case.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_AgreementInfo;

class AgreementSignedListener implements Response.Listener<ApiResponse> {
  final ContactPresenter presenter;

  AgreementSignedListener(ContactPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    if (paramApiResponse.status.code == 1) {
      // parseAs is called with FB_AgreementInfo before data is read. If data then holds another
      // type, the cast below throws ClassCastException.
      paramApiResponse.parseAs(FB_AgreementInfo.class);
      FB_AgreementInfo agreementInfo = (FB_AgreementInfo) paramApiResponse.data;
      presenter.view.showAgreement(agreementInfo);
    } else if (paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if (!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
      presenter.view.onRequestFailed();
    }
  }
}
