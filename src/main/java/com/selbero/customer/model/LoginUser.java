package com.selbero.customer.model;

import java.io.Serializable;

/**
 * The logged-in user as SessionManager keeps it: stored both Java-serialized and as Gson JSON, so
 * it has a no-arg constructor and plain fields only. userRandom is the login request id, which
 * is also the AES key of the login's secureKey; userSecureKey is the decrypted key used for
 * request signing.
 */
public class LoginUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userPhone = "";
    private String userRandom = "";
    private String userToken = "";
    private String userSecureKey = "";
    private String userFirstTime = "";
    private String accessToken = "";
    /**
     * Public because HomePresenter2 reads the field directly.
     */
    public String appId = "";

    public LoginUser() {
    }

    /**
     * Blanks every field (logout).
     */
    public void clear() {
        userPhone = "";
        userRandom = "";
        userToken = "";
        userSecureKey = "";
        userFirstTime = "";
        accessToken = "";
        appId = "";
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserRandom() {
        return userRandom;
    }

    public void setUserRandom(String userRandom) {
        this.userRandom = userRandom;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserSecureKey() {
        return userSecureKey;
    }

    public void setUserSecureKey(String userSecureKey) {
        this.userSecureKey = userSecureKey;
    }

    public String getUserFirstTime() {
        return userFirstTime;
    }

    public void setUserFirstTime(String userFirstTime) {
        this.userFirstTime = userFirstTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
