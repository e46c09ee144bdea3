/*
 * Runs the welcome screen: it sends network requests through the injected request API and turns
 * each result into a state or navigation call on the attached WelcomeView. The constructor builds
 * two parsers. The notices parser stores a valid card list in BuProcessor and marks the user
 * logged in, or else opens login. The messages parser stores a product list and marks the first
 * launch, or else opens the guide. The config request stores the config in BuProcessor and in
 * preferences, and syncs the service contact. attachView has to run before any request, because
 * every callback reads view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIIndexCardList;
import com.selbero.customer.entity.APIUpgrade;
import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterWelcome;
import com.selbero.customer.utils.ContactsUtil;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.WelcomeView;

import javax.inject.Inject;

public class PresenterWelcomeImpl implements PresenterWelcome {
    final SharePreferenceUtil prefs;
    final BuProcessor buProcessor;
    /**
     * Set by attachView. Every parser callback and listener callback dereferences it.
     */
    WelcomeView view;
    /**
     * Filled by member injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ICustomerRequestApi requestApi;

    public PresenterWelcomeImpl(SharePreferenceUtil prefs, BuProcessor buProcessor) {
        this.prefs = prefs;
        this.buProcessor = buProcessor;
        // Serves loadNotices. A card list counts as valid only when it has a fast-find entry. In
        // that case the card list and its full product list both go to BuProcessor, and then the
        // view is marked logged in and the welcome delay ends.
        upgradeParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {

            @Override
            public void onSuccess(ResponseData responseData) {
                responseData.parseResult(APIIndexCardList.class);
                APIIndexCardList indexCardList = (APIIndexCardList) responseData.data;
                if (indexCardList != null && indexCardList.getFastFindLawyer() != null) {
                    buProcessor.setIndexCardList(indexCardList);
                    buProcessor.setProducts(indexCardList.getAllProductList());
                    view.setLoginState(true);
                    view.onWelcomeTimeout();
                } else {
                    view.openLogin();
                }
            }
        });
        // Serves loadMessages. Any non-null product list is stored and the view is flagged as a
        // first launch. A null result sends the user to the guide instead.
        productParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {

            @Override
            public void onSuccess(ResponseData responseData) {
                responseData.parseResult(FB_APIProductList.class);
                FB_APIProductList apiProductList = (FB_APIProductList) responseData.data;
                if (apiProductList != null) {
                    buProcessor.setProductList(apiProductList);
                    view.setFirstLaunch(true);
                    view.onWelcomeTimeout();
                } else {
                    view.openGuide();
                }
            }
        });
    }

    private final SuccessRespParser<WelcomeView> upgradeParser;
    private final SuccessRespParser<WelcomeView> productParser;
    /**
     * Cached first-open flag, which reads as true when the key has never been stored. detachView
     * and both config callbacks re-read it before using it, except the failure-code branch, which
     * uses the cached value.
     */
    boolean firstOpen = false;

    // Re-creates the service contact when any of its numbers is missing from the address book.
    private void saveContacts(String con) {
        // A null or empty phone string skips the contact sync entirely.
        if (!TextUtils.isEmpty(con)) {
            // Any exception from the contacts calls is dropped, so a contacts failure never stops
            // the config flow.
            try {
                // The string is split on commas. For example, "a,b" gives two numbers; if either
                // lookup returns an empty name, the contact is rebuilt with both numbers.
                String[] _contacts = con.split(",");
                boolean isEx = true;
                for (int i = 0; i < _contacts.length; i++) {
                    if (TextUtils.isEmpty(ContactsUtil.getContactName(view.getContext(), _contacts[i]))) {
                        isEx = false;
                        break;
                    }
                }
                if (!isEx) {
                    // Deleting first leaves a single contact under this name instead of adding a
                    // second one next to the stale one.
                    ContactsUtil.deleteContact(view.getContext(), "示例服务");
                    ContactsUtil.addContact(view.getContext(), "示例服务", _contacts);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(WelcomeView view) {
        this.view = view;
        this.upgradeParser.setView(view);
        this.productParser.setView(view);
    }

    @Override
    public void destroy() {

    }

    /**
     * Re-reads the first-open flag and calls onWelcomeReady only on a first open; nothing is
     * released here.
     */
    @Override
    public void detachView() {

        firstOpen = prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.3", true);
        if (firstOpen) {
            view.onWelcomeReady();
        }
    }

    private void loadConfig(boolean isForce) {
        // Fetches the app config. On success it syncs the contacts, reports the permission as
        // granted, passes the flag, caches the config in memory and under the "config" key, and
        // ends the welcome delay.
        requestApi.requestCart(new Response.Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData response) {
                // Only status code 1 counts as success; every other code goes to the else branch.
                if (response.status.code == 1) {
                    response.parseResult(APIConfig.class);
                    APIConfig apiConfig = (APIConfig) response.data;
                    // A success code whose body parses to null shows an error and navigates
                    // nowhere.
                    if (apiConfig == null) {
                        view.showError("系统出错，请联系客服");
                    } else {
                        saveContacts(apiConfig.lawyerServicePhone);
                        view.onPermissionResult(true);
                        firstOpen = prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.3", true);
                        view.setAgreed(firstOpen);
                        buProcessor.setConfig(apiConfig);
                        prefs.saveObject("config", apiConfig);
                        view.onWelcomeTimeout();
                    }
                } else {
                    // On a failure code, main opens only if BuProcessor holds no config yet; if it
                    // already holds one, nothing happens.
                    if (buProcessor.getConfig() == null) {
                        view.setAgreed(firstOpen);
                        view.openMain();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error opens main whether or not a config is held, after refreshing
                // the flag.
                firstOpen = prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.3", true);
                view.setAgreed(firstOpen);
                view.openMain();
            }
        });

    }

    @Override
    public void loadNotices(boolean isForce) {
        // A network error falls back to login, the same as an invalid card list in upgradeParser.
        requestApi.requestNotices(upgradeParser, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                view.openLogin();
            }
        });
    }

    @Override
    public void loadMessages() {
        // A network error falls back to the guide, matching the null branch of productParser.
        requestApi.requestMessages(productParser, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                view.openGuide();
            }
        });
    }

    @Override
    public void refreshConfig(boolean isFirstLaunch) {
        // The first-launch flag is passed on as loadConfig's isForce argument.
        loadConfig(isFirstLaunch);

    }

    @Override
    public void requestById(String buildId) {
        // Checks for an upgrade for the given build id. Code 1 shows the value returned by
        // parseResult. A failure code and a transport error both mark the network as not ready.
        requestApi.requestByIdA(new Response.Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData response) {
                if (response.status.code == 1) {
                    APIUpgrade upgrade = response.parseResult(APIUpgrade.class);
                    view.showUpgrade(upgrade);
                } else {
                    view.setNetworkReady(false);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                view.setNetworkReady(false);
            }
        }, buildId);
    }
}
