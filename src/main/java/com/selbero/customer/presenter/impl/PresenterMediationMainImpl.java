/*
 * Drives the mediation order screen: it submits an order, tracks one current order id and turns
 * server responses and pushed events into calls on the attached MediationMainView. The field
 * orderId is the shared key. updateField events and the countdown act only when their id matches
 * it, and detachView clears it. setLoading(true) starts a one-second Handler countdown from 120
 * that cancels the order when it runs out, and lawyer or closing results remove the queued message
 * to stop it. A separate path fetches coupons and products and renders them only once both loaded
 * flags are set. attachView must run first, since most paths call the view.
 */
package com.selbero.customer.presenter.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.entity.APILawyerInfo;
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIPayResponseStatus;
import com.selbero.customer.entity.APIProductList;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.helper.OrderIdToPayIdHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMediationMain;
import com.selbero.customer.views.MediationMainView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.concurrent.atomic.AtomicInteger;

public class PresenterMediationMainImpl implements PresenterMediationMain {
    private final OrmLiteDBHelper dbHelper;

    private final ICustomerRequestApi requestApi;

    MediationMainView view;

    private final BuProcessor buProcessor;

    /**
     * Reports request failures to the view; attachView gives it the view, and loadAgent uses it as
     * its error listener.
     */
    private final ErrorRespParser<MediationMainView> errorParser = new ErrorRespParser<>();

    public PresenterMediationMainImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor,
                                      OrmLiteDBHelper dbHelper) {
        this.dbHelper = dbHelper;
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    /**
     * Countdown built on the creating thread's Looper. Each message 101 either reschedules itself
     * one second later and decrements retryCount, or cancels the order once the count falls below
     * 2. From scheduleRetry(120) the count runs 120, 119, ... 2, 1, so the cancel fires about 119
     * seconds after the first message.
     */
    Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    if (retryCount.get() < 2) {
                        if (pollHandler.hasMessages(101)) {
                            pollHandler.removeMessages(101);
                        }
                        // Uses the field orderId, so after detachView blanks it the cancel stops
                        // at the empty-id check.
                        cancelMediationOrder(orderId);
                    } else {
                        pollHandler.sendEmptyMessageDelayed(101, 1000);
                        retryCount.decrementAndGet();
                    }
                    break;
            }
        }
    };

    /***
     * 延长轮询时间，单位是秒
     * 
     * @param retry
     */
    public void scheduleRetry(int retry) {
        // Any queued tick is dropped first, so two countdowns never run at once; the new count
        // then starts from retry with an immediate message, and each later tick waits 1000 ms.
        if (pollHandler.hasMessages(101)) {
            pollHandler.removeMessages(101);
        }
        retryCount.set(retry);
        pollHandler.sendEmptyMessage(101);
    }

    @Override
    public void handleMessage(UserMessage msg) {
        // Persists an edited UserMessage by updating its existing row; the runtime DAO wraps SQL
        // errors in unchecked exceptions.
        RuntimeExceptionDao<UserMessage, ?> messageDao = dbHelper
                .getRuntimeExceptionDao(UserMessage.class);
        messageDao.update(msg);
    }

    // 正在轮询的订单号
    String orderId;

    // 轮询超时次数
    AtomicInteger retryCount = new AtomicInteger();

    // 是否正在请求订单
    boolean orderPending = false;

    // 优惠券列表
    APICouponList couponList;

    // 商品列表
    APIProductList productList;

    /**
     * Each flag is reset only by its own request (couponLoaded in cancelOrder, productLoaded in
     * refreshMediation), so a flag from an earlier round stays true until that request runs again.
     */
    boolean couponLoaded = false;

    boolean productLoaded = false;

    private boolean isDataLoaded() {
        if (productLoaded && couponLoaded) {
            return true;
        }
        return false;
    };

    /***
     * 优惠券和商品都加载完成后显示数据
     */
    final void tryRenderData() {
        // Runs after each list response; whichever arrives second passes this check and renders,
        // so arrival order does not matter.
        if (isDataLoaded()) {
            view.hideLoading();
            // A missing or empty product list ends the screen instead of showing coupons alone.
            if (productList == null
                    || productList.getProductList() == null
                    || productList.getProductList().size() == 0) {
                view.onMediationEnded();
            } else
                view.showCouponsAndProducts(couponList, productList);
        }
    }

    @Override
    public void attachView(MediationMainView view) {
        this.view = view;
        // The error parser needs the same view, so both are set here before any request goes out.
        this.errorParser.setView(view);
    }

    @Override
    public void loadMediation(String orderId) {
        view.showWarning(orderId);
        orderPending = false;
    }

    @Override
    public void updateField(String field, Object value) {
        // Each branch casts value to the type tied to its key and acts only when that object's id
        // equals the current orderId, so events for other or cleared orders are ignored.
        if ("com.selbero.customer.lawyer_info".equals(field)) {
            LawyerInfo lawyerInfo = (LawyerInfo) value;
            // A lawyer assignment stops the countdown so it cannot cancel an order that already
            // has a lawyer.
            if (lawyerInfo != null && !TextUtils.isEmpty(lawyerInfo.id) && !TextUtils.isEmpty(orderId)
                    && orderId.equals(lawyerInfo.orderId)) {
                if (pollHandler.hasMessages(101)) {
                    pollHandler.removeMessages(101);
                }
                view.showLawyerInfo(orderId, lawyerInfo);
                orderPending = false;
            }
        } else if ("com.selbero.customer.pay_status".equals(field)) {
            APIPayResponseStatus responseStatus = (APIPayResponseStatus) value;
            if (responseStatus != null && !TextUtils.isEmpty(responseStatus.orderId) && !TextUtils.isEmpty(orderId)
                    && orderId.equals(responseStatus.orderId)) {
                // Only a flag other than "1" is acted on; "1" leaves the screen as it is and the
                // countdown running.
                if (!"1".equals(responseStatus.flag)) {
                    view.showMediationError(303, orderId);
                    orderPending = false;
                }
            }
        } else if ("com.selbero.customer.mediation_first_success".equals(field)) {
            APIOrderAndPay ordereInfo = (APIOrderAndPay) value;
            if (ordereInfo != null && !TextUtils.isEmpty(ordereInfo.orderId) && !TextUtils.isEmpty(orderId)
                    && orderId.equals(ordereInfo.orderId)) {
                view.showLawyerId(orderId);
            }

        } else if ("com.selbero.customer.order_status".equals(field)) {
            // Any matching order-status event closes the order with status 303, whatever its
            // contents, and stops the countdown.
            APIOrderStatus orderStatus = (APIOrderStatus) value;
            if (orderStatus != null && !TextUtils.isEmpty(orderStatus.id) && !TextUtils.isEmpty(orderId)
                    && orderId.equals(orderStatus.id)) {
                view.showMediationError(303, orderId);
                orderPending = false;
                if (pollHandler.hasMessages(101)) {
                    pollHandler.removeMessages(101);
                }
            }
        }

    }

    @Override
    public void setLoading(boolean loading) {
        // true shows status 202, marks the order pending and starts the countdown from 120; false
        // shows status 201 and leaves a running countdown alone.
        if (loading) {
            view.showMediationError(202, orderId);
            orderPending = true;
            scheduleRetry(120);
        } else {
            view.showMediationError(201, orderId);
        }
    }

    @Override
    public void detachView() {
        orderPending = false;
        // Blanking orderId makes later events and countdown cancels for the old order fail their
        // id checks.
        orderId = "";
        if (pollHandler.hasMessages(101)) {
            pollHandler.removeMessages(101);
        }
    }

    @Override
    public void loadDetail(final String orderId) {
        // An empty id is rejected before any request is sent.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("request order status orderId is null");
            return;
        }

        requestApi.requestMediationOrder(new Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData data) {
                // Only code 1 is parsed; any other code, or a body without mediateProxy or its
                // status, goes to showError.
                if (data.status.code == 1) {
                    APIMediationOrder mediationOrder = data.parseResult(APIMediationOrder.class);
                    if (mediationOrder != null && mediationOrder.mediateProxy != null
                            && !TextUtils.isEmpty(mediationOrder.mediateProxy.status)) {
                        // The order-to-pay id mapping is saved before branching, so it is kept for
                        // every status, recognised or not.
                        OrderIdToPayIdHelper.getInstance().savePayId(mediationOrder.mediateProxy.id,
                                mediationOrder.mediateProxy.payId);
                        // Example: "521" stops the countdown and shows the lawyer, "502" re-shows
                        // status 202 and keeps the countdown running, and "503", "504" or "510"
                        // show the closing status 303.
                        switch (Integer.parseInt(mediationOrder.mediateProxy.status)) {
                            case 501:
                                view.showMediationOrder(mediationOrder.mediateProxy);
                                break;
                            case 502:
                                // The 202 and 303 branches pass the presenter's orderId field,
                                // while the lawyer branches pass the id this request was made
                                // with.
                                view.showMediationError(202, PresenterMediationMainImpl.this.orderId);
                                break;
                            case 503:
                            case 504:
                            case 510:
                                view.showMediationError(303, PresenterMediationMainImpl.this.orderId);
                                orderPending = false;
                                break;
                            case 521:
                                if (pollHandler.hasMessages(101)) {
                                    pollHandler.removeMessages(101);
                                }
                                view.showLawyerInfo(orderId, mediationOrder.mediateProxy.lawyerInfo);
                                orderPending = false;
                                break;
                            case 522:
                            case 523:
                            case 531:
                                // Statuses 522, 523 and 531 show the id without lawyer details and
                                // stop the countdown.
                                view.showLawyerId(orderId);
                                if (pollHandler.hasMessages(101)) {
                                    pollHandler.removeMessages(101);
                                }
                                orderPending = false;
                                break;
                            default:
                                view.showError("mediationOrder status  is error  value = "
                                        + mediationOrder.mediateProxy.status);
                                break;
                        }
                    } else {
                        view.showError("APIMediationOrder is null");
                    }
                } else {
                    view.showError("mediationOrder responseData.status.code error");
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, orderId);
    }

    @Override
    public void destroy() {
        if (pollHandler.hasMessages(101)) {
            pollHandler.removeMessages(101);
        }
    }

    @Override
    public void cancelOrder(String orderId) {
        // Clears couponLoaded so tryRenderData waits for this response, then requests the coupon
        // list with the fixed argument "1".
        couponLoaded = false;
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.requestCouponList(new Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData data) {
                if (data.status.code == 1) {
                    couponLoaded = true;
                    // The result is read back from data.data after parseResult, as the cast
                    // expects; couponLoaded is already set, so tryRenderData counts it.
                    data.parseResult(APICouponList.class);
                    couponList = (APICouponList) data.data;
                    tryRenderData();
                } else {
                    view.hideLoading();
                    view.onMediationEnded();
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.onMediationEnded();
            }
        }, "1");
    }

    @Override
    public void loadList() {
        // Status 100 marks the submit as started; it ends in 102 with the new id, or 101 with the
        // server message or an empty string.
        view.showMediationError(100, "");
        requestApi.submitMediationOrder(new Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData data) {
                if (data.status.code == 1) {
                    APIOrderAndPay orderAndPay = data.parseResult(APIOrderAndPay.class);
                    if (orderAndPay != null && !TextUtils.isEmpty(orderAndPay.orderId)) {
                        OrderIdToPayIdHelper.getInstance().savePayId(orderAndPay.orderId, orderAndPay.payId);
                        // From here the new id is the key that updateField events and the
                        // countdown match against.
                        orderId = orderAndPay.orderId;
                        view.showMediationError(102, orderAndPay.orderId);
                        loadMediation(orderId);
                    } else {
                        view.showMediationError(101, "");
                    }
                } else {
                    view.showMediationError(101, data.status.message);
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                view.showMediationError(101, "");
            }
        }, buProcessor.getMediationOrderForm());
    }

    @Override
    public void submitMediation(String enterId) {
        // Only adopts an existing id as the current order; no request is made.
        orderId = enterId;
    }

    @Override
    public void refreshMediation() {
        productLoaded = false;
        MediationOrderForm form = buProcessor.getMediationOrderForm();
        // Without a form carrying a parent product id, no request is made and the screen ends at
        // once.
        if (form != null && !TextUtils.isEmpty(form.getParentProductId())) {
            view.showToast(view.getContext().getString(R.string.loading));
            requestApi.requestProductList(new Listener<ResponseData>() {

                @Override
                public void onResponse(ResponseData data) {
                    if (data.status.code == 1) {
                        productLoaded = true;
                        data.parseResult(APIProductList.class);
                        productList = (APIProductList) data.data;
                        // A null list is replaced by a new object so tryRenderData receives a
                        // non-null value.
                        if (productList == null) {
                            productList = new APIProductList();
                        }
                        tryRenderData();
                    } else {
                        view.hideLoading();
                        view.onMediationEnded();
                    }
                }
            }, new ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    view.hideLoading();
                    view.onMediationEnded();
                }
            }, form.getParentProductId());
        } else {
            view.showError("parentProductId is null");
            view.onMediationEnded();
        }
    }

    public void cancelMediationOrder(String orderId) {
        // Reached when the countdown runs out; an empty id means the order was cleared, so only an
        // error is shown.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("request cancelMediationOrder orderId is null");
            return;
        }
        requestApi.cancelMediation(new Listener<ResponseData>() {

            @Override
            public void onResponse(ResponseData data) {
                // Codes 1, 5024 and any unlisted code close the order with status 303; 5025
                // changes nothing and the order stays pending; 5026 shows the lawyer from the body
                // instead.
                if (data.status.code == 1) {
                    view.showMediationError(303, "");
                    orderPending = false;
                } else {
                    if (data.status.code == 5024) {
                        view.showMediationError(303, "");
                        orderPending = false;
                    } else if (data.status.code == 5025) {
                        // 5025 不做处理
                    } else if (data.status.code == 5026) {
                        // The lawyer is shown under the presenter's orderId field rather than the
                        // argument passed in.
                        APILawyerInfo lawyerInfo = data.parseResult(APILawyerInfo.class);
                        view.showLawyerInfo(PresenterMediationMainImpl.this.orderId, lawyerInfo.lawyerInfo);
                        orderPending = false;
                    } else {
                        view.showMediationError(303, "");
                        orderPending = false;
                    }
                }
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the order's state is re-read through loadDetail, whose
                // status switch decides what to show.
                loadDetail(PresenterMediationMainImpl.this.orderId);
            }
        }, orderId, "");
    }

    @Override
    public void loadAgent() {
        requestApi.requestSettings(new Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                // Loading is hidden and the body parsed before the code is checked; code 1 shows
                // the order and pay info, any other code shows the server message.
                APIOrderAndPay orderInfo = data.parseResult(APIOrderAndPay.class);
                if (data.status.code == 1) {
                    view.showOrderAndPay(orderInfo);
                } else {
                    view.showError(data.status.message);
                }
            }
        }, errorParser);
    }

}
