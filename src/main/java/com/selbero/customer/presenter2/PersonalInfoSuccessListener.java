package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.api.ApiResponse;

/**
 * On code 1 the parsed info goes to the session, then the view, then persistent settings under
 * "personal_info". Other codes show the server message only when it is non-empty.
 */
class PersonalInfoSuccessListener implements Response.Listener<ApiResponse> {
    final PersonalInfoPresenter presenter;

    PersonalInfoSuccessListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIPersonalInfo.class);
            APIPersonalInfo result = (APIPersonalInfo) response.data;
            presenter.appState.setPersonalInfo(result);
            presenter.view.showPersonalInfo(result);
            // 持久化存储
            presenter.settings.save("personal_info", result);
        } else if (!TextUtils.isEmpty(response.status.message)) {
            presenter.view.showToast(response.status.message);
        }
    }
}
