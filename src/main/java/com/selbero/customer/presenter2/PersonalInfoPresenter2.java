/*
 * Validates and submits edits to the user's profile. savePersonalInfo compares the input with the
 * profile cached in the session and checks each field's format, and only after every check passes
 * does it show a loading dialog and send the update. PersonalInfoCallback stores the answer and
 * refreshes the view, and the error listener is bound to the same view. attachView must run first,
 * because both listeners and every toast go through the view.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.AddressView;

public class PersonalInfoPresenter2 implements AddressPresenter {
    private final ApiService api;
    AddressView view;
    /**
     * Session holding the cached profile that edits are compared against; PersonalInfoCallback
     * replaces it after a successful update.
     */
    final SessionManager personalInfoStore;
    final AppSettings userManager;
    /**
     * Error listener for the update request, bound to the view in attachView.
     */
    private final ViewErrorListener<AddressView> viewHolder;
    private final ViewSuccessListener<AddressView> viewCallback;

    public PersonalInfoPresenter2(ApiService apiService, SessionManager personalInfoStore, AppSettings userManager) {
        this.viewHolder = new ViewErrorListener();
        this.api = apiService;
        this.personalInfoStore = personalInfoStore;
        this.userManager = userManager;
        this.viewCallback = new ViewSuccessListener(new PersonalInfoCallback(this));
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(AddressView view) {
        this.view = view;
        this.viewCallback.setView(view);
        this.viewHolder.setView(view);
    }

    @Override
    public void pause() {
    }

    /**
     * Every text argument and the stored personal info must be non-null, because equals is called
     * on them. location is not part of the unchanged check.
     */
    @Override
    public void savePersonalInfo(String name, String favoriteLanguage, String sexType, String emailText, String location, String realName, String cardId) {
        APIPersonalInfo personalInfo = this.personalInfoStore.getPersonalInfo();
        if (name.equals(personalInfo.name) && favoriteLanguage.equals(personalInfo.favoriteLanguage) && sexType.equals(personalInfo.sex) && emailText.equals(personalInfo.email) && realName.equals(personalInfo.realName) && cardId.equals(personalInfo.cardId)) {
            this.view.showToast("当前没有修改个人信息");
        } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(personalInfo.name)) {
            this.view.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(emailText) && !TextUtils.isEmpty(personalInfo.email)) {
            this.view.showToast("邮箱不能为空");
        } else {
            // Checks run in the order name, email, card id, real name, and the first failure shows
            // its toast and stops. For example, an 11-character name that passes isValidName is
            // refused as too long.
            if (!TextUtils.isEmpty(name)) {
                if (!PriceUtils.isValidName(name)) {
                    this.view.showToast("姓名格式输入不正确");
                    return;
                } else if (name.length() > 10) {
                    this.view.showToast("姓名输入过长");
                    return;
                }
            }
            if (!TextUtils.isEmpty(emailText)) {
                if (!PriceUtils.isValidEmail(emailText)) {
                    this.view.showToast("请输入正确的邮箱格式");
                    return;
                }
            }
            // An empty card id skips the card check. A non-empty one must pass isValidCardId
            // before the real name is checked, and if it fails the card id toast below is shown.
            if (TextUtils.isEmpty(cardId) || PriceUtils.isValidCardId(cardId)) {
                if (!TextUtils.isEmpty(realName)) {
                    if (!PriceUtils.isValidName(realName)) {
                        this.view.showToast("真实姓名格式输入不正确");
                        return;
                    } else if (realName.length() > 10) {
                        this.view.showToast("真实姓名输入过长");
                        return;
                    }
                }
                this.view.showLoading(this.view.getContext().getString(R.string.loading));
                this.api.updatePersonalInfo(this.viewCallback, this.viewHolder, name, favoriteLanguage, sexType, emailText, realName, cardId);
                return;
            }
            this.view.showToast("身份证号码输入不正确");
        }
    }

    @Override
    public void loadPersonalInfo() {
        // Shows the session's cached profile as it is, with no request made.
        APIPersonalInfo personalInfo = this.personalInfoStore.getPersonalInfo();
        this.view.showPersonalInfo(personalInfo);
    }
}
