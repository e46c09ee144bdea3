/*
 * Loads one mediation order's detail and passes it to MediationOrderDetailView. A
 * SuccessRespParser built once in the constructor parses each successful response as
 * APIMediationOrderDetail and shows it only when a lawyer is attached. Otherwise, and on a network
 * error, the view gets an empty status. attachView must come before loadOrderDetail, since both
 * parsers and the request path use the view.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.R;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APIMediationOrderDetail;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMediationOrderDetail;
import com.selbero.customer.views.MediationOrderDetailView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public class PresenterMediationOrderDetailImpl implements PresenterMediationOrderDetail {
    private final OrmLiteDBHelper dbHelper;

    private final ICustomerRequestApi requestApi;

    private final BuProcessor buProcessor;

    private final SuccessRespParser<MediationOrderDetailView> successParser;

    private final ErrorRespParser<MediationOrderDetailView> errorParser = new ErrorRespParser<>();

    public PresenterMediationOrderDetailImpl(ICustomerRequestApi requestApi,
                                             BuProcessor buProcessor, OrmLiteDBHelper dbHelper) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;

        // The callback reads the view field when a response arrives, not at construction, so the
        // view attached later is the one used.
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData data) {
                data.parseResult(APIMediationOrderDetail.class);
                APIMediationOrderDetail orderDetail = (APIMediationOrderDetail) data.data;
                // If the order, its proxy or its lawyer is missing, the view gets an empty status
                // instead of a partial detail.
                if (orderDetail != null && orderDetail.mediateProxy != null && orderDetail.mediateProxy.lawyerInfo != null) {
                    view.showOrderDetail(orderDetail);
                } else {
                    view.showStatus("");
                }
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void showMessage(UserMessage msg) {
        // Saves changes to a UserMessage by updating its existing row.
        RuntimeExceptionDao<UserMessage, ?> messageDao = dbHelper
                .getRuntimeExceptionDao(UserMessage.class);
        messageDao.update(msg);
    }

    MediationOrderDetailView view;

    @Override
    public void attachView(MediationOrderDetailView view) {
        this.view = view;
        this.successParser.setView(view);
        this.errorParser.setView(view);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // The loading text appears as a toast; the error path below hides loading before showing
        // the empty status.
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.requestMediationOrderDetail(successParser, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.showStatus("");
            }
        }, orderId);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

}
