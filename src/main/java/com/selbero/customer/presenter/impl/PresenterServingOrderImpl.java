/*
 * Polls and shows a serving order's progress, and loads an order, reporting through
 * ServingOrderView. queryOrderStatus stores the order id, clears the destroyed flag and sends the
 * first status request. After each failed request, pollHandler schedules another attempt five
 * seconds later, whose message calls requestOrderStatus again; this repeats until destroy sets the
 * flag and removes pending messages. Successful replies go to successParser, which parses
 * APIOrderStatus and shows it without scheduling another request. attachView must come before any
 * other call.
 */
package com.selbero.customer.presenter.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServingOrder;
import com.selbero.customer.views.ServingOrderView;

import javax.inject.Inject;

public class PresenterServingOrderImpl implements PresenterServingOrder {

	private final ICustomerRequestApi requestApi;
    private final BuProcessor buProcessor;
	ServingOrderView view;
	
    /**
     * Set only by queryOrderStatus; requestOrderStatus and its retries read it, so retries use the
     * last queried id.
     */
    private String orderId;

    /**
     * Checked before each retry is scheduled; queryOrderStatus resets it to false, so polling can
     * restart after destroy.
     */
    private boolean destroyed;

    private final ErrorRespParser<ServingOrderView> errorParser = new ErrorRespParser<>();
    private final SuccessRespParser<ServingOrderView> successParser = new SuccessRespParser<>(
            new SuccessRespParser.ISuccessParserCallbak() {
                @Override
                public void onSuccess(ResponseData response) {
                    response.parseResult(APIOrderStatus.class);
                    APIOrderStatus statues = (APIOrderStatus) response.data;
                    view.showServingStatus(statues);
                }
            }
    );

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that creates the
     * presenter; each message triggers one status request.
     */
    Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            requestOrderStatus();
        }
    };

	@Inject
    public PresenterServingOrderImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
		this.requestApi = requestApi;
        this.buProcessor = buProcessor;
	}
	
	@Override
	public void init() {
		
	}
	
	@Override
	public void attachView(ServingOrderView view) {
		this.view = view;
        successParser.setView(view);
        errorParser.setView(view);
	}
	@Override
	public void detachView() {
		
	}

	//获取订单进度，请求失败时用handler在五秒后重试。
    final void requestOrderStatus() {
        requestApi.getOrderStatus(successParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!destroyed) {
                    // Only what-0 messages are ever sent, which is exactly what destroy checks for
                    // and removes.
                    pollHandler.sendEmptyMessageDelayed(0, 5 * 1000);
                }
            }
        }, orderId);

    }

    @Override
    public void destroy() {
        destroyed = true;
        if (null != pollHandler && pollHandler.hasMessages(0)) {
            pollHandler.removeMessages(0);
        }
    }

    @Override
    public void loadOrder(String orderId) {
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.loadOrder(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // Code 1 turns refreshing on; any other code, and a network failure, turn it off.
                if (response.status.code == 1) {
                        view.setServingRefreshing(true);
                } else {
                    view.setServingRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.setServingRefreshing(false);
            }
        }, orderId);
    }
    @Override
    public void queryOrderStatus(String orderId, boolean showLoading) {
        if (TextUtils.isEmpty(orderId)) {
            view.showError("get order status orderId is null");
            return;
        }
        this.orderId = orderId;
        destroyed = false;
        if (showLoading) {
            view.showToast("\u52a0\u8f7d\u4e2d...");
        }
        requestOrderStatus();
    }
}
