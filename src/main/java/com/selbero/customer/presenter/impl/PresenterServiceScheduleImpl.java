/*
 * Loads and shows an order's service schedule and lets the customer confirm that the service is
 * complete, turning server replies into calls on the attached ServiceScheduleView. attachView must
 * run first, because every request and callback uses view and the error parser needs that same
 * view. fetchSchedule and confirmService each send one request through ICustomerRequestApi and
 * branch on response.status.code. After a confirmation succeeds, the schedule is fetched again.
 * handleOrderStatus works on its own and maps a numeric status string to one of the view's state
 * displays.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.nservice.FB_APIScheduleList;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceSchedule;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceScheduleView;

import javax.inject.Inject;

public class PresenterServiceScheduleImpl implements PresenterServiceSchedule {

	private final ICustomerRequestApi requestApi;
	private final SharePreferenceUtil sharePreferences;
    private final BuProcessor buProcessor;
    /**
     * Error listener passed to confirmService; it reports through the view given in attachView.
     */
    private ErrorRespParser<ServiceScheduleView> errorParser = new ErrorRespParser<>();

    ServiceScheduleView view;
	
	@Inject public PresenterServiceScheduleImpl(ICustomerRequestApi requestApi,
			SharePreferenceUtil sharedPrefrences, BuProcessor buProcessor) {
		this.requestApi = requestApi;
		this.sharePreferences = sharedPrefrences;
        this.buProcessor = buProcessor;
	}
	
	@Override
	public void init() {

	}
	
	@Override
	public void attachView(ServiceScheduleView view) {
		this.view = view;
        // Points the error parser at the same view, so failures in confirmService have a view to
        // report to.
        this.errorParser.setView(view);
	}
	@Override
	public void detachView() {
		
	}

    @Override
    public void fetchSchedule(final String orderId) {
        view.showToast("");
        requestApi.getServiceSchedule(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // Code 1 parses the data into FB_APIScheduleList before the cast. Code 5021 goes
                // to the token-error handler. Any other code shows the server message only when it
                // is non-empty; otherwise nothing happens beyond hiding the loading indicator.
                if (response.status.code == 1) {
                    response.parseResult(FB_APIScheduleList.class);
                    FB_APIScheduleList schedules = (FB_APIScheduleList) response.data;
                    view.showSchedule(schedules.orderState, schedules.solution);
                } else if (response.status.code == 5021) {
                    view.onTokenError();
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                    view.onScheduleLoadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network-level failure calls the load-failed callback without showing any
                // message.
                view.onScheduleLoadFailed();
                view.hideLoading();
            }
        }, orderId);
    }

    @Override
    public void handleOrderStatus(String orderStatus) {
        if (TextUtils.isEmpty(orderStatus)) {
            view.showError("\u8ba2\u5355\u72b6\u6001\u51fa\u9519");
        }
        // For an empty orderStatus the error is shown, but the method carries on: parseInt throws,
        // the exception is caught and printed, orderState stays 0, and no case matches. A value
        // such as "abc" ends the same way, without the error.
        int orderState = 0;
        try {
            orderState = Integer.parseInt(orderStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both "7" and "8" show the serving state, and "-8" shows the canceled state; an unlisted
        // value such as "5" changes nothing.
        switch (orderState) {
            case -8:
                view.showCanceledState();
                break;
            case 3:
                view.showUnpaidState();
                break;
            case 4:
                view.showPaidState();
                break;
            case 7:
            case 8:
                view.showServingState();
                break;
            case 9:
                view.showCompletedState();
                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void confirmService(final String orderId) {
        view.showToast("");
        requestApi.confirmServiceComplete(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                if (response.status.code == 1) {
                    view.showError("\u786e\u8ba4\u670d\u52a1\u5b8c\u6210");
                    // Reloads the schedule so the view shows the new state; orderId is final so
                    // this listener can capture it.
                    fetchSchedule(orderId);
                } else if (response.status.code == 5021) {
                    view.onTokenError();
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                }
            }
        }, errorParser, orderId);
    }
}
