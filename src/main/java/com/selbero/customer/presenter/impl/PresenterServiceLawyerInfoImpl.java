/*
 * Stores the request API, preference helper and processor from its constructor. On attachView it
 * keeps the lawyer-info view and points the error parser at it. No request is issued, and init,
 * detachView and destroy do nothing.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceLawyerInfo;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceLawyerInfoView;

public class PresenterServiceLawyerInfoImpl implements PresenterServiceLawyerInfo {

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferenceUtil;
    private ServiceLawyerInfoView view;
    private final BuProcessor buProcessor;
    /**
     * The parser exists from construction, but it has no view set until attachView runs.
     */
    private ErrorRespParser<ServiceLawyerInfoView> errorRespParser = new ErrorRespParser<>();

    public PresenterServiceLawyerInfoImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServiceLawyerInfoView view) {
        this.view = view;
        // The parser must get the same view as the field, so both are set together here.
        errorRespParser.setView(this.view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
