/*
 * Loads one service order's detail over the network and hands it to an attached
 * ServiceOrderDetailView. attachView stores the view and also gives it to the error parser.
 * loadOrderDetail then issues requestDetailB with a success listener and an error listener, and
 * both read the view field only when the response arrives. attachView must be called before
 * loadOrderDetail, because every branch dereferences the view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.nservice.FB_OrderDetail;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceOrderDetail;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceOrderDetailView;

import javax.inject.Inject;

/**
 * 服务订单详情
 */
/**
 * The Class PresenterServiceOrderDetailImpl.
 */
public class PresenterServiceOrderDetailImpl implements PresenterServiceOrderDetail {

    /** The error parser. */
    private ErrorRespParser<ServiceOrderDetailView> errorParser = new ErrorRespParser<ServiceOrderDetailView>();

    /** The view. */
    ServiceOrderDetailView view;
    
    /** The request api. */
    private final ICustomerRequestApi requestApi;
    
    /** The share preference util. */
    private final SharePreferenceUtil sharePreferenceUtil;
    
    /** The bu processor. */
    private final BuProcessor buProcessor;

    /**
     * Instantiates a new presenter service order detail impl.
     *
     * @param requestApi the request api
     * @param sharePreferenceUtil the share preference util
     * @param buProcessor the bu processor
     */
    @Inject
    public PresenterServiceOrderDetailImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {
    }

    @Override
    public void attachView(ServiceOrderDetailView view) {
        this.view = view;
        errorParser.setView(view);
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }

    /* (non-Javadoc)
     * @see com.selbero.customer.presenter.PresenterServiceOrderDetail#loadOrderDetail(java.lang.String)
     */
    @Override
    public void loadOrderDetail(String orderId) {
        view.showToast("");
        // The two listeners come first and the order id is the last argument.
        requestApi.requestDetailB(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData responseData) {
                    // Loading is hidden before any status check, so it clears on every server
                    // response.
                    view.hideLoading();
                    if (responseData.status.code == 1) {
                        // Only status code 1 is parsed. parseResult is called for its effect, and
                        // the parsed object is then read back from responseData.data and cast.
                        responseData.parseResult(FB_OrderDetail.class);
                        FB_OrderDetail detail = (FB_OrderDetail) responseData.data;
                        // The detail is shown only when it exists, has a non-empty orderId and
                        // carries lawyerInfo. Any other case, such as a detail whose lawyerInfo is
                        // null, ends with onOrderDetailRefreshed instead.
                        if (detail != null && !TextUtils.isEmpty(detail.orderId) && detail.lawyerInfo != null) {
                            view.showServiceOrderDetail(detail);
                        } else {
                            view.onOrderDetailRefreshed();
                        }
                    } else if (!TextUtils.isEmpty(responseData.status.message)) {
                        // A non-1 status with an empty message matches neither branch, so the view
                        // sees only hideLoading.
                        view.showError(responseData.status.message);
                        view.onOrderDetailRefreshed();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The VolleyError is not inspected. A network failure only clears loading and
                    // signals that the detail was refreshed.
                    view.hideLoading();
                    view.onOrderDetailRefreshed();
                }
            }, orderId);
    }
}
