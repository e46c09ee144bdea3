/*
 * Runs the personal-info screen. It shows the profile held by BuProcessor, checks edits locally,
 * and sends accepted changes through the request API. A successful update replaces the profile in
 * BuProcessor and in preferences under "personal_info", then shows a success message and the saved
 * data. Failed requests go to the shared error parser. attachView has to run before detachView or
 * saveProfile, because both dereference view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterPersonalInfo;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.utils.ValueUtil;
import com.selbero.customer.views.PersonalInfoView;

public class PresentrPersonalInfoImpl implements PresenterPersonalInfo {
    private final SuccessRespParser<PersonalInfoView> successParser;
    private final ErrorRespParser<PersonalInfoView> errorParser = new ErrorRespParser<>();
    private final ICustomerRequestApi requestApi;
    final BuProcessor buProcessor;
    final SharePreferenceUtil prefs;
    PersonalInfoView view;

    public PresentrPersonalInfoImpl(ICustomerRequestApi apiService, BuProcessor buProcessor, SharePreferenceUtil prefs) {
        this.requestApi = apiService;
        this.buProcessor = buProcessor;
        this.prefs = prefs;
        // There is no null check, so whatever the response parses to is stored in memory and
        // preferences. Success is reported through showError with the success string.
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                responseData.parseResult(APIPersonalInfo.class);
                APIPersonalInfo apiPersonalInfo = (APIPersonalInfo) responseData.data;
                buProcessor.setPersonalInfo(apiPersonalInfo);
                view.showError(view.getContext().getString(R.string.hint_modify_userinfo_success));
                prefs.saveObject("personal_info", apiPersonalInfo);
                view.showSavedInfo(apiPersonalInfo);
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(PersonalInfoView view) {
        this.view = view;
        successParser.setView(this.view);
        errorParser.setView(this.view);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void detachView() {
        // Shows the profile currently held by BuProcessor; nothing is torn down here.
        APIPersonalInfo personalInfo = buProcessor.getPersonalInfo();
        view.showPersonalInfo(personalInfo);
    }

    @Override
    public void saveProfile(final String name, final String favoriteLanguage, final String sex,
                            final String email, final String phone, final String realName, final String eid) {
        // The held profile and every argument used with equals must be non-null. Phone is neither
        // compared nor sent.
        APIPersonalInfo apiPersonalInfo = buProcessor.getPersonalInfo();
        // An unchanged form stops with a message before any validation runs. For example, editing
        // only the phone still counts as unchanged.
        if (name.equals(apiPersonalInfo.name) && favoriteLanguage.equals(apiPersonalInfo.favoriteLanguage) && sex.equals(apiPersonalInfo.sex) &&
                email.equals(apiPersonalInfo.email) && realName.equals(apiPersonalInfo.realName) && eid.equals(apiPersonalInfo.cardId)) {
            view.showError("当前没有修改个人信息");
            return;
        } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(apiPersonalInfo.name)) {
            view.showError("姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(apiPersonalInfo.email)) {
            view.showError("邮箱不能为空");
            return;
        }
        // Optional fields are checked only when non-empty. The name must pass the name rule and
        // have at most 10 characters, so an 11-character name is refused.
        if (!TextUtils.isEmpty(name)) {
            if (!ValueUtil.isValidName(name)) {
                view.showError("姓名格式输入不正确");
                return;
            }
            if (name.length() > 10) {
                view.showError("姓名输入过长");
                return;
            }
        }
        if (!TextUtils.isEmpty(email) && !ValueUtil.isEmail(email)) {
            view.showError("请输入正确的邮箱格式");
            return;
        }
        // The ID number and real name follow the same pattern: empty values skip the check, and
        // non-empty ones must pass ValueUtil's rules.
        if (!TextUtils.isEmpty(eid) && !ValueUtil.isIdCard(eid)) {
            view.showError("身份证号码输入不正确");
            return;
        }
        if (!TextUtils.isEmpty(realName)) {
            if (!ValueUtil.isValidName(realName)) {
                view.showError("真实姓名格式输入不正确");
                return;
            }
            if (realName.length() > 10) {
                view.showError("真实姓名输入过长");
                return;
            }
        }
        // All checks have passed. The loading toast appears, and the result comes back through
        // successParser or errorParser.
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.updateProfile(successParser, errorParser, name, favoriteLanguage, sex, email, realName, eid);
    }
}
