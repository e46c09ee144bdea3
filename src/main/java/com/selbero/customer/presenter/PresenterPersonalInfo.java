/*
 * Personal info presenter with a single call that saves the profile fields it receives, all passed
 * as strings.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.PersonalInfoView;

/**
 * 个人信息BU层接口.
 */
public interface PresenterPersonalInfo extends Presenter<PersonalInfoView> {

    void saveProfile(String userId, String trueName, String address, String sex,
                     String mobile, String identifyNLW, String birthDayLW);
}
