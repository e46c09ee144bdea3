/*
 * Runs a waiting screen for an order: a once-per-second countdown driven by a Handler, plus
 * requests that check a lawyer's status, pick a lawyer automatically or by choice, and cancel the
 * order. The remaining count lives in an AtomicInteger that startCountdown sets and each tick
 * decrements. A successful lawyer selection removes the pending tick, which ends the countdown.
 * attachView must precede any call, because the handler and every callback use the stored view,
 * and errorParser reports request failures to it.
 */
package com.selbero.customer.presenter.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.entity.APILawyerInfo;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.LawyerStatus;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterWaitingOrder;
import com.selbero.customer.views.WaitingOrderView;

import java.util.concurrent.atomic.AtomicInteger;

public class PresenterWaitingOrderImpl implements PresenterWaitingOrder {
    @Override
    public void init() {

    }

    @Override
    public void attachView(WaitingOrderView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    @Override
    public void destroy() {
        // Pending ticks are removed so the handler stops posting updates to the view after
        // teardown.
        stopCountdown();
    }

    @Override
    public void detachView() {

    }

    private final ICustomerRequestApi requestApi;
    private final BuProcessor buProcessor;
    /**
     * Seconds left on the countdown; startCountdown overwrites it.
     */
    AtomicInteger countdown = new AtomicInteger();
    private final ErrorRespParser<WaitingOrderView> errorParser = new ErrorRespParser<>();
    WaitingOrderView view;

    // Ticks once per interval, showing the remaining time until the countdown reaches zero.
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    // Below 1, the loop ends: no further tick is posted and the waiting view is
                    // hidden. For example, startCountdown(3) shows 2, 1 and 0 one second apart,
                    // and the next tick hides the view.
                    if (countdown.get() < 1) {
                        if(countdownHandler.hasMessages(MSG_TICK))
                        {
                            countdownHandler.removeMessages(MSG_TICK);
                        }
                        view.hideWaiting();
                    }
                    else
                    {

                        // decrementAndGet returns the value after decrementing, so the first tick,
                        // sent at once, already shows one less than the starting value.
                        view.showWaitingTime(countdown.decrementAndGet());
                        // Each tick posts the next one, so removing queued MSG_TICK messages is
                        // enough to stop the chain.
                        countdownHandler.sendEmptyMessageDelayed(MSG_TICK, COUNT_COUNTDOWN_INTERVAL);
                    }
                    break;
            }
        }
    };

    public PresenterWaitingOrderImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
    }

    @Override
    public void loadLawyerStatus(final LawyerInfo lawyerInfo) {
        requestApi.getLawyerStatus(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                // On a non-success code, an error is shown only if the server sent a message;
                // otherwise the response is dropped.
                if(responseData.status.code != 1) {
                    if(!TextUtils.isEmpty(responseData.status.message))
                    {
                        view.showError(responseData.status.message);
                    }
                    return;
                }
                LawyerStatus statusResponse = responseData.parseResult(LawyerStatus.class);
                view.showWaitingLawyer(statusResponse.status);
            }
        }, errorParser, lawyerInfo.id);
    }

    @Override
    public void startCountdown(int countdown) {
        // Clearing pending ticks first stops a restart from running two tick chains at once, which
        // would count down twice per second.
        if(countdownHandler.hasMessages(MSG_TICK))
        {
            countdownHandler.removeMessages(MSG_TICK);
        }
        this.countdown.set(countdown);
        countdownHandler.sendEmptyMessage(MSG_TICK);
    }

    @Override
    public void stopCountdown() {
        if(countdownHandler.hasMessages(MSG_TICK))
        {
            countdownHandler.removeMessages(MSG_TICK);
        }
    }
    @Override
    public void selectLawyerAuto(String id) {
        view.showToast("选择律师中...");
        requestApi.autoSelectLawyer(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if(responseData.status.code != 1)
                {
                    // A failure still updates the view, with a null lawyer and false, before
                    // showing the server message.
                    view.showWaitingLawyerState(null,false);
                    view.showError(responseData.status.message);
                    return;
                }

                // A lawyer was assigned, so the ticks stop; this does not hide the waiting view.
                if(countdownHandler.hasMessages(MSG_TICK))
                {
                    countdownHandler.removeMessages(MSG_TICK);
                }
                APILawyerInfo lawyerInfo = responseData.parseResult(APILawyerInfo.class);
                if(lawyerInfo != null){
                    view.showWaitingLawyerState(lawyerInfo.lawyerInfo,true);
                }

            }
        }, errorParser, id);
    }
    @Override
    public void chooseLawyer(String orderId,final LawyerInfo lawyerInfo) {
        view.showToast("选择律师中...");
        requestApi.selectLawyer(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData orderData) {
                view.hideLoading();
                if(orderData.status.code != 1)
                {
                    // Code 5003 gets its own fixed message and shows the chosen lawyer's detail
                    // again instead of the server message.
                    if(orderData.status.code == 5003) {
                        view.showError("该律师不可选择");
                        view.showWaitingLawyerDetail(lawyerInfo);
                        return;
                    }
                    if(!TextUtils.isEmpty(orderData.status.message))
                    {
                        view.showError(orderData.status.message);
                    }
                    return;
                }
                // As in selectLawyerAuto, success stops the countdown before the view is told the
                // choice was accepted.
                if(countdownHandler.hasMessages(MSG_TICK))
                {
                    countdownHandler.removeMessages(MSG_TICK);
                }
                view.onWaitingAccepted();
            }
        }, errorParser, orderId, lawyerInfo.id);
    }

    @Override
    public void cancelOrder(String id, String reason) {
        view.showToast("取消订单...");
        requestApi.cancelOrder(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if(responseData.status.code == 1){
                    view.onWaitingRejected();
                }
                else if(responseData.status.code == 5011){
                    // Code 5011 carries lawyer info in its data, which is shown with the server
                    // message; other failures show the message only if it is non-empty.
                    APILawyerInfo info = responseData.parseResult(APILawyerInfo.class);
                    if(info != null){
                        view.showWaitingLawyerMessage(info.lawyerInfo,responseData.status.message);
                    }
                }
                else if(!TextUtils.isEmpty(responseData.status.message)){
                    view.showError(responseData.status.message);
                }

            }
        }, errorParser, id, reason);
    }

    final static int MSG_TICK = 0;
    /**
     * Tick interval in milliseconds, the unit sendEmptyMessageDelayed takes.
     */
    final static int COUNT_COUNTDOWN_INTERVAL = 1000;
}
