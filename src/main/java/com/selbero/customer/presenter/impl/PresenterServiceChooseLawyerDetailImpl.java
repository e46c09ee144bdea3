/*
 * Presents one lawyer's quote for an order and three actions on it: loading the detail, choosing
 * the lawyer and contacting the lawyer. Each method reads ids from the FB_LawyerInfo it is given,
 * sends one request through the request API and maps the reply's status code onto view calls. In
 * all three, code 1 is success and 5021 leads to showDetailLoading. attachView must run first,
 * because each method touches the view at once and again in its callbacks. chooseLawyer and
 * contactLawyer pass the shared error parser as their error listener, while loadLawyerDetail
 * supplies its own.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.nservice.FB_APIChoiceLawyerSuccessInfo;
import com.selbero.customer.entity.nservice.FB_LawyerDetailInfo;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceChooseLawyerDetail;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceChooseLawyerDetailView;

public class PresenterServiceChooseLawyerDetailImpl implements PresenterServiceChooseLawyerDetail {

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil preferenceUtil;
    private final BuProcessor buProcessor;
    private ErrorRespParser<ServiceChooseLawyerDetailView> errorParser = new ErrorRespParser<>();

    ServiceChooseLawyerDetailView view;

    public PresenterServiceChooseLawyerDetailImpl(ICustomerRequestApi requestApi, SharePreferenceUtil preferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.preferenceUtil = preferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    @Override
    public void loadLawyerDetail(final FB_LawyerInfo info) {
        this.view.showToast("");

        // The detail is keyed by orderId and lawyerFabaoId; chooseLawyer sends lawyerId instead.
        requestApi.requestLawyerDetail(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                if(response.status.code == 1){
                    response.parseResult(FB_LawyerDetailInfo.class);
                    FB_LawyerDetailInfo detailInfo = (FB_LawyerDetailInfo) response.data;
                    // A success reply still counts as a failure when the parsed detail is null or
                    // has no orderId. Then a fixed error text is shown and onLawyerChosen is
                    // called, the same path a network error takes.
                    if(detailInfo != null && !TextUtils.isEmpty(detailInfo.orderId)){
                        view.showLawyerDetail(detailInfo);
                    }else {
                        view.showError("获取报价详情失败");
                        view.onLawyerChosen();
                    }
                }else if(response.status.code == 5021){
                    view.showDetailLoading();
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors hide loading and call onLawyerChosen without any message.
                view.hideLoading();
                view.onLawyerChosen();
            }
        }, info.orderId, info.lawyerFabaoId);
    }

    @Override
    public void chooseLawyer(final FB_LawyerInfo info) {
        this.view.showToast("");

        // Choosing sends orderId with lawyerId, and failed requests go to errorParser, which
        // attachView bound to this view.
        requestApi.requestChooseLawyer(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // On success the detail progress is hidden and a fixed waiting text is shown
                // through showError.
                if(response.status.code == 1){
                    view.hideDetailLoading();
                    view.showError("请等待对方给您拨打电话");
                }else if(response.status.code == 5021){
                    view.showDetailLoading();
                }else if(response.status.code == 5039){
                    view.showError(response.status.message);
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                }
            }
        }, errorParser, info.orderId, info.lawyerId);
    }

    @Override
    public void contactLawyer(final FB_LawyerInfo info) {
        this.view.showToast("");

        // Contacting sends orderId with lawyerFabaoId, the same pair loadLawyerDetail uses.
        requestApi.requestContactLawyer(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                if(response.status.code == 1){
                    response.parseResult(FB_APIChoiceLawyerSuccessInfo.class);
                    // This local info shadows the method parameter; from here on it is the parsed
                    // reply, not the lawyer passed in.
                    FB_APIChoiceLawyerSuccessInfo info = (FB_APIChoiceLawyerSuccessInfo) response.data;

                    // Success needs a non-empty groupId. The view gets the parsed info first, then
                    // the fixed success text.
                    if(info != null && !TextUtils.isEmpty(info.groupId)){
                        view.showChoiceSuccess(info);
                        view.showError("选择成功");
                    }else {
                        view.showError("选择失败");
                    }
                }else if(response.status.code == 5021){
                    view.showDetailLoading();
                }else if(response.status.code == 5040){
                    // Code 5040 calls showDetailError without showing the server message.
                    view.showDetailError();
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                }
            }
        }, errorParser, info.orderId, info.lawyerFabaoId);
    }

    @Override
    public void attachView(ServiceChooseLawyerDetailView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

}
