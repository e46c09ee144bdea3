package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIPersonalInfo;

import com.android.volley.Response;

/**
 * Caches personal info fetched at startup, in the session and in settings.
 */
class PersonalInfoLoadCallback implements Response.Listener<ApiResponse> {
    final HomePresenter2 presenter;

    PersonalInfoLoadCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Any status other than 1 is ignored, so the session keeps null and the next
        // loadPersonalInfoIfMissing() asks again.
        if (response.status.code == 1) {
            response.parseAs(APIPersonalInfo.class);
            APIPersonalInfo personalInfo = (APIPersonalInfo) response.data;
            this.presenter.dataManager.setPersonalInfo(personalInfo);
            this.presenter.userManager.put("personal_info", personalInfo);
        }
    }
}
