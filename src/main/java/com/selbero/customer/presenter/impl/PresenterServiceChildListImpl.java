/*
 * Presents the child products of a category. loadChildren fetches them through the request API and
 * hands the parsed list to the attached view. selectChild lets the view open a product only when
 * the request API reports a logged-in user. attachView must come before either call, since both
 * use the view field, and it binds the error parser to the same view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_APIProductChildrenList;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceChildList;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceChildListView;
import com.selbero.customer.views.ServiceListView;

public class PresenterServiceChildListImpl implements PresenterServiceChildList {

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil preferenceUtil;
    private final BuProcessor buProcessor;
    private ErrorRespParser<ServiceChildListView> errorParser = new ErrorRespParser<>();;
    private SuccessRespParser<ServiceListView> childListParser;
    ServiceChildListView view;

    public PresenterServiceChildListImpl(ICustomerRequestApi requestApi, SharePreferenceUtil preferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.preferenceUtil = preferenceUtil;
        this.buProcessor = buProcessor;

        childListParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData response) {

            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServiceChildListView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    @Override
    public void loadChildren(String catId) {
        requestApi.requestProductChildren(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // Code 1 parses the payload into FB_APIProductChildrenList before the cast; other
                // codes show the server message only when it is non-empty.
                if(response.status.code == 1){
                    response.parseResult(FB_APIProductChildrenList.class);
                    FB_APIProductChildrenList productList = (FB_APIProductChildrenList) response.data;

                    view.showChildList(productList);
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only hides loading; the list stays as it was and no error is
                // shown.
                view.hideLoading();
            }
        },catId);
    }

    @Override
    public void selectChild(FB_Product product) {
        // The login check is synchronous. When it fails, the view gets the login_is_invalid string
        // from its own context and switches to the empty list state.
        if(requestApi.isLoggedIn()){
            view.showChildProduct(product);
        }else {
            view.showError(view.getContext().getString(R.string.login_is_invalid));
            view.showChildListEmpty();
        }
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

}
