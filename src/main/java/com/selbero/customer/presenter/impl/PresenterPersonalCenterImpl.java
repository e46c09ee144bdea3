/*
 * Runs the personal-center screen. It shows the cached personal info and sends most menu actions
 * to the login prompt when no user is logged in. It also refreshes user info from the server,
 * counts unread messages in the local database and opens the integral page when the config allows
 * it. Every method reads the view field, and only attachView sets it, so attachView must be called
 * before any other method. A successful refresh writes the fetched info to three places:
 * BuProcessor, the view and shared preferences under "personal_info".
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.helper.VolleyErrorHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterPersonalCenter;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.PersonalCenterView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.HashMap;
import java.util.List;

public class PresenterPersonalCenterImpl implements PresenterPersonalCenter {

    public PresenterPersonalCenterImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor, OrmLiteDBHelper dbHelper, SharePreferenceUtil sharePreferenceUtil) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    @Override
    public void onDestroy() {

    }

    private final ICustomerRequestApi requestApi;
    private final OrmLiteDBHelper dbHelper;
    final SharePreferenceUtil sharePreferenceUtil;
    final BuProcessor buProcessor;
    /**
     * Set only by attachView and never cleared here. Any call before attachView dereferences null.
     */
    PersonalCenterView view;

    @Override
    public void attachView(PersonalCenterView view) {
        this.view = view;
    }

    @Override
    public void loadPersonalInfo() {
        APIPersonalInfo personalInfo = buProcessor.getPersonalInfo();
        //显示本地缓存
        if (personalInfo != null && !TextUtils.isEmpty(personalInfo.phone) && requestApi.isLoggedIn()) {
            view.showPersonalInfo(personalInfo);
        }
    }

    @Override
    public void onResume() {

    }

    /**
     * Each open method except openSettings and openHelp shows the login prompt instead of its page
     * when isLoggedIn() is false.
     */
    @Override
    public void openPendingOrders() {
        if (requestApi.isLoggedIn()) {
            view.showPendingOrders();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openCoupons() {
        if (requestApi.isLoggedIn()) {
            view.showCoupons();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openFavorites() {
        if (requestApi.isLoggedIn()) {
            view.showFavorites();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openConsultations() {
        if (requestApi.isLoggedIn()) {
            view.showConsultations();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openProfile() {
        if (requestApi.isLoggedIn()) {
            view.showProfile();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openSettings() {
        view.showSettings();
    }

    @Override
    public void openWallet() {
        if (requestApi.isLoggedIn()) {
            view.showWallet();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openHelp() {
        view.showHelp();
    }

    @Override
    public void refreshUserInfo() {
        // When logged out, the screen shows the config from BuProcessor and sends no request.
        if (!requestApi.isLoggedIn()) {
            view.showConfig(buProcessor.getConfig());
        }else{
            // The loading toast appears only on a refresh that was flagged, and the flag is
            // cleared before the request goes out.
            if (buProcessor.getNeedRefresh()) {
                view.showToast("加载中");
                buProcessor.setNeedRefresh( false);
            }
            requestApi.requestOrders(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData response) {
                    view.hideLoading();
                    // Status code 1 means success. parseResult fills response.data, which is then
                    // cast to APIPersonalInfo.
                    if (response.status.code == 1) {
                        response.parseResult(APIPersonalInfo.class);
                        APIPersonalInfo personalInfo = (APIPersonalInfo) response.data;
                        buProcessor.setPersonalInfo(personalInfo);
                        view.showPersonalInfo(personalInfo);
                        sharePreferenceUtil.put("personal_info", personalInfo);
                    } else if (!TextUtils.isEmpty(response.status.message)) {
                        view.showError(response.status.message);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The flag is read when the error arrives. On a flagged refresh this method
                    // has already cleared it, so the toast needs the flag to have been set again
                    // in between.
                    if (buProcessor.getNeedRefresh()) {
                        VolleyErrorHelper.showErrorToast(view.getContext(), error);
                    }
                    view.hideLoading();
                }
            });
        }
    }


    @Override
    public void loadUnreadMessageCount() {
        // No count is shown unless a login user with a non-empty phone exists.
        if (buProcessor.getLoginUser() != null && !TextUtils.isEmpty(buProcessor.getLoginUser().getUserPhone())) {
            RuntimeExceptionDao<UserMessage, String> messageDao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
            HashMap<String, Object> map = new HashMap<>();
            // The query matches both readFlag "0" and the user's phone, so it counts only this
            // user's unread messages. A null or empty result gives 0.
            map.put("readFlag", "0");
            //当前登录用户未读消息
            map.put("phone", buProcessor.getLoginUser().getUserPhone());
            List<UserMessage> messages = messageDao.queryForFieldValues(map);
            int unreadCount = 0;
            if (messages != null && messages.size() > 0) {
                unreadCount = messages.size();
            }
            view.showUnreadCount(unreadCount);
        }
    }

    @Override
    public void openIntegral() {
        // The page opens only when integralSwitch equals "1". A null config or null switch falls
        // through to the "not open yet" error.
        if (buProcessor.getConfig() != null && buProcessor.getConfig().integralSwitch != null && "1".equals(buProcessor.getConfig().integralSwitch)) {
            if (requestApi.isLoggedIn() && buProcessor.hasAppAuth()) {
                view.showIntegralPage(buProcessor.getConfig().integralUrl);
            } else {
                // When logged out or without app auth, logout2 runs before the login prompt.
                buProcessor.logout2();
                view.showLoginRequired();
            }
        } else {
            view.showError("暂未开放,敬请期待");
        }
    }
}
