/*
 * Holds the request API, preference helper and processor given at construction, and keeps the
 * complaint view once attachView is called. init, detachView and destroy have empty bodies, so
 * this presenter sends no request and releases nothing.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceComplaint;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceComplaintView;

public class PresenterServiceComplaintImpl implements PresenterServiceComplaint {


    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferenceUtil;
    private ServiceComplaintView view;
    private final BuProcessor buProcessor;

    @Override
    public void init() {

    }


    public PresenterServiceComplaintImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void attachView(ServiceComplaintView view) {
        // The view is only stored here; detachView does not clear it, so the reference lives as
        // long as the presenter.
        this.view = view;

    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
