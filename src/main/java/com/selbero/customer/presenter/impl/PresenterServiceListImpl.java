/*
 * Loads the list of service products and decides how to present a chosen product to the
 * service-list view. loadServices sends a request whose successful reply goes to a success parser
 * built in the constructor, which converts the result into FB_APIProductList and shows it. A
 * network error shows the empty-list state instead. handleProducts branches on whether the product
 * has children and on its productType, and gates the childless cases on login through checkLogin.
 * attachView must run before any request, because both parsers and the callbacks read the view
 * field.
 */
package com.selbero.customer.presenter.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceList;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceListView;

public class PresenterServiceListImpl implements PresenterServiceList {

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferenceUtil;
    ServiceListView view;
    private final BuProcessor buProcessor;
    private ErrorRespParser<ServiceListView> errorRespParser = new ErrorRespParser<>();
    /**
     * This is built in the constructor because its callback needs the enclosing view field, which
     * it reads when the reply arrives, not when the callback is created.
     */
    private final SuccessRespParser<ServiceListView> successRespParser;

    public PresenterServiceListImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
        successRespParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData data) {
                view.hideLoading();
                // parseResult must run before the cast, because the cast assumes data.data now
                // holds an FB_APIProductList.
                data.parseResult(FB_APIProductList.class);
                FB_APIProductList productList = (FB_APIProductList) data.data;
                view.showServiceList(productList);
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void handleProducts(FB_APIProductInfoContainer container) {
        FB_Product productDto = container.productDto;

        // A product whose child list is null or empty goes through the login and type checks. A
        // product with children is shown together with them directly, with no login check.
        if (container.productDtoList == null || container.productDtoList.size() == 0) {
            if (!checkLogin()) {
                return;
            }

            // For type "1", the mediation order form is cleared, given this product's id as its
            // parent, and the service loading state is hidden. Type "2" shows the service error.
            // Any other type, for example "3", shows the product itself.
            if ("1".equals(productDto.productType)) {
                if (!checkLogin()) {
                    return;
                }

                clearParentProduct();

                buProcessor.getMediationOrderForm().setParentProductId(productDto.id);
                view.hideServiceLoading();

            } else if ("2".equals(productDto.productType)) {
                if (!checkLogin()) {
                    return;
                }
                view.showServiceError();
            } else {
                view.showService(container.productDto);
            }
        } else {
            view.showServiceWithChildren(productDto, container.productDtoList);
        }
    }

    /**
     * 检查用户是否已经登录
     *
     * @return true: 已经登录
     * false: 尚未登录
     */
    private boolean checkLogin() {
        // When the user is not logged in, this shows the login_is_invalid text and puts the view
        // back into its service loading state before returning false, so callers only need to
        // return.
        if (requestApi.isLoggedIn()) {
            return true;
        } else {
            view.showError(view.getContext().getString(R.string.login_is_invalid));
            view.showServiceLoading();
            return false;
        }
    }

    private void clearParentProduct() {
        // The form is cleared only if it exists; with no form, nothing happens.
        if (buProcessor.getMediationOrderForm() != null) {
            buProcessor.getMediationOrderForm().clear();
        }
    }

    @Override
    public void attachView(ServiceListView view) {
        this.view = view;
        // Both parsers get the view here, so requests sent before attachView have no view to
        // report to.
        errorRespParser.setView(this.view);
        view.showToast("");
        successRespParser.setView(this.view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadServices() {
        // requestMessages takes the success parser as its listener. On a Volley error the list is
        // shown as empty, not as an error message.
        requestApi.requestMessages(successRespParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.showServiceListEmpty();

            }
        });
    }
}
