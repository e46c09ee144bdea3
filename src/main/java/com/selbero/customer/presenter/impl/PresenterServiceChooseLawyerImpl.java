/*
 * Presents the lawyer list for an order and runs a one-second countdown on a Handler bound to the
 * looper of the thread that creates the presenter. loadLawyers fetches and shows the list, and
 * when orderState is "1" with a non-empty orderSendTime it starts the countdown from that value.
 * The count lives in an AtomicInteger shared by startCountdown and the handler. destroy removes
 * any pending tick, which stops further view calls from the loop. attachView must be called before
 * loadLawyers.
 */
package com.selbero.customer.presenter.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.entity.nservice.FB_APILawyerList;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceChooseLawyer;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.utils.ValueUtil;
import com.selbero.customer.views.ServiceChooseLawyerView;

import java.util.concurrent.atomic.AtomicInteger;

public class PresenterServiceChooseLawyerImpl implements PresenterServiceChooseLawyer {

    ServiceChooseLawyerView view;

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil preferenceUtil;
    private final BuProcessor buProcessor;
    private ErrorRespParser<ServiceChooseLawyerView> errorParser = new ErrorRespParser<>();
    /**
     * Seconds left; set by startCountdown and decremented once per tick by the handler.
     */
    AtomicInteger countdown = new AtomicInteger();

    public PresenterServiceChooseLawyerImpl(ICustomerRequestApi requestApi, SharePreferenceUtil preferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.preferenceUtil = preferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServiceChooseLawyerView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    // Ticks once per second, passing the remaining seconds to the view until the countdown reaches zero
    Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Example: starting from 3, the first tick runs at once and passes 2, then 1
                    // and 0 follow a second apart. The next tick sees 0 and calls
                    // showLawyerLoading without scheduling another, which ends the loop.
                    if(countdown.get() < 1){
                        if(countdownHandler.hasMessages(0)){
                            countdownHandler.removeMessages(0);
                        }

                        view.showLawyerLoading();
                    }else {
                        view.onLawyerSelected(countdown.decrementAndGet());
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
            }
        }
    };

    private void startCountdown(int time){
        // Removing queued ticks first keeps a restart from running two loops that would each
        // decrement the same counter.
        if(countdownHandler.hasMessages(0)){
            countdownHandler.removeMessages(0);
        }

        countdown.set(time);
        // The first tick is sent with no delay, so the view gets time minus one right away.
        countdownHandler.sendEmptyMessage(0);
    }

    @Override
    public void loadLawyers(final String orderId) {
        requestApi.requestLawyerList(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                if(response.status.code == 1){
                    response.parseResult(FB_APILawyerList.class);
                    FB_APILawyerList lawyerList = (FB_APILawyerList) response.data;
                    view.showLawyerList(lawyerList);

                    // Only state "1" with a non-empty send time starts the countdown. State "1"
                    // with an empty time leaves the view as is, and any other state or a null list
                    // hides the lawyer loading.
                    if(lawyerList != null && "1".equals(lawyerList.orderState)){
                        if(lawyerList != null && !TextUtils.isEmpty(lawyerList.orderSendTime)){
                            view.showLawyerError();
                            startCountdown(ValueUtil.i(lawyerList.orderSendTime));
                        }
                    }else{
                        view.hideLawyerLoading();
                    }
                }else if(response.status.code == 5021){
                    // Code 5021 shows the empty list state; no branch in this presenter calls
                    // hideLoading.
                    view.showLawyerListEmpty();
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                }
            }
        }, errorParser, orderId);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {
        // Dropping the pending tick ends the countdown, so the handler stops calling the view
        // after destroy.
        if(countdownHandler.hasMessages(0)){
            countdownHandler.removeMessages(0);
        }
    }

}
