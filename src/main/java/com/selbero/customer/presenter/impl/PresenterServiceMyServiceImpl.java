package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceMyService;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceMyServiceView;

import javax.inject.Inject;

/**
 * 我的服务列表
 */
/**
 * The Class PresenterServiceMyServiceImpl.
 */
public class PresenterServiceMyServiceImpl implements PresenterServiceMyService {

    /** The error parser. */
    private ErrorRespParser<ServiceMyServiceView> errorParser = new ErrorRespParser<ServiceMyServiceView>();

    /** The view. */
    private ServiceMyServiceView view;
    
    /** The request api. */
    private final ICustomerRequestApi requestApi;
    
    /** The share preference util. */
    private final SharePreferenceUtil sharePreferenceUtil;
    
    /** The bu processor. */
    private final BuProcessor buProcessor;

    /**
     * Instantiates a new presenter service my service impl.
     *
     * @param requestApi the request api
     * @param sharePreferenceUtil the share preference util
     * @param buProcessor the bu processor
     */
    @Inject
    public PresenterServiceMyServiceImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
    }

    /**
     * init, detachView and destroy are empty, so after detaching, both the view field and the
     * error parser still point at the last attached view.
     */
    @Override
    public void init() {
    }

    @Override
    public void attachView(ServiceMyServiceView view) {
        // The error parser gets the same view so server errors reach the screen. Keep the two in
        // step; setting only one would split where output goes.
        this.view = view;
        errorParser.setView(view);
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }
}
