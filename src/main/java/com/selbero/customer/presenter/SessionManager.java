/*
 * Holds the in-memory session: the logged-in user, personal info, the current order and mediation
 * order forms, the location and cached server data such as config, products, index cards and
 * provinces. Login state lives in three places: the LoginUser object, two persisted copies in
 * AppSettings (a serialized object and a JSON copy), and the token and secure key held by
 * ApiService. saveLogin, restoreLogin and logout2 keep these three in step, and logout2 also
 * disconnects the RongIM client.
 */
package com.selbero.customer.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIIndexCardList;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.LocationCity;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.entity.OrderForm;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.entity.dataslave.ProvinceModel;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.model.LoginUser;
import com.selbero.customer.util.AppSettings;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class SessionManager {

    // 当前登录用户
    private LoginUser loginUser = new LoginUser();

    // 附加信息
    private APIPersonalInfo personalInfo;

    // 当前订单
    private OrderForm orderForm = new OrderForm();

    // 当前调解订单
    private MediationOrderForm mediationOrderForm = new MediationOrderForm();

    // 当前位置
    private LocationCity location = new LocationCity("0", "全国", 0, 0);

    private APIConfig config;

    private ArrayList<SimpleProduct> products;

    private APIIndexCardList indexCards;

    private boolean autoRefresh = true;

    private ArrayList<ProvinceModel> provinces;

    private UserActionList userActions;

    private int currentPage = 1; // 指示当前所在页面

    /**
     * Stores the login user under two keys, one per format, so restoreLogin can fall back from one
     * to the other.
     */
    private final AppSettings preferenceStore;

    private Context context;

    /**
     * Receives the user token, secure key and push cid whenever the session changes them.
     */
    private final ApiService tokenStore;

    /**
     * Only its Rong token is touched here, set to an empty string on logout.
     */
    private ConversationManager userInfoStore;

    private String pushCid;

    public SessionManager(Context context, AppSettings preferenceStore, ApiService tokenStore,
                          ConversationManager userInfoStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.tokenStore = tokenStore;
        this.userInfoStore = userInfoStore;
    }

    /**
     * Clears the existing user and order form objects instead of replacing them, so anyone holding
     * those references sees the cleared state. The object copy is overwritten with an empty
     * string, which restoreLogin's instanceof check rejects. Location, config and the cached lists
     * are kept.
     */
    public void logout2() {
        if (loginUser != null) {
            loginUser.clear();
        }
        if (personalInfo != null) {
            personalInfo = null;
        }
        if (orderForm != null) {
            orderForm.clear();
        }
        if (mediationOrderForm != null) {
            mediationOrderForm.clear();
        }

        userInfoStore.setRongToken("");
        // Returns the flag to its initial value, so the next login starts with auto-refresh on.
        autoRefresh = true;
        preferenceStore.saveObject("com.selbero.customerlogin_user", "");
        preferenceStore.saveJson("com.selbero.customerlogin_user_for_gson", null);
        preferenceStore.saveObject("personal_info", "");
        preferenceStore.putString("com.selbero.customeruser_isbind_cid", "");
        tokenStore.setUserToken("");
        tokenStore.setSecureKey("");
        RongIM.getInstance().disconnect();
        RongIM.getInstance().logout();
    }


    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setConfig(APIConfig config) {
        this.config = config;
    }

    public void setIndexCards(APIIndexCardList indexCards) {
        this.indexCards = indexCards;
    }

    public void setPersonalInfo(APIPersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    public void setLocation(LocationCity location) {
        this.location = location;
    }

    public void setUserActions(UserActionList userActions) {
        this.userActions = userActions;
    }

    /**
     * Keeps the cid locally and also hands it to ApiService.
     */
    public void setPushCid(String pushCid) {
        // update pushCid
        this.pushCid = pushCid;
        tokenStore.setPushCid(pushCid);
    }

    /**
     * Fills the existing LoginUser and persists it in both formats, so restoreLogin can rebuild it
     * from either, then gives the token and secure key to ApiService.
     */
    public void saveLogin(String userPhone, String userRandom, String userToken, String userSecureKey,
                          String userFirstTime, String accessToken, String appId) {
        loginUser.setUserPhone(userPhone);
        loginUser.setUserRandom(userRandom);
        loginUser.setUserToken(userToken);
        loginUser.setUserSecureKey(userSecureKey);
        loginUser.setUserFirstTime(userFirstTime);
        loginUser.setAccessToken(accessToken);
        loginUser.setAppId(appId);
        preferenceStore.saveObject("com.selbero.customerlogin_user", loginUser);
        preferenceStore.saveJson("com.selbero.customerlogin_user_for_gson", loginUser);
        tokenStore.setUserToken(userToken);
        tokenStore.setSecureKey(userSecureKey);
    }

    public void setProducts(ArrayList<SimpleProduct> products) {
        this.products = products;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setProvinces(ArrayList<ProvinceModel> provinces) {
        this.provinces = provinces;
    }

    /**
     * Both a non-empty token and a non-empty phone are required; a token alone does not count as
     * logged in.
     */
    public boolean isLoggedIn() {
        return loginUser != null && !TextUtils.isEmpty(loginUser.getUserToken()) && !TextUtils.isEmpty(loginUser
                .getUserPhone());
    }

    public void setHasNewOrder(boolean hasNewOrder) {
        this.hasNewOrder = hasNewOrder;
    }

    /**
     * Starts false and changes only through setHasNewOrder; logout2 does not reset it.
     */
    private boolean hasNewOrder = false;

    /**
     * Checks the access token and app id, independent of isLoggedIn, so either check can pass
     * while the other fails.
     */
    public boolean isAppAuthorized() {
        return loginUser != null && !TextUtils.isEmpty(loginUser.getAccessToken()) && !TextUtils.isEmpty(loginUser
                .getAppId());
    }

    /**
     * Example: a stored token with an empty phone fails isLoggedIn, so this returns "" rather than
     * the token.
     */
    public String getUserToken() {
        if (!isLoggedIn()) {
            return "";
        }

        return loginUser.getUserToken();
    }

    public UserActionList getUserActions() {
        return userActions;
    }

    /**
     * Returns the live object, so changes by callers act on the session state directly.
     */
    public LoginUser getLoginUser() {
        return loginUser;
    }

    public String getPushCid() {
        return pushCid;
    }

    /**
     * Tries the serialized copy first. If that is missing or of another type, the current
     * loginUser is kept, and when it or the loaded user has an empty token the JSON copy is tried;
     * if that is also absent a fresh empty LoginUser is used. ApiService gets the token and key of
     * whichever copy is loaded.
     */
    public void restoreLogin() {
        Object storedUser = preferenceStore.readObject("com.selbero.customerlogin_user");
        if (storedUser != null && storedUser instanceof LoginUser) {
            loginUser = (LoginUser) storedUser;
            tokenStore.setUserToken(loginUser.getUserToken());
            tokenStore.setSecureKey(loginUser.getUserSecureKey());
        }

        if (loginUser == null || TextUtils.isEmpty(loginUser.getUserToken())) {
            LoginUser userForGson = (LoginUser) preferenceStore.readJson("com.selbero.customerlogin_user_for_gson",
                    LoginUser.class);
            if (userForGson != null) {
                loginUser = userForGson;
                tokenStore.setUserToken(loginUser.getUserToken());
                tokenStore.setSecureKey(loginUser.getUserSecureKey());
            } else {
                loginUser = new LoginUser();
            }
        }
    }

    public APIConfig getConfig() {
        return config;
    }

    public APIPersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public OrderForm getOrderForm() {
        return orderForm;
    }

    public MediationOrderForm getMediationOrderForm() {
        return mediationOrderForm;
    }

    public LocationCity getLocation() {
        return location;
    }

    public ArrayList<SimpleProduct> getProducts() {
        return products;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public APIIndexCardList getIndexCards() {
        return indexCards;
    }

    public boolean hasNewOrder() {
        return hasNewOrder;
    }

    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }
}
