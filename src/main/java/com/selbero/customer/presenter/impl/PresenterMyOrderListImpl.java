/*
 * Presenter behind the user's order screens. It loads several kinds of order list through the
 * request API, sends a selected order or an incoming jump message to the matching view screen, and
 * clears the mediation order form cached in the BuProcessor. Each list loader follows one pattern:
 * show a loading toast, send the request, and hide loading on any reply. Then, on status code 1,
 * it parses the result into its list type and passes the list to the view; otherwise it signals
 * onOrderCancelled. attachView must run before any method that uses the view, including the
 * asynchronous callbacks.
 */
package com.selbero.customer.presenter.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.entity.APIContractList;
import com.selbero.customer.entity.APIMediationOrderList;
import com.selbero.customer.entity.APIOrderList;
import com.selbero.customer.entity.nservice.FB_APIOrderList;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMyOrderList;
import com.selbero.customer.views.MyOrderView;

import java.util.ArrayList;

public class PresenterMyOrderListImpl implements PresenterMyOrderList {

    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    /**
     * Package-visible and set only by attachView. Callbacks read this field when the reply
     * arrives, so the view attached at that moment receives the result.
     */
    MyOrderView view;

    public PresenterMyOrderListImpl(ICustomerRequestApi api, BuProcessor buProcessor) {
        this.api = api;
        this.buProcessor = buProcessor;
    }


    @Override
    public void init() {

    }


    @Override
    public void handleJumpMessage(MyServiceJumpPlaceOrderMessage message){
        // Only buType 101, 102 and 103 are handled; any other value does nothing.
        if("101".equals(message.getBuType())){

            // For 101, the cached order form is cleared before the new parent product id is set,
            // so no older product data stays in it. An empty parent id leaves the form untouched.
            if(!TextUtils.isEmpty(message.getParentProductId())) {
                clearProductCache();
                buProcessor.getMediationOrderForm().setParentProductId(message.getParentProductId());
                view.onOrderCompleted();
            }
        }else if("102".equals(message.getBuType())){

            view.hideOrders();
        }else if("103".equals(message.getBuType())){

            if(!TextUtils.isEmpty(message.getProductId())) {
                FB_Product product = new FB_Product();
                product.id = message.getProductId();
                // For 103, a missing parent id is stored as an empty string rather than null.
                if (TextUtils.isEmpty(message.getParentProductId())) {
                    product.parentId = "";
                } else {
                    product.parentId = message.getParentProductId();
                }
                view.showServiceProduct(product);
            }
        }

    }

    /**
     * Skips the clear when the processor holds no order form.
     */
    private void clearProductCache() {
        if(buProcessor.getMediationOrderForm()!=null ) {
            buProcessor.getMediationOrderForm().clear();
        }
    }

    @Override
    public void selectOrder(FB_Order order) {
        if (order!=null&&!TextUtils.isEmpty(order.state)) {
            // A state that cannot be parsed leaves status at 0. Zero matches no case and fails the
            // default's greater-than-9 check, so nothing is shown. The same holds for unlisted
            // values such as -3.
            int status= 0;
            try {
                status = Integer.parseInt(order.state);
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (status){
                case -2:
                case -1:
                case -4:
                case -5:
                    view.showError("订单超时");
                    break;
                case 1:
                    view.showServiceOrder(order);
                    break;

                case -8:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    view.showServiceOrderItem(order);
                    break;
                case 9:
                case 10:
                    // Orders with no groupId open the status screen, and grouped orders open the
                    // item screen. Example: state 10 with an empty groupId calls
                    // showServiceOrderStatus.
                    if(TextUtils.isEmpty(order.groupId)) {
                        view.showServiceOrderStatus(order);
                    }else {
                        view.showServiceOrderItem(order);
                    }
                    break;
                default:
                    // States above 10 follow the same groupId rule as 9 and 10. Example: state 15
                    // with a groupId set calls showServiceOrderItem.
                    if(status>9) {
                    if(TextUtils.isEmpty(order.groupId)) {
                        view.showServiceOrderStatus(order);
                    }else {
                        view.showServiceOrderItem(order);
                    }
                }

            }
        } else {
            // Both a null order and an empty state end up here.
            view.showError("fb_order.state is null");
        }
    }




    @Override
    public void attachView(MyOrderView view) {
        this.view = view;
    }


    @Override
    public void loadOrders(String orderId) {
        // Does no loading itself: the order id goes to the view in a Bundle under the key orderId
        // for the detail screen.
        Bundle b = new Bundle();
        b.putString("orderId",orderId);
        view.openOrderDetail(b);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }




    @Override
    public void refreshOrders() {

        // Shows the loading text, then requests the order list with the fixed argument 0; the
        // reply arrives later on the listeners below.
        view.showToast(view.getContext().getString(R.string.loading));
        //调用API获取订单列表
        api.requestByIdG(
                new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData response) {
                        view.hideLoading();
                        if (response.status.code == 1) {
                            response.parseResult(APIOrderList.class);
                            // The result is read back from response.data after parseResult. A null
                            // is replaced by an empty APIOrderList, so showOrders is still called.
                            APIOrderList data = (APIOrderList) response.data;
                            if (null == data) {
                                data = new APIOrderList();
                            }
                            view.showOrders(data.listData);
                        } else {
                            // A failure code signals onOrderCancelled only when the reply carries
                            // a message; with an empty message, the view just hides loading.
                            if (!TextUtils.isEmpty(response.status.message)) {
                                  view.onOrderCancelled();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A Volley error also hides loading and signals onOrderCancelled.
                        view.hideLoading();
                        view.onOrderCancelled();

                    }
                }, "0");



    }

    @Override
    public void loadMoreOrders() {

        // Loads mediation orders through requestFavorites, parses them into APIMediationOrderList,
        // and handles the reply the same way as refreshOrders.
        view.showToast(view.getContext().getString(R.string.loading));

        api.requestFavorites(
                new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData response) {
                        view.hideLoading();
                        if (response.status.code == 1) {
                            response.parseResult(APIMediationOrderList.class);
                            APIMediationOrderList data = (APIMediationOrderList) response.data;
                            if (null == data) {
                                data = new APIMediationOrderList();
                            }
                            view.showMediationOrders(data.listData);
                        } else {
                            if (!TextUtils.isEmpty(response.status.message)) {
                                view.onOrderCancelled();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.hideLoading();
                        view.onOrderCancelled();

                    }
                });

    }

    @Override
    public void cancelOrder(){

        // Requests the service order list through requestWallet and shows its orderList; nothing
        // in this method changes an order.
        view.showToast(view.getContext().getString(R.string.loading));

        api.requestWallet(
                new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData response) {
                        view.hideLoading();
                        if (response.status.code == 1) {
                            response.parseResult(FB_APIOrderList.class);
                            FB_APIOrderList data = (FB_APIOrderList) response.data;
                            if (null == data) {
                                data = new FB_APIOrderList();
                            }
                            view.showServiceOrders(data.orderList);
                        } else {
                            if (!TextUtils.isEmpty(response.status.message)) {
                                view.onOrderCancelled();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.hideLoading();
                        view.onOrderCancelled();

                    }
                });



    }

    @Override
    public void loadPendingOrders() {

        // Requests contracts with the fixed arguments 1 and 100.
        view.showToast(view.getContext().getString(R.string.loading));
        api.requestPendingOrders(
                new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData response) {
                        view.hideLoading();
                        if (response.status.code == 1) {
                            response.parseResult(APIContractList.class);
                            APIContractList data = (APIContractList) response.data;
                            // A null result or a null contractList is replaced with an empty list,
                            // so showOrderContracts never receives null.
                            if (null == data||data.contractList==null) {
                                data = new APIContractList();
                                data.contractList = new ArrayList<>();
                            }
                            view.showOrderContracts(data.contractList);
                        } else {

                            // Unlike the other loaders, any failure code here signals
                            // onOrderCancelled, whether or not a message is present.
                            view.onOrderCancelled();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.hideLoading();
                        view.onOrderCancelled();

                    }
                }, "1","100");

    }


}
