/*
 * Presenter for AboutView that fetches upgrade info for a given version and carries out a logout.
 * loadContent sends the version and shows the parsed APIUpgrade on status code 1. checkVersion,
 * despite its name, calls requestCoupons and logs out whichever way that request ends. attachView
 * must run first, as both calls use view and loadContent hands transport errors to errorParser,
 * which gets its view there.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIUpgrade;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterAbout;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.AboutView;

public class PresenterAboutImpl implements PresenterAbout {

    private final BuProcessor buProcessor;
    private final SharePreferenceUtil prefs;
    private final ICustomerRequestApi api;
    /**
     * Handles loadContent's transport errors and reports to the view set in attachView.
     */
    private ErrorRespParser<AboutView> errorParser;
    AboutView view;

    public PresenterAboutImpl(ICustomerRequestApi REST, SharePreferenceUtil mSharedPreferences, BuProcessor processor) {
        api = REST;
        prefs = mSharedPreferences;
        buProcessor = processor;
        errorParser = new ErrorRespParser<>();
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(AboutView v) {
        view = v;
        errorParser.setView(view);
    }

    /**
     * Keeps view after detaching, so callbacks that arrive later still reach it.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadContent(String currentVersion) {
        view.showToast(view.getContext().getString(R.string.loading));
        api.requestByIdA(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();

                // Only code 1 counts as success; other codes show the server message when one is
                // present and otherwise leave the screen silent.
                if (response.status.code == 1) {
                    APIUpgrade info = response.parseResult(APIUpgrade.class);
                    view.showUpgradeInfo(info);
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                }
            }
        }, errorParser, currentVersion);
    }

    @Override
    public void checkVersion() {
        view.showToast(view.getContext().getString(R.string.logout_ing));
        // Response content and errors are both ignored; each path hides loading and finishes the
        // logout.
        api.requestCoupons(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                // ignore response
                view.hideLoading();

                // logout
                finishLogout();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // ignore error
                view.hideLoading();

                // logout
                finishLogout();
            }
        });
    }

    /**
     * Logs out through buProcessor before telling the view, so showNoUpgrade runs after the logout
     * call returns.
     */
    final void finishLogout() {
        // logout
        buProcessor.logout2();

        view.showNoUpgrade();
    }
}
