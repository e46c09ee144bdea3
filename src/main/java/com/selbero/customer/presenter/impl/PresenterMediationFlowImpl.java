/*
 * Presenter for the mediation flow screen. updateMessage writes a changed UserMessage back to its
 * database table. requestOrderId asks the server for the user's mediation order and sends the
 * attached view to the mediation main screen, an unpaid-order dialog or a toast. attachView must
 * run before requestOrderId: both the view and the error parser use the view stored there, and the
 * view is used at once.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APIOrderId;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMediationFlow;
import com.selbero.customer.views.MediationFlowView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

public class PresenterMediationFlowImpl implements PresenterMediationFlow {

    MediationFlowView view;

    private final OrmLiteDBHelper dbHelper;
    private final BuProcessor buProcessor;
    /**
     * Passed as the error listener of requestOrderId; attachView gives it the view it reports to.
     */
    private final ErrorRespParser<MediationFlowView> errorParser = new ErrorRespParser<>();

    public PresenterMediationFlowImpl(ICustomerRequestApi requestApi,
                                      BuProcessor buProcessor,
                                      OrmLiteDBHelper dbHelper) {


        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
    }

    @Override
    public void onCreate() {
    }
    @Override
    public void updateMessage(UserMessage message) {

        // update rewrites the row with the message's id. The runtime DAO raises SQL failures as
        // unchecked exceptions.
        RuntimeExceptionDao<UserMessage, ?> dao = dbHelper.getRuntimeExceptionDao(UserMessage.class);
        dao.update(message);
    }

    @Override
    public void attachView(MediationFlowView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    private final ICustomerRequestApi requestApi;

    @Override
    public void requestOrderId() {
        view.showMessage("");
        requestApi.getMediationOrderId(
                new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData responseData) {


                        // Every server reply closes the activity first, whichever branch follows.
                        view.closeActivity();
                        APIOrderId orderId = responseData.getData(APIOrderId.class);
                        // With status code 1, a null body, an empty id or "0" opens the mediation
                        // main screen. Any other id, such as "123", shows the unpaid-order dialog
                        // with that id. Other codes toast the server's msg.
                        if (responseData.status.code == 1) {
                            // 0为没有订单
                            if (orderId == null || TextUtils.isEmpty(orderId.orderId) ||
                                    "0".equals(orderId.orderId)) {
                                view.startMediationMain();
                            } else {
                                view.showUnpaidOrderDialog(orderId.orderId);
                            }
                        } else {
                            view.showToast(responseData.status.msg);
                        }
                    }
                }
                , errorParser
        );

    }
}
