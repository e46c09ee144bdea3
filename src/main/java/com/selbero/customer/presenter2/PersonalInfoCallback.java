/*
 * Handles a successful personal-info update for PersonalInfoPresenter2: it parses the profile,
 * replaces the session copy, shows the success toast, saves the profile in settings under
 * "personal_info" and hands it to the view.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIPersonalInfo;

class PersonalInfoCallback implements ViewSuccessListener.ResultCallback {
    final PersonalInfoPresenter2 presenter;

    PersonalInfoCallback(PersonalInfoPresenter2 personalInfoPresenter2) {
        this.presenter = personalInfoPresenter2;
    }

    @Override
    public void onResult(ApiResponse response) {
        response.parseAs(APIPersonalInfo.class);
        APIPersonalInfo info = (APIPersonalInfo) response.data;
        this.presenter.personalInfoStore.setPersonalInfo(info);
        this.presenter.view.showToast(this.presenter.view.getContext().getString(R.string.hint_modify_userinfo_success));
        this.presenter.userManager.put("personal_info", info);
        // The view gets the same object that was just put in the session and settings.
        this.presenter.view.onPersonalInfoUpdated(info);
    }
}
