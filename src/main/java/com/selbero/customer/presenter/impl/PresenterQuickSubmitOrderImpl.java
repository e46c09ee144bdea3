/*
 * Drives quick order submission. loadProduct and selectProduct fetch the product list and the
 * coupon list separately, each setting its own flag. notifyIfReady updates the view only after
 * both flags are true. submitOrder copies fields from the shared OrderForm held by BuProcessor
 * into one request and routes the reply by status code. validateInput reports typed text to the
 * server and ignores the reply. attachView must come first, because it gives both this class and
 * errorParser their view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.entity.APISubmitOrder;
import com.selbero.customer.entity.Coupon;
import com.selbero.customer.entity.OrderForm;
import com.selbero.customer.entity.OrderFromArticleInfo;
import com.selbero.customer.entity.Product;
import com.selbero.customer.helper.OrderIdToPayIdHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterQuickSubmitOrder;
import com.selbero.customer.utils.TimeUtil;
import com.selbero.customer.views.QuickSubmitOrderView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PresenterQuickSubmitOrderImpl implements PresenterQuickSubmitOrder {

    public PresenterQuickSubmitOrderImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
    }

    private final ICustomerRequestApi requestApi;
    final BuProcessor buProcessor;
    QuickSubmitOrderView view;
    /**
     * Receives the view in attachView and serves as the error listener for submitOrder.
     */
    private final ErrorRespParser<QuickSubmitOrderView> errorParser = new ErrorRespParser<>();
    /**
     * Each load method sets its flag to false before its request and back to true only on status
     * code 1. A failure leaves the flag false and ends the flow through onSubmitSuccess instead.
     */
    boolean couponsLoaded = false;
    boolean productsLoaded = false;

    private boolean isDataReady() {
        return productsLoaded && couponsLoaded;
    }

    ArrayList<Product> productList;

    // 优惠券和产品列表都加载完成后再刷新界面
    final void notifyIfReady() {
        // Called from both success callbacks, so whichever response arrives second triggers the
        // view update.
        if (isDataReady()) {
            view.hideLoading();
            // A null list, for example when getProductList() returned null, closes the flow
            // through onSubmitSuccess instead of showing products.
            if (productList == null)
                view.onSubmitSuccess();
            else
                view.showSubmitProducts(productList);
        }
    }


    @Override
    public void init() {

    }

    @Override
    public void submitOrder(final Product simpleProduct, Coupon coupon) {
        // With no OrderForm the order cannot be built, so an error is shown and nothing is sent.
        OrderForm orderForm = buProcessor.getOrderForm();
        if (orderForm == null) {
            view.showError("下单异常，请联系客服");
            return;
        } else {
            // The chosen product and coupon are written into the shared form before validation. A
            // null product therefore still leaves the form updated when the method returns with
            // the error.
            buProcessor.getOrderForm().setmProduct(simpleProduct);
            buProcessor.getOrderForm().setCoupon(coupon);
            if (buProcessor.getOrderForm().getmProduct() == null) {
                view.showError("请选择咨询律师类型");
                return;
            }
        }
        final String simpleproductId;
        String productId = "";
        String userTicketId = "";
        // These are the defaults sent when the matching form field is empty: type "100", "0" for
        // self consultation, and "0" for not a follow-up.
        String talkNetype = "100";//咨询类型
        String isProxy = "0";//0自己咨询
        String parentoId = "";//主订单id
        String isAnewAsk = "0";//是否是追问订单
        String userMobile = "";//用户专属下单手机号
        String user_addcontent = "";//用户补充内容
        // simpleproductId comes from the form's simple product, while productId comes from the
        // product just chosen. Both are sent.
        if (orderForm.getSimpleProduct() != null) {
            simpleproductId = orderForm.getSimpleProduct().productId;
        } else {
            simpleproductId = "";
        }
        if (orderForm.getmProduct() != null) {
            productId = orderForm.getmProduct().productId;
        }
        // The coupon is sent only when it has a non-empty ticketId. Otherwise userTicketId stays
        // "".
        if (orderForm.getCoupon() != null && !TextUtils.isEmpty(orderForm.getCoupon().ticketId)) {
            userTicketId = orderForm.getCoupon().ticketId;
        }
        if (!TextUtils.isEmpty(orderForm.getDialect())) {
            talkNetype = orderForm.getDialect();
        }
        if (!TextUtils.isEmpty(orderForm.getProxyFlag())) {
            isProxy = orderForm.getProxyFlag();
        }
        if (!TextUtils.isEmpty(orderForm.getIsAnewAsk())) {
            isAnewAsk = orderForm.getIsAnewAsk();
        }
        if (!TextUtils.isEmpty(orderForm.getUser_addcontent())) {
            user_addcontent = orderForm.getUser_addcontent();
        }
        if (!TextUtils.isEmpty(orderForm.getOrderParentId())) {
            parentoId = orderForm.getOrderParentId();
        }
        if (!TextUtils.isEmpty(orderForm.getPhone())) {
            userMobile = orderForm.getPhone();
        }
        // An empty or null contract id is stored as "", so the last argument of the request is
        // never null.
        if (TextUtils.isEmpty(orderForm.getContractId())) {
            orderForm.setContractId("");
        }
        view.showToast("正在提交订单...");
        requestApi.submitOrder(new Response.Listener<ResponseData>() {
                                   @Override
                                   public void onResponse(ResponseData response) {
                                       view.hideLoading();
                                       // Code 1 with an order id and a payId saves the mapping and
                                       // shows the result. With an id but no payId,
                                       // showSubmitError gets the id, and the mapping is still
                                       // saved with the empty payId. A missing order or id shows
                                       // "order failed".
                                       if (response.status.code == 1) {
                                           APISubmitOrder order = response.parseResult(APISubmitOrder.class);
                                           if (null != order && !TextUtils.isEmpty(order.id)) {
                                               if (!TextUtils.isEmpty(order.payId)) {
                                                   OrderIdToPayIdHelper.getInstance().savePayId(order.id, order.payId);
                                                   view.showSubmitResult(order);
                                               } else {
                                                   view.showSubmitError(order.id);
                                                   OrderIdToPayIdHelper.getInstance().savePayId(order.id, order.payId);
                                               }
                                           } else {
                                               view.showError("下单失败");
                                           }
                                       } else if (response.status.code == 5001) {
                                           APISubmitOrder apiSubmitOrder = response.parseResult(APISubmitOrder.class);
                                           if (null != apiSubmitOrder) {
                                               OrderIdToPayIdHelper.getInstance().savePayId(apiSubmitOrder.id, apiSubmitOrder.payId);
                                               view.showSubmitDetail(apiSubmitOrder);
                                           } else {
                                               view.showError("下单失败");
                                           }
                                       } else {
                                           // Any other code is shown as a warning using the
                                           // server's message.
                                           view.showSubmitWarning(response.status.message);
                                       }
                                   }
                               }, errorParser, simpleproductId, productId, userTicketId, talkNetype, isProxy, parentoId, isAnewAsk, userMobile, user_addcontent, orderForm.getContractId()
        );
    }

    @Override
    public void attachView(QuickSubmitOrderView view) {
        this.view = view;
        this.errorParser.setView(view);
    }

    @Override
    public void selectProduct(String productId) {
        // Only the coupon flag is reset here, so the product flag from an earlier loadProduct
        // still counts toward readiness. The coupon list is requested with "0", and the productId
        // argument is not used.
        couponsLoaded = false;
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.requestCouponList(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                if (response.status.code == 1) {
                    couponsLoaded = true;
                    response.parseResult(APICouponList.class);
                    APICouponList couponList = (APICouponList) response.data;
                    if (couponList != null) {
                        // getOrderForm() must be non-null here, or this line throws.
                        buProcessor.getOrderForm().setCouponList(couponList.couponList);
                    }
                    notifyIfReady();
                } else {
                    // A failed status ends the flow without setting couponsLoaded.
                    view.hideLoading();
                    view.onSubmitSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.onSubmitSuccess();
            }
        }, "0");
    }

    //上报下单输入框输入的内容,不处理后台回应
    @Override
    public void validateInput(String id, String input) {
        String userId = requestApi.getUserId();
        // The record holds the user id, the input, the field id, "1" and the current time
        // formatted as yyyy-MM-dd HH:mm:ss. It is sent as Gson JSON.
        OrderFromArticleInfo articleInfo = new OrderFromArticleInfo(userId, input, id, "1", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        requestApi.submitOrderInput(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, new Gson().toJson(articleInfo));

    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadProduct() {
        // Only the product flag is reset here, so a coupon list loaded earlier still counts toward
        // readiness.
        productsLoaded = false;
        OrderForm orderForm = buProcessor.getOrderForm();
        final String simpleproductId;

        // The request is made only when the form and its simple product exist. Otherwise an error
        // is shown and the flow is closed through onSubmitSuccess.
        if (orderForm != null && orderForm.getSimpleProduct() != null) {
            simpleproductId = orderForm.getSimpleProduct().productId;
            view.showToast(view.getContext().getString(R.string.loading));
            requestApi.requestProductList(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData response) {
                    if (response.status.code == 1) {
                        productsLoaded = true;
                        response.parseResult(APIProductList.class);
                        APIProductList productList = (APIProductList) response.data;
                        // A null payload is replaced by an empty APIProductList so that
                        // getProductList() can be called.
                        if (productList == null) {
                            productList = new APIProductList();
                        }
                        // The qualified this is needed because the local productList hides the
                        // field.
                        PresenterQuickSubmitOrderImpl.this.productList = productList.getProductList();
                        notifyIfReady();
                    } else {
                        view.hideLoading();
                        view.onSubmitSuccess();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.hideLoading();
                    view.onSubmitSuccess();
                }
            }, simpleproductId);
        } else {
            view.showError("SimpleProduct is null");
            view.onSubmitSuccess();
        }
    }
}
