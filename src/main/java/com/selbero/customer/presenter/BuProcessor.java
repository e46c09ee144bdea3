/*
 * Keeps the app's in-memory session and shared screen state: the logged-in user, config, personal
 * info, order forms, location, product and province lists, and the paging and refresh flags.
 * saveLoginUser and loadUser keep the user in step with two preference entries, a serialized
 * object and a JSON copy. Both also push the user's token and secure key into the request API.
 * logout2 undoes this by clearing the user, the forms, the preferences, the request identifiers
 * and the RongIM session. Most other members are plain accessors over these fields.
 */
package com.selbero.customer.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIIndexCardList;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.LocationCity;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.entity.OrderForm;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.entity.dataslave.ProvinceModel;
import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.model.LoginUser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.utils.SharePreferenceUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

/**
 * 所有功能业务逻辑类.
 */
public class BuProcessor {

    private Context context;
    private final SharePreferenceUtil prefs;
    private final ICustomerRequestApi requestApi;
    private RongHelper rongHelper;

    /**
     * Starts as an empty user so that callers can read it before loadUser runs; loadUser may then
     * replace it with a stored copy.
     */
    private LoginUser loginUser = new LoginUser();
    private APIConfig config;
    private APIPersonalInfo personalInfo;
    /**
     * Both order forms are created once, and logout2 empties them in place, so references held by
     * callers stay the same objects.
     */
    private OrderForm orderForm = new OrderForm();
    /**
     * Default location, kept until setLocation replaces it.
     */
    private LocationCity location = new LocationCity("0", "全国", 0, 0);
    private ArrayList<SimpleProduct> products;
    private ArrayList<ProvinceModel> provinces;
    /**
     * Starts as true, and logout2 sets it back to true; only setNeedRefresh can clear it.
     */
    private boolean needRefresh = true;
    /**
     * Page counter that starts at 1; only setPage changes it.
     */
    private int page = 1;
    private APIIndexCardList indexCardList;
    private UserActionList userActions;
    private FB_APIProductList productList;
    private String clientId;
    private MediationOrderForm mediationOrderForm = new MediationOrderForm();
    private boolean pendingFlag = false;

    public BuProcessor(Context context, SharePreferenceUtil prefs, ICustomerRequestApi requestApi, RongHelper rongHelper) {
        this.context = context;
        this.prefs = prefs;
        this.requestApi = requestApi;
        this.rongHelper = rongHelper;
    }
    

    /**
     * Clears the user and both order forms in place and drops the personal info, so getLoginUser
     * still returns the same object afterwards.
     */
    public void logout2() {
        if (loginUser != null) {
            loginUser.clear();
        }
        personalInfo = null;

        if (orderForm != null) {
            orderForm.clear();
        }
        if(mediationOrderForm != null){
            mediationOrderForm.clear();
        }

        rongHelper.setRongToken("");
        needRefresh = true;

        // Overwrites both stored copies of the user: the serialized one with an empty string and
        // the JSON one with null.
        prefs.saveObject("com.selbero.customerlogin_user", "");
        prefs.saveJsonObject("com.selbero.customerlogin_user_for_gson", null);

        prefs.saveObject("personal_info", "");
        prefs.saveString("com.selbero.customeruser_isbind_cid", "");

        // Empties the identifiers that saveLoginUser and loadUser had pushed into the request API.
        requestApi.setDeviceId("");
        requestApi.setPhone("");

        // Disconnects the IM connection first, then logs out of it.
        RongIM.getInstance().disconnect();

        RongIM.getInstance().logout();

    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setConfig(APIConfig config) {
        this.config = config;
    }

    public void setIndexCardList(APIIndexCardList indexCardList) {
        this.indexCardList = indexCardList;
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

    public void setProductList(FB_APIProductList productList) {
        this.productList = productList;
    }

    /**
     * Also passes the id to the request API as its user id.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
        requestApi.setUserId(clientId);
    }

    /**
     * Updates the current user in place and saves it under both preference keys that loadUser
     * reads. It then passes the token to setDeviceId and the secure key to setPhone on the request
     * API.
     */
    public void saveLoginUser(String phone, String random, String token, String secureKey, String firstTime, String accessToken, String appId) {
        loginUser.setUserPhone(phone);
        loginUser.setUserRandom(random);
        loginUser.setUserToken(token);
        loginUser.setUserSecureKey(secureKey);
        loginUser.setUserFirstTime(firstTime);
        loginUser.setAccessToken(accessToken);
        loginUser.setAppId(appId);

        prefs.saveObject("com.selbero.customerlogin_user", loginUser);
        prefs.saveJsonObject("com.selbero.customerlogin_user_for_gson", loginUser);
        requestApi.setDeviceId(token);
        requestApi.setPhone(secureKey);
    }

    public void setProducts(ArrayList<SimpleProduct> products) {
        this.products = products;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setProvinces(ArrayList<ProvinceModel> provinces) {
        this.provinces = provinces;
    }

    public void setPendingFlag(boolean pendingFlag){
        this.pendingFlag = pendingFlag;
    }

    public boolean isLoggedIn() {
        // Needs both a non-empty token and a non-empty phone; for example, a user with a token but
        // an empty phone counts as logged out.
        return loginUser != null && !TextUtils.isEmpty(loginUser.getUserToken()) && !TextUtils.isEmpty(loginUser.getUserPhone());
    }

    public boolean hasAppAuth(){
        // Separate from isLoggedIn, this depends only on the access token and the app id.
        return loginUser != null
                && !TextUtils.isEmpty(loginUser.getAccessToken())
                && !TextUtils.isEmpty(loginUser.getAppId());

    }

    public String getToken() {
        // Returns "" instead of the stored token whenever isLoggedIn is false; for example, a
        // token with no phone gives "".
        return !isLoggedIn() ? "" : loginUser.getUserToken();
    }

    public UserActionList getUserActions() {
        return userActions;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Restores the user from preferences, trying the serialized copy first and falling back to the
     * JSON copy; after this call loginUser is never null.
     */
    public void loadUser() {

        Object obj = prefs.readObject("com.selbero.customerlogin_user");
        // A missing entry, or one that is not a LoginUser, leaves loginUser unchanged.
        if (obj != null && obj instanceof LoginUser) {
            loginUser = (LoginUser) obj;
            requestApi.setDeviceId(loginUser.getUserToken());
            requestApi.setPhone(loginUser.getUserSecureKey());
        }

        // 旧缓存中没有有效用户时, 改读gson缓存
        if (loginUser == null || TextUtils.isEmpty(loginUser.getUserToken())) {
            loginUser = (LoginUser) prefs.readJsonObject("com.selbero.customerlogin_user_for_gson", LoginUser.class);
            if (loginUser != null) {
                requestApi.setDeviceId(loginUser.getUserToken());
                requestApi.setPhone(loginUser.getUserSecureKey());
            } else {
                // Neither stored form yielded a user, so an empty one is used to keep loginUser
                // non-null.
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

    public MediationOrderForm getMediationOrderForm(){
        return mediationOrderForm;
    }

    public LocationCity getLocation() {
        return location;
    }

    public ArrayList<SimpleProduct> getProducts() {
        return products;
    }

    public int getPage() {
        return page;
    }

    public boolean getNeedRefresh() {
        return needRefresh;
    }

    public APIIndexCardList getIndexCardList() {
        return indexCardList;
    }

    public boolean getPendingFlag(){
        return pendingFlag;
    }

    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }
}
