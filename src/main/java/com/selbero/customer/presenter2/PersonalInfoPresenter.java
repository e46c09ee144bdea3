package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.DataRepository;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.PersonCenterView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.HashMap;
import java.util.List;

/**
 * 承担个人信息数据填充
 */
public class PersonalInfoPresenter implements DataRepository {

    /**
     * Fills the personal centre. Login state comes from dataSource, while cached info and config
     * come from appState.
     */
    private final ApiService dataSource;
    private final DatabaseHelper dao;
    final SessionManager appState;
    final AppSettings settings;
    PersonCenterView view;

    public PersonalInfoPresenter(ApiService dataSource,
                                 SessionManager appState,
                                 DatabaseHelper dao,
                                 AppSettings settings) {
        this.dataSource = dataSource;
        this.appState = appState;
        this.dao = dao;
        this.settings = settings;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachView(PersonCenterView view) {
        this.view = view;
    }

    /**
     * 显示缓存的个人信息数据
     */
    @Override
    public void resume() {
        // Cached info is shown only when it has a phone number and the user is logged in.
        // Otherwise the view is left as it is.
        APIPersonalInfo personalInfo = appState.getPersonalInfo();
        if (personalInfo != null && !TextUtils.isEmpty(personalInfo.phone)) {
            if (dataSource.isLoggedIn()) {
                view.showPersonalInfo(personalInfo);
            }
        }
    }


    /**
     * Every open* entry except settings and about needs a login. A logged-out user is sent to the
     * login prompt instead.
     */
    @Override
    public void openMessages() {
        if (dataSource.isLoggedIn()) {
            view.showMessages();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openOrders() {
        if (dataSource.isLoggedIn()) {
            view.showOrders();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openCoupons() {
        if (dataSource.isLoggedIn()) {
            view.showCoupons();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openFavorites() {
        if (dataSource.isLoggedIn()) {
            view.showFavorites();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openAddresses() {
        if (dataSource.isLoggedIn()) {
            view.showAddresses();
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
        if (dataSource.isLoggedIn()) {
            view.showWallet();
        } else {
            view.showLoginRequired();
        }
    }

    @Override
    public void openAbout() {
        view.showAbout();
    }

    /**
     * 加载个人中心信息
     */
    @Override
    public void loadPersonalInfo() {
        // A logged-out user gets only the config and no network request.
        if (!dataSource.isLoggedIn()) {
            view.showConfig(appState.getConfig());
            return;
        }
        // The loading indicator appears only on an auto-refresh pass. The flag is cleared at once,
        // so later calls fetch without it.
        if (appState.isAutoRefresh()) {
            view.showLoading("加载中");
            appState.setAutoRefresh(false);
        }
        dataSource.getPersonalInfo(new PersonalInfoSuccessListener(this),
                new PersonalInfoErrorListener(this));
    }

    /**
     * 获取未读消息数目
     */
    @Override
    public void loadUnreadCount() {
        // With no logged-in user phone, the view's unread count is not updated at all.
        if (appState.getLoginUser() == null || TextUtils.isEmpty(appState.getLoginUser().getUserPhone())) {
            return;
        }
        RuntimeExceptionDao messageDao = dao.getRuntimeExceptionDao(UserMessage.class);

        // Both fields must match: readFlag "0" marks a message unread, and phone limits the query
        // to the current user.
        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("readFlag", "0"); // 0----未读
        attr.put("phone", appState.getLoginUser().getUserPhone());
        //通过属性和属性值查找集合
        List<UserMessage> query = messageDao.queryForFieldValues(attr);
        // A null or empty query result counts as zero.
        int unReadCount = 0;
        if (query != null && query.size() > 0) { //说明有消息
            unReadCount = query.size();
        }
        view.showUnreadCount(unReadCount);
    }
    /***
     * 打开积分界面
     */
    @Override
    public void openIntegral() {

        // The integral page needs a config with switch "1". A missing config shows the not-open
        // toast. When the switch is on but login or authorization fails, the session is logged out
        // before the login prompt.
        if (appState.getConfig() != null &&
                "1".equals(appState.getConfig().integralSwitch)) {
            if(dataSource.isLoggedIn() && appState.isAppAuthorized()){
                view.showIntegralPage(appState.getConfig().integralUrl);
            }else {
                appState.logout2();
                view.showLoginRequired();
            }
        }else {
            view.showToast("暂未开放,敬请期待");
        }
    }
}
